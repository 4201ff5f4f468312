/*
 * Describes one node of a course catalogue tree: ids, name, ordering, parent id, price and content
 * path, with its children held as a nested list of the same type. It implements MultiItemEntity so
 * an adapter can ask each node for its view type, and Serializable so it can be written with Java
 * serialization.
 */
package com.prinolio.wzy.Course.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinolio.wzy.Course.Adapder.ExpandableItemAdapter;

import java.io.Serializable;
import java.util.List;

public class twoCCEntity implements Serializable, MultiItemEntity {

    double Realprice;
    int ID;
    int CourseId;
    String CatalogueName;
    int CatalogueOrder;
    int ParentNodeId;
    String Integralid;
    String ContentPath;
    /**
     * Child nodes; null unless set, so code that walks the tree has to check before iterating.
     */
    List<twoCCEntity> Item;

    public String getContentPath() {
        return ContentPath;
    }

    public void setContentPath(String contentPath) {
        // The lower-case parameter name does not shadow the field, so the bare assignment writes
        // the field.
        ContentPath = contentPath;
    }

    public double getRealprice() {
        return Realprice;
    }

    public void setRealprice(double realprice) {
        Realprice = realprice;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int CourseId) {
        this.CourseId = CourseId;
    }

    public String getCatalogueName() {
        return CatalogueName;
    }

    public void setCatalogueName(String CatalogueName) {
        this.CatalogueName = CatalogueName;
    }

    public int getCatalogueOrder() {
        return CatalogueOrder;
    }

    public void setCatalogueOrder(int CatalogueOrder) {
        this.CatalogueOrder = CatalogueOrder;
    }

    public int getParentNodeId() {
        return ParentNodeId;
    }

    public void setParentNodeId(int ParentNodeId) {
        this.ParentNodeId = ParentNodeId;
    }

    public String getIntegralid() {
        return Integralid;
    }

    public void setIntegralid(String Integralid) {
        this.Integralid = Integralid;
    }


    public List<twoCCEntity> getItem() {
        return Item;
    }

    public void setItem(List<twoCCEntity> Item) {
        this.Item = Item;
    }


    @Override
    public String toString() {
        // Prints every field except ContentPath; Item is printed through List.toString, which
        // calls toString on each child, so the whole subtree is printed recursively.
        return "twoCCEntity{" +
                "Realprice=" + Realprice +
                ", Item=" + Item +
                ", ID=" + ID +
                ", CourseId=" + CourseId +
                ", CatalogueName='" + CatalogueName + '\'' +
                ", CatalogueOrder=" + CatalogueOrder +
                ", ParentNodeId=" + ParentNodeId +
                ", Integralid='" + Integralid + '\'' +
                '}';
    }

    /**
     * Always 1, so child nodes get a view type apart from their parents' 0.
     */
    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_LEVEL_1;
    }
}

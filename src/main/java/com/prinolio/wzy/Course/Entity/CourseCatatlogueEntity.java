/*
 * Top-level node of a two-level expandable catalogue list built on the
 * BaseRecyclerViewAdapterHelper classes. It extends AbstractExpandableItem over twoCCEntity and
 * reports a fixed item type and level 0, so every instance is laid out as a group header whatever
 * its data holds. Besides its catalogue fields it keeps its own Item list of twoCCEntity children.
 */
package com.prinolio.wzy.Course.Entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinolio.wzy.Course.Adapder.ExpandableItemAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes Item, so it succeeds only if that list and each
 * twoCCEntity in it are serializable.
 */
public class CourseCatatlogueEntity extends AbstractExpandableItem<twoCCEntity> implements MultiItemEntity, Serializable{
    int ID;
    int CourseId;
    String CatalogueName;
    int CatalogueOrder;
    int ParentNodeId;
    String Integralid;
    double Realprice;
    /**
     * Its own field, kept apart from the sub-item list the base class manages; getItem and setItem
     * touch only this one.
     */
    List<twoCCEntity> Item;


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

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public String getCatalogueName() {
        return CatalogueName;
    }

    public void setCatalogueName(String catalogueName) {
        CatalogueName = catalogueName;
    }

    public int getCatalogueOrder() {
        return CatalogueOrder;
    }

    public void setCatalogueOrder(int catalogueOrder) {
        CatalogueOrder = catalogueOrder;
    }

    public int getParentNodeId() {
        return ParentNodeId;
    }

    public void setParentNodeId(int parentNodeId) {
        ParentNodeId = parentNodeId;
    }

    public String getIntegralid() {
        return Integralid;
    }

    public void setIntegralid(String integralid) {
        Integralid = integralid;
    }



    /**
     * Constant from ExpandableItemAdapter, not derived from any field.
     */
    @Override
    public int getItemType() {
        return ExpandableItemAdapter.TYPE_LEVEL_0;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public List<twoCCEntity> getItem() {
        return Item;
    }

    public void setItem(List<twoCCEntity> item) {
        Item = item;
    }

    /**
     * Includes Item, which calls toString on each child in turn; a null list prints as null.
     */
    @Override
    public String toString() {
        return "CourseCatatlogueEntity{" +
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
}

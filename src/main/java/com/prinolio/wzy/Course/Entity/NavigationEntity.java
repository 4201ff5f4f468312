/*
 * Describes a navigation node that is both a data record and a list item. Each node has an ID, a
 * NavName, a ParentId, Explain, Link and sort, plus a child list ch of the same type, so nodes can
 * nest into a tree. As a list item, initItemType registers it as ManagerA.ITEM_TYPE_CLASS_TOP, and
 * the bind listener writes only NavName into a ClassTopViewHolder. Fields are public and also have
 * accessors, so callers may read or write either way.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderBindListener;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;

import java.io.Serializable;
import java.util.List;

public class NavigationEntity extends FreedomBean implements Serializable {


    public int ID;
    public String NavName;
    public int ParentId;
    public String Explain;
    public String Link;
    /**
     * Stored only. Nothing here orders nodes or children by sort.
     */
    public int sort;
    /**
     * Child nodes of the same type. This is null until set, and nothing here walks, sorts or links
     * it back through ParentId.
     */
    public List<NavigationEntity> ch;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNavName() {
        return NavName;
    }

    public void setNavName(String navName) {
        NavName = navName;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public String getLink() {
        return Link;
    }

    public void setLink(String link) {
        Link = link;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<NavigationEntity> getCh() {
        return ch;
    }

    public void setCh(List<NavigationEntity> ch) {
        this.ch = ch;
    }

    /**
     * ch is printed through List.toString, which calls each child's toString. Printing one node
     * therefore prints its whole subtree; for example, a root with two leaf children yields three
     * nested NavigationEntity strings.
     */
    @Override
    public String toString() {
        return "NavigationEntity{" +
                "ID=" + ID +
                ", NavName='" + NavName + '\'' +
                ", ParentId=" + ParentId +
                ", Explain='" + Explain + '\'' +
                ", Link='" + Link + '\'' +
                ", sort=" + sort +
                ", ch=" + ch +
                '}';
    }

    /**
     * The bind listener casts to ClassTopViewHolder, so the framework must map this type to that
     * holder.
     */
    @Override
    protected void initItemType() {
        setItemType(ManagerA.ITEM_TYPE_CLASS_TOP);
    }

    @Override
    protected void initBindView(List list) {
        setViewHolderBindListener(new ViewHolderBindListener() {
            @Override
            public void onBindViewHolder(Activity context, ViewHolderManager.ViewHolder viewHolder, int position, boolean showPlaceholder) {
                ClassTopViewHolder classTopViewHolder = (ClassTopViewHolder) viewHolder;
                // Only the name is set. item_class_top_iv is looked up but never written here, so
                // it keeps whatever the layout gives it.
                classTopViewHolder.item_class_top_tv_name.setText(getNavName());
            }
        });


    }


    /**
     * Inflates R.layout.item_class_top and finds the name text and the image once, when the holder
     * is constructed.
     */
    public static class ClassTopViewHolder extends ViewHolderManager.ViewHolder {

        public TextView item_class_top_tv_name;
        public ImageView item_class_top_iv;

        public ClassTopViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_class_top);
            item_class_top_tv_name = itemView.findViewById(R.id.item_class_top_tv_name);
            item_class_top_iv = itemView.findViewById(R.id.item_class_top_iv);
        }
    }
}

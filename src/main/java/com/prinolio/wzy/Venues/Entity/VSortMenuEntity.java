/*
 * Models a two-level menu. Each top-level entry has ID, Name, Parentid, Explain, Link and Sort
 * plus a list of ItemBean children, and each ItemBean repeats those six fields but has no list of
 * its own, so nesting stops at one level. Accessors only get and set; nothing here sorts by Sort
 * or links Parentid to ID.
 */
package com.prinolio.wzy.Venues.Entity;

import java.util.List;

public class VSortMenuEntity {
    /**
     * No toString is defined here or in ItemBean, so logging shows the default class-and-hash
     * form.
     */
    private int ID;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getParentid() {
        return Parentid;
    }

    public void setParentid(int parentid) {
        Parentid = parentid;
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
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public List<ItemBean> getItem() {
        return Item;
    }

    public void setItem(List<ItemBean> item) {
        Item = item;
    }

    private String Name;
    private int Parentid;
    private String Explain;
    private String Link;
    private int Sort;
    /**
     * The same list reference is stored and returned, and it is null until setItem is called, so
     * callers that iterate it must handle null.
     */
    private List<ItemBean> Item;

    /**
     * Static nested, so it is created with new VSortMenuEntity.ItemBean() and needs no outer
     * instance.
     */
    public static class ItemBean {
        private int ID;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public int getParentid() {
            return Parentid;
        }

        public void setParentid(int parentid) {
            Parentid = parentid;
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
            return Sort;
        }

        public void setSort(int sort) {
            Sort = sort;
        }

        private String Name;
        private int Parentid;
        private String Explain;
        private String Link;
        private int Sort;
    }
}

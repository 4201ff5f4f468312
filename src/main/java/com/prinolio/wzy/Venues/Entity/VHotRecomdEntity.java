/*
 * Describes one named group (Name, Explain, Sort, Subsidiaryid, CreateUserId, CreateTime) that
 * carries a list of VcourseEntity objects in Item. It has only accessors and no toString, so
 * printing an instance gives the default Object form.
 */
package com.prinolio.wzy.Venues.Entity;

import java.util.List;

public class VHotRecomdEntity {

    private int ID;
    private String Name;
    private int Subsidiaryid;
    private int CreateUserId;
    private String Explain;
    private int Sort;
    private String CreateTime;
    /**
     * setItem keeps the caller's list reference and getItem returns that same list, so changes
     * made through either side are visible to both; Item stays null until set.
     */
    private List<VcourseEntity> Item;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getSubsidiaryid() {
        return Subsidiaryid;
    }

    public void setSubsidiaryid(int Subsidiaryid) {
        this.Subsidiaryid = Subsidiaryid;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int CreateUserId) {
        this.CreateUserId = CreateUserId;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public List<VcourseEntity> getItem() {
        return Item;
    }

    public void setItem(List<VcourseEntity> Item) {
        this.Item = Item;
    }


}

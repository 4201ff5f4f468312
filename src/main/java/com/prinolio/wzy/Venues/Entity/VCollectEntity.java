/*
 * Mutable holder for an ID, a Courseid, a Userbaseid and a Createtime string, where each accessor
 * reads or writes its field directly with no checks.
 */
package com.prinolio.wzy.Venues.Entity;

public class VCollectEntity {
    /**
     * The fields have no access modifier, so classes in this package can bypass the accessors.
     */
    int ID;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    int Courseid;
    int Userbaseid;

    public int getCourseid() {
        return Courseid;
    }

    public void setCourseid(int courseid) {
        Courseid = courseid;
    }

    public int getUserbaseid() {
        return Userbaseid;
    }

    public void setUserbaseid(int userbaseid) {
        Userbaseid = userbaseid;
    }

    public String getCreatetime() {
        return Createtime;
    }

    public void setCreatetime(String createtime) {
        Createtime = createtime;
    }

    String Createtime;
}

/*
 * Holds a set of course-related values (creator id, course name, price, two navigation ids,
 * recommend class id, catalogue name, Couid) together with PageIndex and PageSize. All are public
 * fields with matching accessors, and no checks run between them.
 */
package com.prinolio.wzy.Course.Entity;

public class CourseWhereEntity {
    public int CreationUserId;

    public int getCreationUserId() {
        return CreationUserId;
    }

    public void setCreationUserId(int creationUserId) {
        CreationUserId = creationUserId;
    }


    public String CourseName;

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }


    /**
     * Defaults to 0.0, so a price that was never set cannot be told from a price of zero.
     */
    public double CoursePrice;

    public double getCoursePrice() {
        return CoursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        CoursePrice = coursePrice;
    }


    public int Nav1;

    public int getNav1() {
        return Nav1;
    }

    public void setNav1(int nav1) {
        Nav1 = nav1;
    }


    public int Nav2;

    public int getNav2() {
        return Nav2;
    }

    public void setNav2(int nav2) {
        Nav2 = nav2;
    }


    public int Recommendclassid;

    public int getRecommendclassid() {
        return Recommendclassid;
    }

    public void setRecommendclassid(int recommendclassid) {
        Recommendclassid = recommendclassid;
    }


    public String CatalogueName;

    public String getCatalogueName() {
        return CatalogueName;
    }

    public void setCatalogueName(String catalogueName) {
        CatalogueName = catalogueName;
    }

    public int Couid;

    public int getCouid() {
        return Couid;
    }

    public void setCouid(int couid) {
        Couid = couid;
    }


    /**
     * No bounds check; zero or negative values are stored as given, and whether the first page is
     * 0 or 1 is not fixed here.
     */
    public int PageIndex;

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }


    /**
     * Defaults to 0 until set; no upper limit is applied.
     */
    public int PageSize;

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    /**
     * Prints all ten fields; string fields are single-quoted and null prints as null.
     */
    @Override
    public String toString() {
        return "CourseWhereEntity{" +
                "CreationUserId=" + CreationUserId +
                ", CourseName='" + CourseName + '\'' +
                ", CoursePrice=" + CoursePrice +
                ", Nav1=" + Nav1 +
                ", Nav2=" + Nav2 +
                ", Recommendclassid=" + Recommendclassid +
                ", CatalogueName='" + CatalogueName + '\'' +
                ", Couid=" + Couid +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                '}';
    }
}

/*
 * Holds the filters and paging values for a course search: creator, name, price, two navigation
 * ids, a recommendation class, venue, catalogue name and course id, plus PageIndex and PageSize.
 * Nothing is validated or defaulted, so unset numeric fields stay 0 and strings stay null, and
 * toString prints all eleven fields.
 */
package com.prinolio.wzy.Venues.Entity;

public class VcourseSearchEntity {
    /**
     * The fields are public and also have accessors, so callers may set them either way, and both
     * paths touch the same field. If the object is turned into JSON with Gson's default naming,
     * each exact field name, capital letter included, becomes the key.
     */
    public int CreationUserId;
    public String CourseName;
    public double CoursePrice;
    public int Nav1;
    public int Nav2;
    public int Recommendclassid;
    public int VenueId;
    public String CatalogueName;
    public int CourseId;
    /**
     * PageIndex and PageSize start at 0, and whether page numbering begins at 0 or 1 is not fixed
     * here, so set both explicitly before use.
     */
    public int PageIndex;
    public int PageSize;

    public int getCreationUserId() {
        return CreationUserId;
    }

    public void setCreationUserId(int creationUserId) {
        CreationUserId = creationUserId;
    }

    public String getCourseName() {
        return CourseName;
    }

    public void setCourseName(String courseName) {
        CourseName = courseName;
    }

    public double getCoursePrice() {
        return CoursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        CoursePrice = coursePrice;
    }

    public int getNav1() {
        return Nav1;
    }

    public void setNav1(int nav1) {
        Nav1 = nav1;
    }

    public int getNav2() {
        return Nav2;
    }

    public void setNav2(int nav2) {
        Nav2 = nav2;
    }

    public int getRecommendclassid() {
        return Recommendclassid;
    }

    public void setRecommendclassid(int recommendclassid) {
        Recommendclassid = recommendclassid;
    }

    public int getVenueId() {
        return VenueId;
    }

    public void setVenueId(int venueId) {
        VenueId = venueId;
    }

    public String getCatalogueName() {
        return CatalogueName;
    }

    public void setCatalogueName(String catalogueName) {
        CatalogueName = catalogueName;
    }

    public int getCourseId() {
        return CourseId;
    }

    public void setCourseId(int courseId) {
        CourseId = courseId;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    @Override
    public String toString() {
        return "VcourseSearchEntity{" +
                "CreationUserId=" + CreationUserId +
                ", CourseName='" + CourseName + '\'' +
                ", CoursePrice=" + CoursePrice +
                ", Nav1=" + Nav1 +
                ", Nav2=" + Nav2 +
                ", Recommendclassid=" + Recommendclassid +
                ", VenueId=" + VenueId +
                ", CatalogueName='" + CatalogueName + '\'' +
                ", CourseId=" + CourseId +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                '}';
    }
}

/*
 * A section entry for a BaseRecyclerViewAdapterHelper sectioned list. It is built either as a
 * header row or as a content row that wraps one CoursesallEntity.
 */
package com.prinolio.wzy.Course.Entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class RecommendEntity extends SectionEntity<CoursesallEntity> {


    public int ID;
    public String Name;
    public List<CoursesallEntity> Coursesall;

    /**
     * header goes to SectionEntity as the header text, while name is kept separately in Name. ID
     * and Coursesall stay 0 and null until their setters run.
     */
    public RecommendEntity(boolean isHeader, String header, String name) {
        super(isHeader, header);
        this.Name = name;
    }

    /**
     * Content row: the course is held by SectionEntity, and Name, ID and Coursesall keep their
     * defaults.
     */
    public RecommendEntity(CoursesallEntity entity) {
        super(entity);
    }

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

    public List<CoursesallEntity> getCoursesall() {
        return Coursesall;
    }

    public void setCoursesall(List<CoursesallEntity> coursesall) {
        Coursesall = coursesall;
    }

    /**
     * Prints only ID, Name and Coursesall. The header flag, header text and wrapped course held by
     * SectionEntity are left out.
     */
    @Override
    public String toString() {
        return "RecommendEntity{" +
                "ID=" + ID +
                ", Name='" + Name + '\'' +
                ", Coursesall=" + Coursesall +
                '}';
    }
}

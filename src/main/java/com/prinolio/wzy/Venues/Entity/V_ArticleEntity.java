/*
 * Holds an article header (Name, Explain, SubsidiaryId, CreationUserId, CreationTime, a boolean
 * State and an untyped Type) and its content pieces as a list of ItemBean. Each ItemBean carries
 * its ArticleId, the piece text and explanation, AContentOrder, ContentType and ContentName, plus
 * three untyped fields. Accessors read and write fields directly with no conversion, and neither
 * class defines toString.
 */
package com.prinolio.wzy.Venues.Entity;

import java.util.List;

public class V_ArticleEntity {

    private String CreationTime;
    private int CreationUserId;
    private String Explain;
    private int ID;
    private String Name;
    /**
     * State is a boolean here, read with isState, and defaults to false.
     */
    private boolean State;
    private int SubsidiaryId;
    /**
     * Type is declared as Object, so any value can be stored and readers must check its runtime
     * type before casting; it is null until set.
     */
    private Object Type;
    /**
     * setItem keeps the given list as-is and getItem hands back that same list; nothing here
     * orders the pieces by AContentOrder, so their order is whatever the list holds.
     */
    private List<ItemBean> Item;

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String CreationTime) {
        this.CreationTime = CreationTime;
    }

    public int getCreationUserId() {
        return CreationUserId;
    }

    public void setCreationUserId(int CreationUserId) {
        this.CreationUserId = CreationUserId;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String Explain) {
        this.Explain = Explain;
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

    public void setName(String Name) {
        this.Name = Name;
    }

    public boolean isState() {
        return State;
    }

    public void setState(boolean State) {
        this.State = State;
    }

    public int getSubsidiaryId() {
        return SubsidiaryId;
    }

    public void setSubsidiaryId(int SubsidiaryId) {
        this.SubsidiaryId = SubsidiaryId;
    }

    public Object getType() {
        return Type;
    }

    public void setType(Object Type) {
        this.Type = Type;
    }

    public List<ItemBean> getItem() {
        return Item;
    }

    public void setItem(List<ItemBean> Item) {
        this.Item = Item;
    }

    /**
     * Static nested, so instances are made as V_ArticleEntity.ItemBean without an outer article;
     * ArticleId is a plain int and is not checked against the owning article's ID.
     */
    public static class ItemBean {

        private int ID;
        private int ArticleId;
        private String AContent;
        /**
         * Stored as given; duplicates or gaps are not detected here.
         */
        private int AContentOrder;
        /**
         * AContentPath, CourseId and Link are Object rather than typed values, so each holds
         * whatever was set, defaults to null, and must be tested with instanceof before casting.
         */
        private Object AContentPath;
        private String AExplain;
        private String ContentType;
        private String ContentName;
        private Object CourseId;
        private Object Link;
        private String CreationTime;
        /**
         * Defaults to false and is independent of the article's own State.
         */
        private boolean State;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getArticleId() {
            return ArticleId;
        }

        public void setArticleId(int ArticleId) {
            this.ArticleId = ArticleId;
        }

        public String getAContent() {
            return AContent;
        }

        public void setAContent(String AContent) {
            this.AContent = AContent;
        }

        public int getAContentOrder() {
            return AContentOrder;
        }

        public void setAContentOrder(int AContentOrder) {
            this.AContentOrder = AContentOrder;
        }

        public Object getAContentPath() {
            return AContentPath;
        }

        public void setAContentPath(Object AContentPath) {
            this.AContentPath = AContentPath;
        }

        public String getAExplain() {
            return AExplain;
        }

        public void setAExplain(String AExplain) {
            this.AExplain = AExplain;
        }

        public String getContentType() {
            return ContentType;
        }

        public void setContentType(String ContentType) {
            this.ContentType = ContentType;
        }

        public String getContentName() {
            return ContentName;
        }

        public void setContentName(String ContentName) {
            this.ContentName = ContentName;
        }

        public Object getCourseId() {
            return CourseId;
        }

        public void setCourseId(Object CourseId) {
            this.CourseId = CourseId;
        }

        public Object getLink() {
            return Link;
        }

        public void setLink(Object Link) {
            this.Link = Link;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String CreationTime) {
            this.CreationTime = CreationTime;
        }

        public boolean isState() {
            return State;
        }

        public void setState(boolean State) {
            this.State = State;
        }
    }
}

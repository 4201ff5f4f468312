/*
 * Response holder for an article's details: Status and ErrorMsg sit beside a Data object with the
 * article's fields, a Count string and a list of DataBean comments. Each DataBean can hold its own
 * CommentModel list of DataBean, so replies nest to any depth. Both nested classes are inner,
 * non-static classes, so creating them directly needs an enclosing InformationDetailsEntity. The
 * string, type and list fields and their accessors are independent of the response fields.
 */
package com.prinolio.wzy.Course.Entity;

import java.util.List;

public class InformationDetailsEntity {

    /**
     * Package-private and unrelated to Status, ErrorMsg and Data; each defaults to null or 0.
     */
    String string;
    int type;
    List<String> list;

    private int Status;
    private String ErrorMsg;
    /**
     * Field and type share the name Data; Java resolves each use by context, so this declaration
     * and getData compile.
     */
    private Data Data;

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(String ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }
    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
    public class Data {

        String ArticleId;
        String Title;
        String Content;
        /**
         * IsTop, IsHot and IsPublish are Strings, not booleans, so no true/false conversion
         * happens here.
         */
        String IsTop;
        String IsHot;
        String IsPublish;
        String Thumb;	//文章封面
        String Video;	//视频链接
        String Brief;	//摘要
        String Id;		//主键ID
        /**
         * Text here, while DataBean keeps its own Deleted as a boolean.
         */
        String Deleted;	//是否删除
        String CreateTime;	//创建时间
        /**
         * ViewCount and PraiseCount are Strings; arithmetic on them needs parsing, and
         * Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        String ViewCount;	//阅览量
        String PraiseCount;	//点赞数
        /**
         * Single String; nothing here splits it into separate values.
         */
        String PraiseUserIds;	//喜欢学生

        /**
         * Stored as given; nothing checks it against the size of the Data list.
         */
        private String Count;
        /**
         * Inside class Data this field is also named Data; getData here returns this list, while
         * the outer class's getData returns the Data object.
         */
        java.util.List<DataBean> Data;

        public String getPraiseUserIds() {
            return PraiseUserIds;
        }

        public void setPraiseUserIds(String praiseUserIds) {
            PraiseUserIds = praiseUserIds;
        }

        public String getPraiseCount() {
            return PraiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            PraiseCount = praiseCount;
        }

        public String getViewCount() {
            return ViewCount;
        }

        public void setViewCount(String viewCount) {
            ViewCount = viewCount;
        }

        public String getArticleId() {
            return ArticleId;
        }

        public void setArticleId(String articleId) {
            ArticleId = articleId;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String content) {
            Content = content;
        }

        public String getIsTop() {
            return IsTop;
        }

        public void setIsTop(String isTop) {
            IsTop = isTop;
        }

        public String getIsHot() {
            return IsHot;
        }

        public void setIsHot(String isHot) {
            IsHot = isHot;
        }

        public String getIsPublish() {
            return IsPublish;
        }

        public void setIsPublish(String isPublish) {
            IsPublish = isPublish;
        }

        public String getThumb() {
            return Thumb;
        }

        public void setThumb(String thumb) {
            Thumb = thumb;
        }

        public String getVideo() {
            return Video;
        }

        public void setVideo(String video) {
            Video = video;
        }

        public String getBrief() {
            return Brief;
        }

        public void setBrief(String brief) {
            Brief = brief;
        }

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getDeleted() {
            return Deleted;
        }

        public void setDeleted(String deleted) {
            Deleted = deleted;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getCount() {
            return Count;
        }

        public void setCount(String count) {
            Count = count;
        }

        public List<DataBean> getData() {
            return Data;
        }

        public void setData(List<DataBean> data) {
            Data = data;
        }
    }
    /**
     * One comment node; CommentModel holds child nodes of the same type, so code walking the
     * replies recurses and must treat a null CommentModel as having no replies.
     */
    public class DataBean {

        /**
         * UserId is a String while UserBaseId is an int; the two are held separately.
         */
        private String UserId;
        private int UserBaseId;
        /**
         * int; nothing here links it to Data's ArticleId or Id.
         */
        private int NewsId;
        /**
         * int defaulting to 0, so an unset parent reads the same as a parent id of 0.
         */
        private int ParentId;
        /**
         * Id and ID are two separate String fields: getId/setId use Id and getID/setID use ID, so
         * setting one leaves the other unchanged.
         */
        private String Id;
        private String Content;
        private String CreateTime;
        private String Title;
        private String ID;
        private String UserAvatar;
        private String UserName;
        /**
         * A boolean here, while Data.Deleted is a String.
         */
        private boolean Deleted;
        private java.util.List<DataBean> CommentModel;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this node.
         */
        public java.util.List<DataBean> getCommentModel() {
            return CommentModel;
        }

        public void setCommentModel(java.util.List<DataBean> CommentModel) {
            this.CommentModel = CommentModel;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public void setUserAvatar(String UserAvatar) {
            this.UserAvatar = UserAvatar;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setDeleted(boolean Deleted) {
            this.Deleted = Deleted;
        }

        public void setUserBaseId(int UserBaseId) {
            this.UserBaseId = UserBaseId;
        }

        public void setNewsId(int NewsId) {
            this.NewsId = NewsId;
        }

        public int getParentId() {
            return ParentId;
        }

        public String getUserAvatar() {
            return UserAvatar;
        }

        public String getUserName() {
            return UserName;
        }

        public String getContent() {
            return Content;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getTitle() {
            return Title;
        }

        public String getID() {
            return ID;
        }

        public boolean isDeleted() {
            return Deleted;
        }

        public int getUserBaseId() {
            return UserBaseId;
        }

        public int getNewsId() {
            return NewsId;
        }



    }
}

/*
 * Holds one course record that Gson fills from JSON, by default matching each key to the field of
 * the same name unless @SerializedName gives another key. Beside the course data (names, images,
 * prices, navigation ids, owner and audit details) it carries Status, ErrorMsg and a nested
 * DataBean, so the same type can also hold a reply whose details sit under Data. DataBean lists
 * its catalogue entries as ClassDetailsEntity objects, while CatesBean and SubItemBean describe a
 * two-level catalogue tree that shares one key set. No accessor computes or checks anything, and a
 * key absent from the JSON leaves its field at the Java default (0, 0.0, false or null).
 */
package com.prinolio.wzy.Venues.Entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.prinolio.wzy.Course.Entity.ClassDetailsEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so the JVM derives the id from the class shape; adding,
 * removing or retyping a field changes it, and bytes written from the old shape then fail to read
 * back with InvalidClassException. Values placed in the Object fields must also be serializable at
 * runtime, or writing throws NotSerializableException.
 */
public class VcourseEntity implements Serializable {

    /**
     * Auditremark is an Object, so Gson fills it with whatever JSON type arrives: a string stays a
     * String, a number becomes a Double (3 becomes 3.0), an object becomes a map, and null or an
     * absent key leaves null.
     */
    private int Auditorid;
    private Object Auditremark;
    private int ID;
    /**
     * CreationTime and CreateTime are separate fields read from separate keys, each kept as raw
     * text with no date parsing; a reply that sends only one of them leaves the other null.
     */
    private String CreationTime;
    private int CreationUserId;
    private String CreationUserName;
    private String Name;
    private String Thumb;
    private String Img;
    /**
     * Overview and OverView differ only in case and are two fields fed by two keys, since Gson
     * matches keys case-sensitively; getOverview and getOverView therefore return different
     * values.
     */
    private String Overview;
    private String Explain;
    private int CatatlogueCount;
    private int LearnNum;
    private String CreateTime;
    private String OverView;
    private boolean IsOnline;
    /**
     * Coursestate is copied as a plain int and its codes are not interpreted anywhere in this
     * class; a missing key reads as 0.
     */
    private int Coursestate;
    /**
     * Isdeleted and IsDeleted are distinct fields with distinct keys; isIsdeleted reads this one,
     * while isDeleted and isIsDeleted both read IsDeleted.
     */
    private boolean Isdeleted;

    private boolean IsTry;
    private boolean IsVipFree;
    private boolean IsOrder;
    private boolean IsCollect;
    private boolean IsDeleted;//商品是否删除
    private String SubsidiaryName;  //子场馆名称
    private int VerifyId;// 子管理员id
    private int Subsidiaryid;//子场馆ID
    private int PersonLimit;//限购人数
    private int State;//定义回收站
    private int Nav1;  //第一个导航
    private int Nav2;  //第二个导航
    private String NavName1;//第一个导航名称
    private String NavName2;//第二个导航名称
    /**
     * Prices are doubles, so a value such as 0.1 is not held exactly; sums or comparisons that
     * must be exact need a tolerance or a conversion to BigDecimal first.
     */
    private double Price;//课程原价
    private double Pric;//课程主播价
    private String CreateUserName;// 课程创建人
    private String CourseNo;//课程编号
    private int CreateUserId;//课程创建人id
    /**
     * Data holds the nested DataBean from the Data key; it is null when the key is missing or
     * null, so callers must check it before reading course details from it.
     */
    private DataBean Data;
    /**
     * ErrorMsg is an Object for the same reason as Auditremark: its JSON type is not fixed here,
     * and Gson fills it with a String, Double, map, list or null as received.
     */
    private Object ErrorMsg;
    /**
     * Declared without private, so classes in this package can read and write it directly,
     * bypassing the accessors; Gson still maps it from the VipDiscounts key.
     */
    double VipDiscounts;//VIP课程价格
    /**
     * This CoursePrice is separate from the one in DataBean; both come from a CoursePrice key, but
     * at different depths of the JSON.
     */
    private double CoursePrice;
    /**
     * Status is read from the Status key; 0 results both from an explicit 0 and from a reply
     * without the key, so the two cannot be told apart here.
     */
    private int Status;

    public double getCoursePrice() {
        return CoursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        CoursePrice = coursePrice;
    }

    public double getVipDiscounts() {
        return VipDiscounts;
    }

    public void setVipDiscounts(double vipDiscounts) {
        VipDiscounts = vipDiscounts;
    }

    /**
     * IsVipFree and IsTry have getters but no setters in this class, so they only get values
     * through Gson decoding or Java deserialization.
     */
    public boolean isVipFree() {
        return IsVipFree;
    }

    public boolean isTry() {
        return IsTry;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public double getPric() {
        return Pric;
    }

    public void setPric(double pric) {
        Pric = pric;
    }

    public boolean isOrder() {
        return IsOrder;
    }

    public void setOrder(boolean order) {
        IsOrder = order;
    }

    public boolean isCollect() {
        return IsCollect;
    }

    public void setCollect(boolean collect) {
        IsCollect = collect;
    }

    /**
     * isDeleted and isIsDeleted read the same IsDeleted field, and setDeleted and setIsDeleted
     * both write it, so either pair may be used interchangeably.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    /**
     * As with the deleted pair, isOnline, isIsOnline, setOnline and setIsOnline all work on the
     * single IsOnline field.
     */
    public boolean isOnline() {
        return IsOnline;
    }

    public void setOnline(boolean online) {
        IsOnline = online;
    }

    public String getCourseNo() {
        return CourseNo;
    }

    public void setCourseNo(String courseNo) {
        CourseNo = courseNo;
    }

    public int getCreateUserId() {
        return CreateUserId;
    }

    public void setCreateUserId(int createUserId) {
        CreateUserId = createUserId;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String createUserName) {
        CreateUserName = createUserName;
    }

    public String getExplain() {
        return Explain;
    }

    public void setExplain(String explain) {
        Explain = explain;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public boolean isIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(boolean IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public boolean isIsOnline() {
        return IsOnline;
    }

    public void setIsOnline(boolean IsOnline) {
        this.IsOnline = IsOnline;
    }

    public int getLearnNum() {
        return LearnNum;
    }

    public void setLearnNum(int LearnNum) {
        this.LearnNum = LearnNum;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public int getNav1() {
        return Nav1;
    }

    public void setNav1(int Nav1) {
        this.Nav1 = Nav1;
    }

    public int getNav2() {
        return Nav2;
    }

    public void setNav2(int Nav2) {
        this.Nav2 = Nav2;
    }

    public String getNavName1() {
        return NavName1;
    }

    public void setNavName1(String NavName1) {
        this.NavName1 = NavName1;
    }

    public String getNavName2() {
        return NavName2;
    }

    public void setNavName2(String NavName2) {
        this.NavName2 = NavName2;
    }

    public String getOverview() {
        return Overview;
    }

    public void setOverview(String Overview) {
        this.Overview = Overview;
    }

    public int getPersonLimit() {
        return PersonLimit;
    }

    public void setPersonLimit(int PersonLimit) {
        this.PersonLimit = PersonLimit;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public int getSubsidiaryid() {
        return Subsidiaryid;
    }

    public void setSubsidiaryid(int Subsidiaryid) {
        this.Subsidiaryid = Subsidiaryid;
    }

    public String getSubsidiaryName() {
        return SubsidiaryName;
    }

    public void setSubsidiaryName(String SubsidiaryName) {
        this.SubsidiaryName = SubsidiaryName;
    }

    public String getThumb() {
        return Thumb;
    }

    public void setThumb(String Thumb) {
        this.Thumb = Thumb;
    }

    public int getVerifyId() {
        return VerifyId;
    }

    public void setVerifyId(int VerifyId) {
        this.VerifyId = VerifyId;
    }

    /**
     * Prints only part of the state: CreationTime, CreateTime, the creation and audit fields,
     * Coursestate, CatatlogueCount, OverView, Isdeleted, IsTry, IsVipFree, IsOrder, IsCollect,
     * Pric, VipDiscounts, CoursePrice, Status, ErrorMsg and Data are left out, so log lines from
     * it will not show them. A null string prints as the text null.
     */
    @Override
    public String toString() {
        return "VcourseEntity{" +
                "CourseNo='" + CourseNo + '\'' +
                ", CreateUserId=" + CreateUserId +
                ", CreateUserName=" + CreateUserName +
                ", Explain='" + Explain + '\'' +
                ", ID=" + ID +
                ", Img='" + Img + '\'' +
                ", IsDeleted=" + IsDeleted +
                ", IsOnline=" + IsOnline +
                ", LearnNum=" + LearnNum +
                ", Name='" + Name + '\'' +
                ", Nav1=" + Nav1 +
                ", Nav2=" + Nav2 +
                ", NavName1='" + NavName1 + '\'' +
                ", NavName2='" + NavName2 + '\'' +
                ", Overview=" + Overview +
                ", PersonLimit=" + PersonLimit +
                ", Pric=" + Price +
                ", State=" + State +
                ", Subsidiaryid=" + Subsidiaryid +
                ", SubsidiaryName='" + SubsidiaryName + '\'' +
                ", Thumb='" + Thumb + '\'' +
                ", VerifyId=" + VerifyId +
                '}';
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCreationUserName() {
        return CreationUserName;
    }

    public void setCreationUserName(String creationUserName) {
        CreationUserName = creationUserName;
    }

    public int getCatatlogueCount() {
        return CatatlogueCount;
    }

    public void setCatatlogueCount(int catatlogueCount) {
        CatatlogueCount = catatlogueCount;
    }

    public String getOverView() {
        return OverView;
    }

    public void setOverView(String overView) {
        OverView = overView;
    }

    public int getCreationUserId() {
        return CreationUserId;
    }

    public void setCreationUserId(int creationUserId) {
        CreationUserId = creationUserId;
    }

    public String getCreationTime() {
        return CreationTime;
    }

    public void setCreationTime(String creationTime) {
        CreationTime = creationTime;
    }

    public int getAuditorid() {
        return Auditorid;
    }

    public void setAuditorid(int auditorid) {
        Auditorid = auditorid;
    }

    public Object getAuditremark() {
        return Auditremark;
    }

    public void setAuditremark(Object auditremark) {
        Auditremark = auditremark;
    }

    public int getCoursestate() {
        return Coursestate;
    }

    public void setCoursestate(int coursestate) {
        Coursestate = coursestate;
    }

    public boolean isIsdeleted() {
        return Isdeleted;
    }

    public void setIsdeleted(boolean isdeleted) {
        Isdeleted = isdeleted;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public Object getErrorMsg() {
        return ErrorMsg;
    }

    public void setErrorMsg(Object ErrorMsg) {
        this.ErrorMsg = ErrorMsg;
    }

    /**
     * DataBean is the type of the outer Data field. Its own IsCollect, CoursePrice and CreateTime
     * are independent of the outer class's fields with the same names, since they sit one level
     * deeper in the JSON.
     */
    public static class DataBean implements Parcelable, Serializable {

        private double CoursePrice;
        private Object CourseExplain;
        private String Speaker;
        private int CourseId;
        private boolean IsCollect;
        private String CourseName;
        private String CourseOverView;
        private String CourseImg;
        @SerializedName("CreateTime")
        private String CreateTimeX;
        private boolean IsPay;
        /**
         * Cates receives the JSON array under the Cates key as ClassDetailsEntity objects; Gson
         * takes the element type from this field's generic declaration, and the list stays null
         * when the key is absent.
         */
        private List<ClassDetailsEntity> Cates;

        /**
         * IsVipFreeX and IsTryX read the keys IsVipFree and IsTry inside Data, apart from the
         * outer class's IsVipFree and IsTry fields.
         */
        @SerializedName("IsVipFree")
        private boolean IsVipFreeX;
        @SerializedName("IsTry")
        private boolean IsTryX;

        public boolean isCollect() {
            return IsCollect;
        }

        public void setCollect(boolean collect) {
            IsCollect = collect;
        }

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int CourseId) {
            this.CourseId = CourseId;
        }

        public String getCourseName() {
            return CourseName;
        }

        public void setCourseName(String CourseName) {
            this.CourseName = CourseName;
        }

        public String getCourseImg() {
            return CourseImg;
        }

        public void setCourseImg(String CourseImg) {
            this.CourseImg = CourseImg;
        }

        public Object getCourseExplain() {
            return CourseExplain;
        }

        public void setCourseExplain(Object CourseExplain) {
            this.CourseExplain = CourseExplain;
        }

        public String getCourseOverView() {
            return CourseOverView;
        }

        public void setCourseOverView(String CourseOverView) {
            this.CourseOverView = CourseOverView;
        }

        /**
         * The X appears only in the accessor names; the field stays CoursePrice and is filled from
         * the CoursePrice key, because Gson reads fields, not accessors.
         */
        public double getCoursePriceX() {
            return CoursePrice;
        }

        public void setCoursePriceX(double CoursePrice) {
            this.CoursePrice = CoursePrice;
        }

        public boolean isIsVipFreeX() {
            return IsVipFreeX;
        }

        public void setIsVipFreeX(boolean IsVipFree) {
            this.IsVipFreeX = IsVipFree;
        }

        public boolean isIsTryX() {
            return IsTryX;
        }

        public void setIsTryX(boolean IsTry) {
            this.IsTryX = IsTry;
        }

        public boolean isIsPay() {
            return IsPay;
        }

        public void setIsPay(boolean IsPay) {
            this.IsPay = IsPay;
        }

        public String getSpeaker() {
            return Speaker;
        }

        public void setSpeaker(String Speaker) {
            this.Speaker = Speaker;
        }

        public String getCreateTimeX() {
            return CreateTimeX;
        }

        public void setCreateTimeX(String CreateTimeX) {
            this.CreateTimeX = CreateTimeX;
        }

        public List<ClassDetailsEntity> getCates() {
            return Cates;
        }

        public void setCates(List<ClassDetailsEntity> Cates) {
            this.Cates = Cates;
        }

        /**
         * Returning 0 declares that the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        /**
         * CatesBean describes one catalogue entry: ids, name, order, pricing and trial flags, a
         * video reference, a ParentId and a SubItem list of child entries. It implements neither
         * Serializable nor Parcelable, so Java serialization of any object graph holding one
         * throws NotSerializableException.
         */
        public static class CatesBean {

            private int CourseId;
            /**
             * IDX, PriceX, IsTryX and IsVipFreeX carry the X only in Java; their annotations bind
             * them to the keys ID, Price, IsTry and IsVipFree. ID and Id are therefore two fields
             * fed by two keys that differ in case, read through getIDX and getId.
             */
            @SerializedName("ID")
            private int IDX;
            private int CateId;
            private int PriceId;
            private String CateName;
            private int CateOrder;
            private int PriceType;
            @SerializedName("Price")
            private double PriceX;
            /**
             * Discount, OldPrice and Discounts are stored as received; nothing here derives one
             * price from another, so any discounted total must be computed by the caller.
             */
            private double Discount;
            private double OldPrice;
            private int Sectionid;
            @SerializedName("IsTry")
            private boolean IsTryX;
            @SerializedName("IsVipFree")
            private boolean IsVipFreeX;
            private double Discounts;
            private boolean IsPay;
            /**
             * VideoPath and VideoId are Object here, so Gson keeps whatever JSON type arrives: a
             * string path stays a String, and a numeric id 42 becomes the Double 42.0. Callers
             * must check the type before casting.
             */
            private Object VideoPath;
            private Object VideoId;
            private int Id;
            /**
             * ParentId points to a parent entry's id, while the tree itself is nested through
             * SubItem; nothing here checks that the two agree.
             */
            private int ParentId;
            /**
             * SubItem holds the child entries as SubItemBean objects, which Gson builds from the
             * element type in this List declaration.
             */
            private List<SubItemBean> SubItem;

            public int getCourseId() {
                return CourseId;
            }

            public void setCourseId(int CourseId) {
                this.CourseId = CourseId;
            }

            public int getIDX() {
                return IDX;
            }

            public void setIDX(int ID) {
                this.IDX = ID;
            }

            public int getCateId() {
                return CateId;
            }

            public void setCateId(int CateId) {
                this.CateId = CateId;
            }

            public int getPriceId() {
                return PriceId;
            }

            public void setPriceId(int PriceId) {
                this.PriceId = PriceId;
            }

            public String getCateName() {
                return CateName;
            }

            public void setCateName(String Name) {
                this.CateName = Name;
            }

            public int getCateOrder() {
                return CateOrder;
            }

            public void setCateOrder(int CateOrder) {
                this.CateOrder = CateOrder;
            }

            public int getPriceType() {
                return PriceType;
            }

            public void setPriceType(int PriceType) {
                this.PriceType = PriceType;
            }

            public double getPriceX() {
                return PriceX;
            }

            public void setPriceX(double Price) {
                this.PriceX = Price;
            }

            public double getDiscount() {
                return Discount;
            }

            public void setDiscount(double TaoDiscount) {
                this.Discount = TaoDiscount;
            }

            public double getOldPrice() {
                return OldPrice;
            }

            public void setOldPrice(double TaoPrice) {
                this.OldPrice = TaoPrice;
            }

            public int getSectionid() {
                return Sectionid;
            }

            public void setSectionid(int Sectionid) {
                this.Sectionid = Sectionid;
            }

            public boolean isIsTryX() {
                return IsTryX;
            }

            public void setIsTryX(boolean IsTry) {
                this.IsTryX = IsTry;
            }

            public boolean isIsVipFreeX() {
                return IsVipFreeX;
            }

            public void setIsVipFreeX(boolean IsVipFree) {
                this.IsVipFreeX = IsVipFree;
            }

            public double getDiscounts() {
                return Discounts;
            }

            public void setDiscounts(double VipDiscount) {
                this.Discounts = VipDiscount;
            }

            public boolean isIsPay() {
                return IsPay;
            }

            public void setIsPay(boolean IsPay) {
                this.IsPay = IsPay;
            }

            public Object getVideoPath() {
                return VideoPath;
            }

            public void setVideoPath(Object VideoPath) {
                this.VideoPath = VideoPath;
            }

            public Object getVideoId() {
                return VideoId;
            }

            public void setVideoId(Object VideoId) {
                this.VideoId = VideoId;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getParentId() {
                return ParentId;
            }

            public void setParentId(int Parent) {
                this.ParentId = Parent;
            }

            public List<SubItemBean> getSubItem() {
                return SubItem;
            }

            public void setSubItem(List<SubItemBean> SubItem) {
                this.SubItem = SubItem;
            }

            /**
             * SubItemBean has the same keys and annotations as CatesBean, with two differences.
             * VideoPath is a String, so a JSON number or boolean there arrives as its text, while
             * an object or array makes decoding fail. SubItem is List<?>, so children below this
             * level are untyped.
             */
            public static class SubItemBean {

                private int CourseId;
                @SerializedName("ID")
                private int IDX;
                private int CateId;
                private int PriceId;
                private String CateName;
                private int CateOrder;
                private int PriceType;
                @SerializedName("Price")
                private double PriceX;
                private double Discount;
                private double OldPrice;
                private int Sectionid;
                @SerializedName("IsTry")
                private boolean IsTryX;
                @SerializedName("IsVipFree")
                private boolean IsVipFreeX;
                private double Discounts;
                private boolean IsPay;
                private String VideoPath;
                private Object VideoId;
                private int Id;
                private int ParentId;
                /**
                 * With List<?> Gson has no element type, so each deeper child arrives as a generic
                 * map keyed by the JSON names rather than as a SubItemBean; an empty array gives
                 * an empty list, and a missing key leaves null.
                 */
                private List<?> SubItem;

                public int getCourseId() {
                    return CourseId;
                }

                public void setCourseId(int CourseId) {
                    this.CourseId = CourseId;
                }

                public int getIDX() {
                    return IDX;
                }

                public void setIDX(int ID) {
                    this.IDX = ID;
                }

                public int getCateId() {
                    return CateId;
                }

                public void setCateId(int CateId) {
                    this.CateId = CateId;
                }

                public int getPriceId() {
                    return PriceId;
                }

                public void setPriceId(int PriceId) {
                    this.PriceId = PriceId;
                }

                public String getCateName() {
                    return CateName;
                }

                public void setCateName(String Name) {
                    this.CateName = Name;
                }

                public int getCateOrder() {
                    return CateOrder;
                }

                public void setCateOrder(int CateOrder) {
                    this.CateOrder = CateOrder;
                }

                public int getPriceType() {
                    return PriceType;
                }

                public void setPriceType(int PriceType) {
                    this.PriceType = PriceType;
                }

                public double getPriceX() {
                    return PriceX;
                }

                public void setPriceX(double Price) {
                    this.PriceX = Price;
                }

                public double getDiscount() {
                    return Discount;
                }

                public void setDiscount(double TaoDiscount) {
                    this.Discount = TaoDiscount;
                }

                public double getOldPrice() {
                    return OldPrice;
                }

                public void setOldPrice(double TaoPrice) {
                    this.OldPrice = TaoPrice;
                }

                public int getSectionid() {
                    return Sectionid;
                }

                public void setSectionid(int Sectionid) {
                    this.Sectionid = Sectionid;
                }

                public boolean isIsTryX() {
                    return IsTryX;
                }

                public void setIsTryX(boolean IsTry) {
                    this.IsTryX = IsTry;
                }

                public boolean isIsVipFreeX() {
                    return IsVipFreeX;
                }

                public void setIsVipFreeX(boolean IsVipFree) {
                    this.IsVipFreeX = IsVipFree;
                }

                public double getDiscounts() {
                    return Discounts;
                }

                public void setDiscounts(double VipDiscount) {
                    this.Discounts = VipDiscount;
                }

                public boolean isIsPay() {
                    return IsPay;
                }

                public void setIsPay(boolean IsPay) {
                    this.IsPay = IsPay;
                }

                public String getVideoPath() {
                    return VideoPath;
                }

                public void setVideoPath(String VideoPath) {
                    this.VideoPath = VideoPath;
                }

                public Object getVideoId() {
                    return VideoId;
                }

                public void setVideoId(Object VideoId) {
                    this.VideoId = VideoId;
                }

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getParentId() {
                    return ParentId;
                }

                public void setParentId(int Parent) {
                    this.ParentId = Parent;
                }

                public List<?> getSubItem() {
                    return SubItem;
                }

                public void setSubItem(List<?> SubItem) {
                    this.SubItem = SubItem;
                }
            }

        }
    }
}

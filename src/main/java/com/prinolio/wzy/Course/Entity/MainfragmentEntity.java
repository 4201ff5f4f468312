/*
 * Models one group on the course page and the list items shown for it. MainfragmentEntity carries
 * an ID, a name and a Coursesall list of CoursesallEntity records, which are plain field holders.
 * VideoEntity, ClassEntity, HotEntity and RecommendEntity are FreedomBean subclasses. Each stores
 * a name, image, course id, price, overview and VIP flag, declares an item type from ManagerA, and
 * in initBindView registers a listener that fills its own view holder with position-based margins,
 * title, Glide image, price text and a VIP or paid badge. Tapping a bound item logs a StatService
 * event and opens VCourseDetailActivity with that item's course id and overview.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderBindListener;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;
import com.prinolio.wzy.utils.GlideUtils;

import java.util.List;

/**
 * Outer record for one group: a numeric ID, a display Name and the Coursesall list. Its fields are
 * public, so they can be read and written directly as well as through the accessors below.
 */
public class MainfragmentEntity {

    public int ID;
    public String Name;
    /**
     * Stays null until set. getCoursesall returns this stored list itself rather than a copy, so
     * changes made through the returned list show up in this object.
     */
    public List<CoursesallEntity> Coursesall;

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


    public List<CoursesallEntity> getCoursesall() {
        return Coursesall;
    }

    public void setCoursesall(List<CoursesallEntity> Coursesall) {
        this.Coursesall = Coursesall;
    }


    /**
     * Plain data holder for one entry in Coursesall. No method does more than read or write a
     * field, apart from toString. Access varies: some fields are public, some private and some
     * package-private, so not every value has both an accessor and direct access.
     */
    public static class CoursesallEntity {

        private int ID;
        private String Name;
        private int CreateUserId;
        private String Explain;
        private int Subsidiaryid;
        private String Img;
        public String CreationTime;
        private int CreationUserId;

        public String Auditorid;

        public String Auditremark;
        public String Rename;
        public int CouId;
        /**
         * ReExplain and AContentPath are typed Object, so any value stored there is kept without
         * conversion, and callers must check its runtime type before using it.
         */
        public Object ReExplain;
        public int Recommendclassid;
        public int Reid;
        public int Cid;
        public String Coursestate;
        /**
         * Ch holds RecommendEntity instances, the same FreedomBean type bound further down, so
         * each entry carries its own bind listener and item type.
         */
        public List<RecommendEntity> Ch;

        private int ArticleId;
        private String ContentName;
        private String ContentType;
        private String AContent;
        private Object AContentPath;

        private String AExplain;
        private String Link;
        private int AContentOrder;

        /**
         * Reads the package-private Price field declared further down. It is 0.0 when never set.
         */
        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        private int CourseId;
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        private String OverView;
        private int type;

        String IsVipFree;
        /**
         * These two fields have no access modifier, so code in the same package can read or write
         * them without the accessors. IsVipFree stays null until set.
         */
        double Price;

        public String getIsVipFree() {
            return IsVipFree;
        }

        public void setIsVipFree(String isVipFree) {
            IsVipFree = isVipFree;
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

        public int getArticleId() {
            return ArticleId;
        }

        public void setArticleId(int articleId) {
            ArticleId = articleId;
        }

        public String getContentName() {
            return ContentName;
        }

        public void setContentName(String contentName) {
            ContentName = contentName;
        }

        public String getContentType() {
            return ContentType;
        }

        public void setContentType(String contentType) {
            ContentType = contentType;
        }

        public String getAContent() {
            return AContent;
        }

        public void setAContent(String AContent) {
            this.AContent = AContent;
        }

        public Object getAContentPath() {
            return AContentPath;
        }

        public void setAContentPath(Object contentPath) {
            AContentPath = contentPath;
        }

        public String getAExplain() {
            return AExplain;
        }

        public void setAExplain(String AExplain) {
            this.AExplain = AExplain;
        }

        public String getLink() {
            return Link;
        }

        public void setLink(String link) {
            Link = link;
        }

        public int getAContentOrder() {
            return AContentOrder;
        }

        public void setAContentOrder(int AContentOrder) {
            this.AContentOrder = AContentOrder;
        }

        public int getCourseId() {
            return CourseId;
        }

        public void setCourseId(int courseId) {
            CourseId = courseId;
        }

        public String getCreationTime() {
            return CreationTime;
        }

        public void setCreationTime(String creationTime) {
            CreationTime = creationTime;
        }

        public String getAuditorid() {
            return Auditorid;
        }

        public void setAuditorid(String auditorid) {
            Auditorid = auditorid;
        }

        public String getAuditremark() {
            return Auditremark;
        }

        public void setAuditremark(String auditremark) {
            Auditremark = auditremark;
        }

        public String getCoursestate() {
            return Coursestate;
        }

        public void setCoursestate(String coursestate) {
            Coursestate = coursestate;
        }

        /**
         * isOnline/setOnline and isIsOnline/setIsOnline read and write the same IsOnline field, so
         * either pair can be used. The same holds for isDeleted/setDeleted and
         * isIsDeleted/setIsDeleted over IsDeleted.
         */
        public boolean isOnline() {
            return IsOnline;
        }

        public void setOnline(boolean online) {
            IsOnline = online;
        }

        public boolean isDeleted() {
            return IsDeleted;
        }

        public void setDeleted(boolean deleted) {
            IsDeleted = deleted;
        }





        private String CourseNo;
        private String Thumb;
        private int Nav1;
        private int Nav2;
        private boolean IsOnline;
        private int PersonLimit;
        private boolean IsDeleted;
        private String CreateTime;


        private int VerifyId;





        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getSubsidiaryid() {
            return Subsidiaryid;
        }

        public void setSubsidiaryid(int subsidiaryid) {
            Subsidiaryid = subsidiaryid;
        }

        public String getCourseNo() {
            return CourseNo;
        }

        public void setCourseNo(String courseNo) {
            CourseNo = courseNo;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String img) {
            Img = img;
        }

        public String getThumb() {
            return Thumb;
        }

        public void setThumb(String thumb) {
            Thumb = thumb;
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

        public boolean isIsOnline() {
            return IsOnline;
        }

        public void setIsOnline(boolean online) {
            IsOnline = online;
        }

        public int getPersonLimit() {
            return PersonLimit;
        }

        public void setPersonLimit(int personLimit) {
            PersonLimit = personLimit;
        }

        /**
         * getOverview/setOverview and getOverView/setOverView share the single OverView field, so
         * a value set through one pair is returned by the other.
         */
        public String getOverview() {
            return OverView;
        }

        public void setOverview(String overview) {
            OverView = overview;
        }
        public String getExplain() {
            return Explain;
        }

        public void setExplain(String explain) {
            Explain = explain;
        }

        public int getVerifyId() {
            return VerifyId;
        }

        public void setVerifyId(int verifyId) {
            VerifyId = verifyId;
        }

        public int getCreateUserId() {
            return CreateUserId;
        }

        public void setCreateUserId(int createUserId) {
            CreateUserId = createUserId;
        }

        public boolean isIsDeleted() {
            return IsDeleted;
        }

        public void setIsDeleted(boolean deleted) {
            IsDeleted = deleted;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getRename() {
            return Rename;
        }

        public void setRename(String rename) {
            Rename = rename;
        }

        public int getCouId() {
            return CouId;
        }

        public void setCouId(int couId) {
            CouId = couId;
        }

        public Object getReExplain() {
            return ReExplain;
        }

        public void setReExplain(Object ReExplain) {
            this.ReExplain = ReExplain;
        }

        public int getRecommendclassid() {
            return Recommendclassid;
        }

        public void setRecommendclassid(int recommendclassid) {
            Recommendclassid = recommendclassid;
        }

        public int getReid() {
            return Reid;
        }

        public void setReid(int reid) {
            Reid = reid;
        }

        public int getCid() {
            return Cid;
        }

        public void setCid(int cid) {
            Cid = cid;
        }

        public List<RecommendEntity> getCh() {
            return Ch;
        }

        public void setCh(List<RecommendEntity> ch) {
            Ch = ch;
        }

        /**
         * Prints only some of the fields; price, VIP flag, audit and article fields are left out.
         * Ch is rendered through each element's own toString, and null strings print as "null".
         */
        @Override
        public String toString() {
            return "CoursesallEntity{ID=" + ID + ", Name='" + Name + "', Createuserid=" + CreateUserId + ", Explain='"
                    + Explain + "', Subsidiaryid=" + Subsidiaryid + ", Img='" + Img + "', Rename=" + Rename + ", CouId="
                    + CouId + ", ReExplain=" + ReExplain + ", Recommendclassid=" + Recommendclassid + ", Reid=" + Reid
                    + ", Cid=" + Cid + ", Ch=" + Ch + "}";
        }
    }

    //视频
    public static class VideoEntity extends FreedomBean {

        private int VipVisitable;
        /**
         * Set only in the constructor. Price arrives as text such as "0" or "29.9". In IsVipFree,
         * only the exact string "true" marks the item as VIP.
         */
        String Name;
        String Img;
        int CouId;
        String Price;
        String OverView;
        String IsVipFree;

        /**
         * Returns View.VISIBLE when getIsVipFree yields "VIP" or "付费" and View.GONE when it yields
         * "免费", so the badge hides only for free, non-VIP items. It inherits getIsVipFree's
         * write-back of null values and its exception on a non-numeric price.
         */
        public int getVipVisitable() {
            if (getIsVipFree().equals("VIP")||getIsVipFree().equals("付费")){
                return View.VISIBLE;
            }else {
                return View.GONE;
            }
        }
        public String getOverView() {
            return OverView;
        }
        /**
         * Nothing is checked here. A null price or null flag is accepted and replaced later,
         * inside the getters, the first time they run.
         */
        public VideoEntity(String name, String img, int couId, String price,String overView,String isVipFree) {
            Name = name;
            Img = img;
            CouId = couId;
            Price = price;
            OverView = overView;
            IsVipFree = isVipFree;
        }

        /**
         * Returns badge text, not the raw flag. A null flag is first stored back as "false". Then
         * exactly "true" gives "VIP"; otherwise a formatted price other than "免费" gives "付费";
         * anything else gives "免费". Example: flag null and Price "15" → getPrice gives "￥15" →
         * "付费". The match is exact, so "TRUE" or "1" do not count as VIP.
         */
        public String getIsVipFree() {
            if (IsVipFree  == null){
                IsVipFree = "false";
            }
            if (IsVipFree.equals("true")){
                return "VIP";
            }else if (!getPrice().equals("免费")){
                return "付费";
            }else {
                return "免费";
            }


        }

        public void setIsVipFree(String isVipFree) {
            IsVipFree = isVipFree;
        }


        public String getName() {
            return Name;
        }


        public String getImg() {
            return Img;
        }


        public int getCouId() {
            return CouId;
        }


        /**
         * Formats the price for display. A null price is first stored back as "0". The text is
         * then parsed with Double.valueOf and compared to zero: "0" or "0.00" give "免费", while
         * "29.9" gives "￥29.9", keeping the original text. A non-numeric string makes
         * Double.valueOf throw NumberFormatException, which reaches every caller, including
         * getIsVipFree and the bind listener.
         */
        public String getPrice() {
            if (Price == null) {
                Price = "0";
            }
            if (Double.valueOf(Price) == 0) {
                return "免费";
            } else {
                return "￥" + Price;
            }
        }



        /**
         * Registers the bind listener; the list argument is not read here. Each bind copies this
         * VideoEntity's values, reached through the enclosing instance, into whichever holder is
         * passed in.
         */
        @Override
        protected void initBindView(List list) {
            setViewHolderBindListener(new ViewHolderBindListener() {
                @Override
                public void onBindViewHolder(Activity context, ViewHolderManager.ViewHolder holder, int position, boolean showPlaceholder) {
                    // The holder created for this item type must be a VideoViewHolder; any other
                    // holder class throws ClassCastException here.
                    final VideoViewHolder myViewHolder = (VideoViewHolder) holder;

                    // Even positions get a left margin of x12 and a right margin of x4; odd
                    // positions get the reverse, so neighbouring items mirror each other. For
                    // example, position 4 takes this branch and position 5 the other. The cast to
                    // LinearLayout.LayoutParams holds only while ll's parent in the layout is a
                    // LinearLayout.
                    if (position%2==0){
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.ll.getLayoutParams();
                        params.setMargins((int) context.getResources().getDimension(R.dimen.x12),0, (int) context.getResources().getDimension(R.dimen.x4),0);
                        //这里是4个参数哦，分别是left ,top , right, bottom   
                        myViewHolder.ll.setLayoutParams(params);
                    }else {

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.ll.getLayoutParams();
                        params.setMargins((int) context.getResources().getDimension(R.dimen.x4),0, (int) context.getResources().getDimension(R.dimen.x12),0);
                        //这里是4个参数哦，分别是left ,top , right, bottom   
                        myViewHolder.ll.setLayoutParams(params);
                    }

                    // Title, image, price, badge text and badge visibility are all set on every
                    // bind, so a recycled holder never keeps these values from a previous item.
                    myViewHolder.tv_title.setText(getName());
                    GlideUtils.getInstance().initGlideImg(context, myViewHolder.iv_image, getImg());
                    myViewHolder.tv_price.setText(getPrice());
                    myViewHolder.tv_isvip.setText(getIsVipFree());
                    // getVipVisitable recomputes the badge text, so getIsVipFree and getPrice each
                    // run more than once per bind.
                    myViewHolder.tv_isvip.setVisibility(getVipVisitable());





                    // The listener captures the activity passed to this bind for the StatService
                    // event, which is sent with a count of 1. The detail screen is started from
                    // the application object, passing this item's course id, its overview and 0.
                    myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatService.onEvent(context, "class_video_item", "课程页面精品视频item点击", 1);
                            VCourseDetailActivity.runActivity(GApp.getApplication(),VideoEntity.this.getCouId(),VideoEntity.this.getOverView(),0);
                        }
                    });
                }
            });

        }


        /**
         * This ManagerA constant is what separates video items from the other three bean kinds in
         * this file, each of which sets its own type.
         */
        @Override
        protected void initItemType() {
            setItemType(ManagerA.ITEM_TYPE_FOOT_CLASS_VIDEOS);
        }

        /**
         * Integer division by 2: positions 0 and 1 give 0, and position 7 gives 3.
         */
        @Override
        public int getSpanSize(int position) {

            return position / 2;
        }

        /**
         * Passes item_section_content to the base holder and then looks up the child views by id
         * once, at construction. ClassViewHolder and HotViewHolder use the same layout and ids.
         */
        public static class VideoViewHolder extends ViewHolderManager.ViewHolder {
            public TextView tv_isvip;
            public TextView tv_title;
            public ImageView iv_image;
            public TextView tv_price;
            public LinearLayout ll;

            public VideoViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_section_content);
                tv_isvip = itemView.findViewById(R.id.tv_isvip);
                tv_title = itemView.findViewById(R.id.item_live_title);
                iv_image = itemView.findViewById(R.id.iv);
                tv_price = itemView.findViewById(R.id.item_live_price);
                ll = itemView.findViewById(R.id.item_live_layout);
            }


        }

    }

    /**
     * Same fields as VideoEntity, but Price is a double. The badge text is worked out inline in
     * the bind listener rather than in getters.
     */
    public static class ClassEntity extends FreedomBean {

        String Name;
        String Img;
        int CouId;
        double Price;
        String OverView;
        String IsVipFree;

        /**
         * Unlike VideoEntity, this returns the raw flag, only replacing null with "false" and
         * storing it back. At bind time only "true" counts as VIP.
         */
        public String getIsVipFree() {
            if (IsVipFree == null){
                IsVipFree = "false";
            }
            return IsVipFree;
        }

        public void setIsVipFree(String isVipFree) {
            IsVipFree = isVipFree;
        }

        public String getOverView() {
            return OverView;
        }

        public ClassEntity(String name, String img, int couId, double price,String overView,String isVipFree) {
            Name = name;
            Img = img;
            CouId = couId;
            Price = price;
            OverView = overView;
            IsVipFree = isVipFree;
        }

        public String getName() {
            return Name;
        }


        public String getImg() {
            return Img;
        }


        public int getCouId() {
            return CouId;
        }


        public double getPrice() {
            return Price;
        }


        /**
         * The list argument is unused. The listener reads this ClassEntity through the enclosing
         * instance on each bind.
         */
        @Override
        protected void initBindView(List list) {
            setViewHolderBindListener(new ViewHolderBindListener() {
                @Override
                public void onBindViewHolder(Activity context, ViewHolderManager.ViewHolder holder, int position, boolean showPlaceholder) {
                    // The holder created for ITEM_TYPE_FOOT_CLASS_CLASS must be a ClassViewHolder,
                    // or this cast throws ClassCastException.
                    final ClassViewHolder myViewHolder = (ClassViewHolder) holder;
                    // Same mirrored margins as VideoEntity: x12/x4 on even positions and x4/x12 on
                    // odd ones. The same LinearLayout parent requirement applies to the cast.
                    if (position%2==0){
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.ll.getLayoutParams();
                        params.setMargins((int) context.getResources().getDimension(R.dimen.x12),0, (int) context.getResources().getDimension(R.dimen.x4),0);
                        //这里是4个参数哦，分别是left ,top , right, bottom   
                        myViewHolder.ll.setLayoutParams(params);
                    }else {

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.ll.getLayoutParams();
                        params.setMargins((int) context.getResources().getDimension(R.dimen.x4),0, (int) context.getResources().getDimension(R.dimen.x12),0);
                        //这里是4个参数哦，分别是left ,top , right, bottom   
                        myViewHolder.ll.setLayoutParams(params);
                    }
                    myViewHolder.tv_title.setText(getName());
                    GlideUtils.getInstance().initGlideImg(context, myViewHolder.iv_image, getImg());
                    // A price of exactly 0 shows "免费". Otherwise the double is concatenated, so 30
                    // prints as "￥30.0" and 29.9 as "￥29.9", unlike the String-priced beans, which
                    // keep their original text.
                    if (ClassEntity.this.getPrice() == 0){
                        myViewHolder.tv_price.setText("免费");
                    }else {
                        myViewHolder.tv_price.setText("￥"+ClassEntity.this.getPrice());
                    }

                    // Badge text is chosen by two checks in order: a "true" flag sets "VIP", then
                    // any price above zero overwrites it with "付费". So a VIP item with a price of
                    // 12 shows "付费". When neither check applies, the text is left as it was, and
                    // the next block hides the badge.
                    if (getIsVipFree().equals("true")){
                        myViewHolder.tv_isvip.setText("VIP");
                    }
                    if (Double.valueOf(ClassEntity.this.getPrice()) > 0){
                        myViewHolder.tv_isvip.setText("付费");
                    }
                    // The badge is hidden only when the flag is not "true" and the price is not
                    // above zero. A negative price also falls into the hidden case.
                    if (!getIsVipFree().equals("true")&&!(Double.valueOf(ClassEntity.this.getPrice()) > 0)){
                        myViewHolder.tv_isvip.setVisibility(View.GONE);
                    }else {
                        myViewHolder.tv_isvip.setVisibility(View.VISIBLE);
                    }



                    // The click listener is attached to ll, not to itemView as in VideoEntity, so
                    // only taps that reach ll log the hot-class event and open the detail screen.
                    myViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatService.onEvent(context,"class_hotclass_item","课程页面热门课程item点击",1);
                            VCourseDetailActivity.runActivity(GApp.getApplication(),getCouId(),getOverView(),0);
                        }
                    });
                }
            });

        }


        /**
         * The item type ties this bean to ClassViewHolder through the same framework that handles
         * the other three kinds.
         */
        @Override
        protected void initItemType() {
            setItemType(ManagerA.ITEM_TYPE_FOOT_CLASS_CLASS);
        }

        /**
         * Integer division by 2, as in VideoEntity: for example, position 3 gives 1.
         */
        @Override
        public int getSpanSize(int position) {

            return position / 2;
        }

        /**
         * tv_isvip is package-private while the other views are public. The layout and ids match
         * VideoViewHolder.
         */
        public static class ClassViewHolder extends ViewHolderManager.ViewHolder {
            TextView tv_isvip;

            public TextView tv_title;
            public ImageView iv_image;
            public TextView tv_price;
            public LinearLayout ll;

            public ClassViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_section_content);
                tv_isvip = itemView.findViewById(R.id.tv_isvip);
                tv_title = itemView.findViewById(R.id.item_live_title);
                iv_image = itemView.findViewById(R.id.iv);
                tv_price = itemView.findViewById(R.id.item_live_price);
                ll = itemView.findViewById(R.id.item_live_layout);
            }
        }
    }


    /**
     * Same fields, getters and badge rules as ClassEntity. It differs in its position-based
     * margins, a fixed image height, its item type, its span value and its StatService event id.
     */
    public static class HotEntity extends FreedomBean {

        String Name;
        String Img;
        int CouId;
        double Price;
        String OverView;
        String IsVipFree;

        public String getIsVipFree() {
            if (IsVipFree == null){
                IsVipFree = "false";
            }
            return IsVipFree;
        }

        public void setIsVipFree(String isVipFree) {
            IsVipFree = isVipFree;
        }

        public String getOverView() {
            return OverView;
        }

        public HotEntity(String name, String img, int couId, double price,String overView,String isVipFree) {
            Name = name;
            Img = img;
            CouId = couId;
            Price = price;
            OverView = overView;
            IsVipFree = isVipFree;
        }

        public String getName() {
            return Name;
        }


        public String getImg() {
            return Img;
        }


        public int getCouId() {
            return CouId;
        }


        public double getPrice() {
            return Price;
        }


        @Override
        protected void initBindView(List list) {
            setViewHolderBindListener(new ViewHolderBindListener() {
                @Override
                public void onBindViewHolder(Activity context, ViewHolderManager.ViewHolder holder, int position, boolean showPlaceholder) {
                    // The holder created for ITEM_TYPE_FOOT_CLASS_HOT must be a HotViewHolder, or
                    // this cast throws ClassCastException.
                    final HotViewHolder myViewHolder = (HotViewHolder) holder;
                    // Shifts the position down by one. Position 1 gives n = 0, which gets only a
                    // left margin of x12. Position 2 gives n = 1, which gets x2 on both sides.
                    // Every other position, including 0 and anything from 3 up, falls to the last
                    // branch, which gets only a right margin of x12.
                    int n = position-1;
                    if (n==0){
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.ll.getLayoutParams();
                        params.setMargins((int) context.getResources().getDimension(R.dimen.x12),0, 0,0);
                        //这里是4个参数哦，分别是left ,top , right, bottom   
                        myViewHolder.ll.setLayoutParams(params);
                    }else if (n==1){
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.ll.getLayoutParams();
                        params.setMargins((int) context.getResources().getDimension(R.dimen.x2),0, (int) context.getResources().getDimension(R.dimen.x2),0);
                        //这里是4个参数哦，分别是left ,top , right, bottom   
                        myViewHolder.ll.setLayoutParams(params);
                    }else {

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.ll.getLayoutParams();
                        params.setMargins(0,0, (int) context.getResources().getDimension(R.dimen.x12),0);
                        //这里是4个参数哦，分别是left ,top , right, bottom   
                        myViewHolder.ll.setLayoutParams(params);
                    }
                    // A separate params object, this one for the image. Its height is reset to the
                    // x140 dimension on every bind. The cast again assumes the image's parent is a
                    // LinearLayout.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.iv_image.getLayoutParams();
                    params.height =  (int) context.getResources().getDimension(R.dimen.x140);
                    myViewHolder.iv_image.setLayoutParams(params);

                    myViewHolder.tv_title.setText(getName());
                    GlideUtils.getInstance().initGlideImg(context, myViewHolder.iv_image, getImg());
                    // Same price text as ClassEntity: exactly 0 shows "免费", and any other value is
                    // shown as "￥" followed by the double, for example "￥30.0".
                    if (HotEntity.this.getPrice() == 0){
                        myViewHolder.tv_price.setText("免费");
                    }else {
                        myViewHolder.tv_price.setText("￥"+HotEntity.this.getPrice());
                    }

                    // The same ordered checks as ClassEntity: "VIP" for a "true" flag, overwritten
                    // by "付费" whenever the price is above zero, and the badge hidden when neither
                    // applies.
                    if (getIsVipFree().equals("true")){
                        myViewHolder.tv_isvip.setText("VIP");
                    }
                    if (Double.valueOf(HotEntity.this.getPrice()) > 0){
                        myViewHolder.tv_isvip.setText("付费");
                    }
                    if (!getIsVipFree().equals("true")&&!(Double.valueOf(HotEntity.this.getPrice()) > 0)){
                        myViewHolder.tv_isvip.setVisibility(View.GONE);
                    }else {
                        myViewHolder.tv_isvip.setVisibility(View.VISIBLE);
                    }

                    // Attached to ll, as in ClassEntity. Taps are logged under the hot-search
                    // event id before the detail screen opens with this item's course id and
                    // overview.
                    myViewHolder.ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatService.onEvent(context,"class_hotsearch_item","课程页面热搜item点击",1);
                            VCourseDetailActivity.runActivity(GApp.getApplication(),getCouId(),getOverView(),0);
                        }
                    });
                }
            });

        }


        @Override
        protected void initItemType() {
            setItemType(ManagerA.ITEM_TYPE_FOOT_CLASS_HOT);
        }

        /**
         * Integer division by 3: positions 0 to 2 give 0, and positions 3 to 5 give 1.
         */
        @Override
        public int getSpanSize(int position) {

            return position / 3;
        }

        /**
         * Uses the same layout and view ids as VideoViewHolder and ClassViewHolder; only the
         * binding code differs.
         */
        public static class HotViewHolder extends ViewHolderManager.ViewHolder {
            TextView tv_isvip;

            public TextView tv_title;
            public ImageView iv_image;
            public TextView tv_price;
            public LinearLayout ll;

            public HotViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_section_content);
                tv_isvip = itemView.findViewById(R.id.tv_isvip);
                tv_title = itemView.findViewById(R.id.item_live_title);
                iv_image = itemView.findViewById(R.id.iv);
                tv_price = itemView.findViewById(R.id.item_live_price);
                ll = itemView.findViewById(R.id.item_live_layout);
            }
        }
    }

    /**
     * String-priced like VideoEntity, with the same getter-based price and badge rules. It is
     * bound into item_venue1, gives every position the same margins, and hides tv_kc.
     */
    public static class RecommendEntity extends FreedomBean {

        private int VipVisitable;
        String Name;
        String Img;
        int CouId;
        String Price;
        String OverView;
        String IsVipFree;

        public String getOverView() {
            return OverView;
        }

        public RecommendEntity(String name, String img, int couId, String price,String overView,String isVipFree) {
            Name = name;
            Img = img;
            CouId = couId;
            Price = price;
            OverView = overView;
            IsVipFree = isVipFree;
        }
        /**
         * Same rule as VideoEntity: the badge is visible for "VIP" or "付费" and gone for "免费", and
         * any exception from getIsVipFree passes through.
         */
        public int getVipVisitable() {
            if (getIsVipFree().equals("VIP")||getIsVipFree().equals("付费")){
                return View.VISIBLE;
            }else {
                return View.GONE;
            }
        }

        public void setIsVipFree(String isVipFree) {
            IsVipFree = isVipFree;
        }


        public String getName() {
            return Name;
        }


        public String getImg() {
            return Img;
        }


        public int getCouId() {
            return CouId;
        }


        /**
         * Same formatting as VideoEntity. A null price is stored back as "0", zero gives "免费",
         * other values are prefixed with "￥", and non-numeric text throws NumberFormatException.
         */
        public String getPrice() {
            if (Price == null) {
                Price = "0";
            }
            if (Double.valueOf(Price) == 0) {
                return "免费";
            } else {
                return "￥" + Price;
            }
        }


        /**
         * Same badge text as VideoEntity. A null flag is stored back as "false", exactly "true"
         * gives "VIP", a non-free price gives "付费", and anything else gives "免费".
         */
        public String getIsVipFree() {
            if (IsVipFree  == null){
                IsVipFree = "false";
            }
            if (IsVipFree.equals("true")){
                return "VIP";
            }else if (!getPrice().equals("免费")){
                return "付费";
            }else {
                return "免费";
            }

        }




        /**
         * The list argument is unused. Each bind reads this RecommendEntity through the enclosing
         * instance.
         */
        @Override
        protected void initBindView(List list) {
            setViewHolderBindListener(new ViewHolderBindListener() {
                @Override
                public void onBindViewHolder(Activity context, ViewHolderManager.ViewHolder holder, int position, boolean showPlaceholder) {
                    // The holder created for ITEM_TYPE_FOOT_CLASS_Recommend must be a
                    // RecommendViewHolder, or this cast throws ClassCastException.
                    final RecommendViewHolder myViewHolder = (RecommendViewHolder) holder;


                    // No parity check here: every position gets x12 on both sides. The cast
                    // requires item_venue1_ll's parent to be a LinearLayout.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myViewHolder.ll.getLayoutParams();
                    params.setMargins((int) context.getResources().getDimension(R.dimen.x12),0, (int) context.getResources().getDimension(R.dimen.x12),0);
                        //这里是4个参数哦，分别是left ,top , right, bottom   
                        myViewHolder.ll.setLayoutParams(params);


                    myViewHolder.tv_title.setText(getName());
                    // tv_kc is hidden on every bind, so a recycled holder never shows it for these
                    // items.
                    myViewHolder.tv_kc.setVisibility(View.GONE);
                    GlideUtils.getInstance().initGlideImg(context, myViewHolder.iv_image, getImg());
                    myViewHolder.tv_title.setText(getName());
                    myViewHolder.tv_price.setText(getPrice());
                    myViewHolder.tv_isvip.setText(getIsVipFree());
                    // The badge text and visibility come from the getters, so a free, non-VIP item
                    // leaves the badge GONE while still holding the text "免费".
                    myViewHolder.tv_isvip.setVisibility(getVipVisitable());










                    // Attached to itemView, like VideoEntity. It uses the same StatService event
                    // id and label as ClassEntity, so taps on both kinds are counted under one
                    // event.
                    myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            StatService.onEvent(context,"class_hotclass_item","课程页面热门课程item点击",1);
                            VCourseDetailActivity.runActivity(GApp.getApplication(),RecommendEntity.this.getCouId(),RecommendEntity.this.getOverView(),0);
                        }
                    });
                }
            });

        }


        /**
         * Item type for recommended entries. It must map to RecommendViewHolder for the cast in
         * the bind listener to succeed.
         */
        @Override
        protected void initItemType() {
            setItemType(ManagerA.ITEM_TYPE_FOOT_CLASS_Recommend);
        }

        /**
         * Dividing by 1 returns the position unchanged; for example, 4 gives 4.
         */
        @Override
        public int getSpanSize(int position) {

            return position / 1;
        }

        /**
         * Passes item_venue1 to the base holder and looks up different ids from the other three
         * holders. The price text is written into the view with id tv_jl.
         */
        public static class RecommendViewHolder extends ViewHolderManager.ViewHolder {
            public TextView tv_title;
            public ImageView iv_image;
            public TextView tv_price;
            public LinearLayout ll;
            public TextView tv_kc;
            TextView tv_isvip;

            public RecommendViewHolder(ViewGroup parent) {
                super(parent, R.layout.item_venue1);
                tv_title = itemView.findViewById(R.id.tv_name);
                iv_image = itemView.findViewById(R.id.iv_image);
                tv_price = itemView.findViewById(R.id.tv_jl);
                ll = itemView.findViewById(R.id.item_venue1_ll);
                tv_kc = itemView.findViewById(R.id.tv_kc);
                tv_isvip = itemView.findViewById(R.id.tv_isvip);
            }


        }

    }


}

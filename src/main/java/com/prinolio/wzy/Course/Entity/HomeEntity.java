/*
 * Models the home screen's server response and renders and handles its rows. The outer class wraps
 * a status, an error message and a DataBean, which holds the home sections: an activity banner, a
 * list of talk items (WuZheBean), two course sections, and news. Several nested beans extend
 * FreedomBean; each sets a ManagerA item type and, in initBindView, installs a listener that fills
 * its view holder and wires click handling. News rows open an information detail screen and video
 * course rows open a course detail screen. Talk rows run a chain: a login check, then getCCArgs,
 * then isPay, which ends in a live or replay login through DWLive/DWLiveReplay, a purchase screen
 * or the VIP top-up screen. getCCArgs writes the CC room, live and record ids into the bean, and
 * the login methods read them back, so isPay must only run after getCCArgs has stored them.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.prinolio.wzy.Course.Activity.information.InformationDetailsActivity;
import com.prinolio.wzy.Course.Activity.live_vod.LivePlayActivity;
import com.prinolio.wzy.Course.Activity.live_vod.ReplayPlayActivity;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.VipTopUpActivity;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderBindListener;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;
import com.prinolio.wzy.utils.DateUtils;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.LodingUtil;
import com.prinolio.wzy.view.StarView;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope for the home request: a numeric status, an untyped error message and the
 * payload. Nothing in this class checks the status, so callers must test getStatus before trusting
 * getData.
 */
public class HomeEntity {

    private int Status;
    /**
     * Typed as Object, so any JSON shape the server returns for the error is kept as is; callers
     * must cast or stringify it themselves.
     */
    private Object ErrorMsg;
    /**
     * Payload with all home sections. It stays null until setData runs or a parser fills it, so
     * getData can return null.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Payload of the home response and also a SectionEntity over CoursesallEntity, so the same
     * type can be a list header or a course row. Only the fields declared here carry the home
     * sections; the constructors only forward to SectionEntity.
     */
    public static class DataBean extends SectionEntity<CoursesallEntity> {

        /**
         * Returns the banner block. Only a getter exists, so Active is filled only by
         * reflection-based parsing, never by code in this class.
         */
        public ActiveBean getActive() {
            return Active;
        }

        private ActiveBean Active;

        /**
         * Talk items shown on the home page. Each element is a FreedomBean that binds its own row
         * and runs the purchase and login chain on click.
         */
        private List<WuZheBean> WuZhe;

        /**
         * Section typed CourseBEan. Its accessors are getCourseBEan and setCourseBEan, not
         * getCourse, so look for those names when tracing where it is read.
         */
        private CourseBEan Course;
        /**
         * Second course section. It has the same name, nav list and course list as CourseBEan, but
         * its course rows bind a different holder and item type.
         */
        private XSCourseBean XSCourse;
        private NewsBean News;

        /**
         * Builds a header entry: isHeader true with the header text as the section title, and no
         * course item attached.
         */
        public DataBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        /**
         * Builds a content entry wrapping one CoursesallEntity. SectionEntity marks such an entry
         * as a non-header row.
         */
        public DataBean(CoursesallEntity coursesallEntity) {
            super(coursesallEntity);
        }

        public List<WuZheBean> getWuZhe() {
            return WuZhe;
        }

        /**
         * Accessor for the Course field despite the differing name. It returns the stored
         * reference and does not copy it.
         */
        public CourseBEan getCourseBEan() {
            return Course;
        }

        public void setCourseBEan(CourseBEan Course) {
            this.Course = Course;
        }

        /**
         * Accessor for the XSCourse field. Like the other section getters it returns null if the
         * response lacked that section.
         */
        public XSCourseBean getXsCourseBean() {
            return XSCourse;
        }

        public void setXsCourseBean(XSCourseBean xsCourseBean) {
            XSCourse = xsCourseBean;
        }

        public NewsBean getNewsBean() {
            return News;
        }

        public void setNewsBean(NewsBean newsBean) {
            News = newsBean;
        }

        /**
         * Recommended course section: a category header (RecommendclassBean) plus its course list.
         * Like DataBean, it is a SectionEntity with both a header and an item constructor.
         */
        public static class CoursesRencommBean extends SectionEntity<CoursesallEntity> {

            private RecommendclassBean Recommendclass;
            /**
             * List behind getCourses and setCourses. The accessors use a different name from the
             * field, so code that looks for a Courses field will not find it here.
             */
            private List<CoursesallEntity> CourseModel;

            public CoursesRencommBean(boolean isHeader, String header) {
                super(isHeader, header);
            }

            public CoursesRencommBean(CoursesallEntity coursesallEntity) {
                super(coursesallEntity);
            }

            public RecommendclassBean getRecommendclass() {
                return Recommendclass;
            }

            public void setRecommendclass(RecommendclassBean Recommendclass) {
                this.Recommendclass = Recommendclass;
            }

            /**
             * Returns the CourseModel list, not a field named Courses. The list may be null when
             * the section is absent.
             */
            public List<CoursesallEntity> getCourses() {
                return CourseModel;
            }

            public void setCourses(List<CoursesallEntity> CourseModel) {
                this.CourseModel = CourseModel;
            }

            /**
             * Empty nested type. The section's courses are held as CoursesallEntity, not as this
             * class.
             */
            public static class CoursesBean {

            }

            /**
             * Recommendation category record. The ids are plain ints, so missing values read as 0
             * rather than null.
             */
            public static class RecommendclassBean {

                private int ID;
                private int Createuserid;
                private String Name;
                private String Explain;
                private int Subsidiaryid;

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public int getCreateuserid() {
                    return Createuserid;
                }

                public void setCreateuserid(int Createuserid) {
                    this.Createuserid = Createuserid;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public int getSubsidiaryid() {
                    return Subsidiaryid;
                }

                public void setSubsidiaryid(int Subsidiaryid) {
                    this.Subsidiaryid = Subsidiaryid;
                }
            }
        }

        /**
         * Venue course recommendation section: a hot recommendation header and its course list. It
         * pairs two constructors the same way CoursesRencommBean does.
         */
        public static class VenCourseRencommBean extends SectionEntity<CoursesallEntity> {

            private HotRecommendBean HotRecommend;
            /**
             * Unlike CoursesRencommBean, the field name here matches the getCourses accessor.
             */
            private List<CoursesallEntity> Courses;

            public VenCourseRencommBean(boolean isHeader, String header) {
                super(isHeader, header);
            }

            public VenCourseRencommBean(CoursesallEntity coursesallEntity) {
                super(coursesallEntity);
            }

            public HotRecommendBean getHotRecommend() {
                return HotRecommend;
            }

            public void setHotRecommend(HotRecommendBean HotRecommend) {
                this.HotRecommend = HotRecommend;
            }

            public List<CoursesallEntity> getCourses() {
                return Courses;
            }

            public void setCourses(List<CoursesallEntity> Courses) {
                this.Courses = Courses;
            }

            /**
             * Header record for the venue recommendation. Explain is an untyped Object and
             * CreateTime stays a raw string, so consumers format both themselves.
             */
            public static class HotRecommendBean {

                private int ID;
                private String Name;
                private int Subsidiaryid;
                private int CreateUserId;
                /**
                 * Untyped, so whatever JSON value arrives (string, null or object) is held without
                 * conversion.
                 */
                private Object Explain;
                private int Sort;
                private String CreateTime;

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

                public Object getExplain() {
                    return Explain;
                }

                public void setExplain(Object Explain) {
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
            }

        }

        /**
         * News section: a wrapper around the list of news rows.
         */
        public static class NewsBean {

            /**
             * Package-private and named NewsContent, while the accessors are named
             * NewsContentBeans. Reflection-based parsing fills it by the field name.
             */
            List<NewsContentBean> NewsContent;

            /**
             * Returns the NewsContent list as stored; null when the response had no news entries.
             */
            public List<NewsContentBean> getNewsContentBeans() {
                return NewsContent;
            }

            public void setNewsContentBeans(List<NewsContentBean> newsContentBeans) {
                NewsContent = newsContentBeans;
            }

            /**
             * One news row. Every field is a String, including counts and flags, so counts go
             * straight into TextViews without conversion, and flags must be compared as text.
             */
            public static class NewsContentBean extends FreedomBean {
                public NewsContentBean newsContentBean;

                public NewsContentBean getNewsContentBean() {
                    return newsContentBean;
                }

                String PraiseUserIds;
                /**
                 * PraiseCount and ViewCount are kept as strings because onBindViewHolder passes
                 * them straight to setText. A null value would make setText show an empty label.
                 */
                String PraiseCount;
                String ViewCount;
                String ArticleId;
                String Title;
                String Content;
                String IsTop;
                String IsHot;
                String IsPublish;
                /**
                 * Thumb and Video are only tested for null in the binder. An empty string still
                 * counts as present and shows the image or the badge.
                 */
                String Thumb;
                String Video;
                String Brief;
                String Id;
                String Deleted;
                String CreateTime;

                /**
                 * Tags news rows with ITEM_TYPE_FOOT_HOME_NEWS. The four FreedomBean subclasses
                 * here each set a different ManagerA constant, which keeps news, two course kinds
                 * and talk rows apart.
                 */
                @Override
                protected void initItemType() {
                    setItemType(ManagerA.ITEM_TYPE_FOOT_HOME_NEWS);
                }

                public String getPraiseUserIds() {
                    return PraiseUserIds;
                }

                public void setPraiseUserIds(String PraiseUserIds) {
                    this.PraiseUserIds = PraiseUserIds;
                }

                public String getPraiseCount() {
                    return PraiseCount;
                }

                public void setPraiseCount(String PraiseCount) {
                    this.PraiseCount = PraiseCount;
                }

                public String getViewCount() {
                    return ViewCount;
                }

                public void setViewCount(String ViewCount) {
                    this.ViewCount = ViewCount;
                }

                public String getArticleId() {
                    return ArticleId;
                }

                public void setArticleId(String ArticleId) {
                    this.ArticleId = ArticleId;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String Title) {
                    this.Title = Title;
                }

                public String getContent() {
                    return Content;
                }

                public void setContent(String Content) {
                    this.Content = Content;
                }

                public String getIsTop() {
                    return IsTop;
                }

                public void setIsTop(String IsTop) {
                    this.IsTop = IsTop;
                }

                public String getIsHot() {
                    return IsHot;
                }

                public void setIsHot(String IsHot) {
                    this.IsHot = IsHot;
                }

                public String getIsPublish() {
                    return IsPublish;
                }

                public void setIsPublish(String IsPublish) {
                    this.IsPublish = IsPublish;
                }

                public String getThumb() {
                    return Thumb;
                }

                public void setThumb(String Thumb) {
                    this.Thumb = Thumb;
                }

                public String getVideo() {
                    return Video;
                }

                public void setVideo(String Video) {
                    this.Video = Video;
                }

                public String getBrief() {
                    return Brief;
                }

                public void setBrief(String Brief) {
                    this.Brief = Brief;
                }

                public String getId() {
                    return Id;
                }

                public void setId(String Id) {
                    this.Id = Id;
                }

                public String getDeleted() {
                    return Deleted;
                }

                public void setDeleted(String Deleted) {
                    this.Deleted = Deleted;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                /**
                 * Installs the binder that fills a NewsItemViewHolder from this bean. The listener
                 * is an anonymous class, so it reads this bean's fields through getters each time
                 * a row is bound.
                 */
                @Override
                protected void initBindView(List<FreedomBean> list) {
                    setViewHolderBindListener(new ViewHolderBindListener<NewsContentBean.NewsItemViewHolder>() {

                        @Override
                        public void onBindViewHolder(Activity activity, NewsContentBean.NewsItemViewHolder holder, int position, boolean showPlaceholder) {
                            // A non-null thumb shows the image and loads it through GlideUtils. A
                            // null thumb hides the image.
                            if (getThumb() != null) {
                                holder.item_information_img.setVisibility(View.VISIBLE);
                                GlideUtils.getInstance().initGlideImg(activity, holder.item_information_img, getThumb());
                            } else {
                                // Also hides the video badge when there is no thumb. The check
                                // below runs right after and sets the badge again from getVideo,
                                // so in the end only the video field decides its visibility.
                                holder.iv_isvideo.setVisibility(View.GONE);
                                holder.item_information_img.setVisibility(View.GONE);
                            }
                            // The badge is shown whenever Video is non-null, even if the thumbnail
                            // is hidden.
                            if (getVideo() != null) {
                                holder.iv_isvideo.setVisibility(View.VISIBLE);
                            } else {
                                holder.iv_isvideo.setVisibility(View.GONE);
                            }
                            holder.item_information_ping.setText(getPraiseCount());
                            holder.item_information_zan.setText(getViewCount());
                            holder.item_information_title.setText(getTitle());
                            // The click logs a StatService event with count 1, then opens
                            // InformationDetailsActivity. It puts this row's Id string under the
                            // key "informationdetails".
                            holder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    StatService.onEvent(activity, "information_item", "资讯item点击", 1);
                                    Intent intent = new Intent(activity, InformationDetailsActivity.class);
                                    intent.putExtra("informationdetails", getId());
                                    activity.startActivity(intent);
                                }
                            });
                        }
                    });
                }

                /**
                 * Inflates item_information for a news row and caches its five child views. The
                 * image and badge fields are package-private because only the binder in
                 * NewsContentBean touches them.
                 */
                public static class NewsItemViewHolder extends ViewHolderManager.ViewHolder {
                    public TextView item_information_title;
                    public TextView item_information_zan;
                    public TextView item_information_ping;
                    ImageView item_information_img;
                    ImageView iv_isvideo;

                    public NewsItemViewHolder(ViewGroup vp) {
                        super(vp, R.layout.item_information);
                        item_information_title = itemView.findViewById(R.id.item_information_title);
                        item_information_zan = itemView.findViewById(R.id.item_information_zan);
                        item_information_ping = itemView.findViewById(R.id.item_information_ping);
                        item_information_img = itemView.findViewById(R.id.item_information_img);
                        iv_isvideo = itemView.findViewById(R.id.iv_isvideo);
                    }
                }

            }

        }

        /**
         * Second course section. It has the same fields as CourseBEan but is a plain class, not a
         * SectionEntity. Its course rows are XSCourseBean.CourseContBean, which binds a
         * CourseViewHolder.
         */
        public static class XSCourseBean {

            String Name;
            List<NavsBean> navsBeans;
            /**
             * Backing list for getCourses and setCourses. It is private, while Name and navsBeans
             * are package-private.
             */
            private List<CourseContBean> CourseCont;

            public List<CourseContBean> getCourses() {
                return CourseCont;
            }

            public void setCourses(List<CourseContBean> CourseCont) {
                this.CourseCont = CourseCont;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public List<NavsBean> getNavsBeans() {
                return navsBeans;
            }

            public void setNavsBeans(List<NavsBean> navsBeans) {
                this.navsBeans = navsBeans;
            }


            /**
             * Course row for the XSCourse section. It binds a fixed label and star view, not the
             * price and VIP tag that the video course row shows.
             */
            public static class CourseContBean extends FreedomBean {

                private String Img;
                private boolean IsDeleted;
                private String Thumb;
                private String Explain;
                private String CreateTime;
                private int CreateUserId;
                private int Nav1;
                private String Overview;
                private int Nav2;
                private int VerifyId;
                private String Name;
                private boolean IsOnline;
                private int Subsidiaryid;
                private int State;
                private String CourseNo;
                private int ID;
                private int PersonLimit;


                /**
                 * Uses ITEM_TYPE_FOOT_HOME_COURESE, unlike CourseBEan.CourseContBean, which uses
                 * ITEM_TYPE_FOOT_HOME_VIDEOS; the item type decides which binder applies.
                 */
                @Override
                protected void initItemType() {
                    setItemType(ManagerA.ITEM_TYPE_FOOT_HOME_COURESE);
                }

                public String getImg() {
                    return Img;
                }

                public void setImg(String Img) {
                    this.Img = Img;
                }

                public boolean isIsDeleted() {
                    return IsDeleted;
                }

                public void setIsDeleted(boolean IsDeleted) {
                    this.IsDeleted = IsDeleted;
                }

                public String getThumb() {
                    return Thumb;
                }

                public void setThumb(String Thumb) {
                    this.Thumb = Thumb;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public int getCreateUserId() {
                    return CreateUserId;
                }

                public void setCreateUserId(int CreateUserId) {
                    this.CreateUserId = CreateUserId;
                }

                public int getNav1() {
                    return Nav1;
                }

                public void setNav1(int Nav1) {
                    this.Nav1 = Nav1;
                }

                public String getOverview() {
                    return Overview;
                }

                public void setOverview(String Overview) {
                    this.Overview = Overview;
                }

                public int getNav2() {
                    return Nav2;
                }

                public void setNav2(int Nav2) {
                    this.Nav2 = Nav2;
                }

                public int getVerifyId() {
                    return VerifyId;
                }

                public void setVerifyId(int VerifyId) {
                    this.VerifyId = VerifyId;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public boolean isIsOnline() {
                    return IsOnline;
                }

                public void setIsOnline(boolean IsOnline) {
                    this.IsOnline = IsOnline;
                }

                public int getSubsidiaryid() {
                    return Subsidiaryid;
                }

                public void setSubsidiaryid(int Subsidiaryid) {
                    this.Subsidiaryid = Subsidiaryid;
                }

                public int getState() {
                    return State;
                }

                public void setState(int State) {
                    this.State = State;
                }

                public String getCourseNo() {
                    return CourseNo;
                }

                public void setCourseNo(String CourseNo) {
                    this.CourseNo = CourseNo;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public int getPersonLimit() {
                    return PersonLimit;
                }

                public void setPersonLimit(int PersonLimit) {
                    this.PersonLimit = PersonLimit;
                }

                /**
                 * Binds the title and image and always shows the star view. The price TextView
                 * gets a fixed label instead of this row's price, and no click listener is set.
                 */
                @Override
                protected void initBindView(List<FreedomBean> list) {
                    setViewHolderBindListener(new ViewHolderBindListener<CourseViewHolder>() {

                        @Override
                        public void onBindViewHolder(Activity activity, CourseViewHolder holder, int position, boolean showPlaceholder) {
                            holder.tv_title.setText(getName());
                            GlideUtils.getInstance().initGlideImg(activity, holder.iv_image, getImg());
                            holder.tv_price.setText("热门指数");
                            holder.starView.setVisibility(View.VISIBLE);
                        }
                    });
                }

                @Override
                public int getSpanSize(int position) {
                    return position / 2;
                }

                /**
                 * Inflates item_section_content, the same layout VideoViewHolder uses, and looks
                 * up the title, image, price and starview children. VideoViewHolder instead looks
                 * up the VIP tag and the outer layout from that layout.
                 */
                public static class CourseViewHolder extends ViewHolderManager.ViewHolder {
                    public TextView tv_title;
                    public ImageView iv_image;
                    public TextView tv_price;
                    private boolean IsDeleted;
                    private String Thumb;
                    private String Explain;
                    private String CreateTime;
                    private int CreateUserId;
                    private int Nav1;
                    private String Overview;
                    private int Nav2;
                    private int VerifyId;
                    private String Name;
                    private boolean IsOnline;
                    private int Subsidiaryid;
                    private int State;
                    private String CourseNo;
                    private int ID;
                    private int PersonLimit;
                    public StarView starView;

                    public CourseViewHolder(ViewGroup vp) {
                        super(vp, R.layout.item_section_content);
                        tv_title = itemView.findViewById(R.id.item_live_title);
                        iv_image = itemView.findViewById(R.id.iv);
                        tv_price = itemView.findViewById(R.id.item_live_price);
                        // starview is looked up by id, so the layout must contain a StarView with
                        // that id or the binder's setVisibility call fails on null.
                        starView = itemView.findViewById(R.id.starview);
                    }

                    public String getImg() {
                        return Img;
                    }

                    public void setImg(String Img) {
                        this.Img = Img;
                    }

                    private String Img;

                    public boolean isIsDeleted() {
                        return IsDeleted;
                    }

                    public void setIsDeleted(boolean IsDeleted) {
                        this.IsDeleted = IsDeleted;
                    }

                    public String getThumb() {
                        return Thumb;
                    }

                    public void setThumb(String Thumb) {
                        this.Thumb = Thumb;
                    }

                    public String getExplain() {
                        return Explain;
                    }

                    public void setExplain(String Explain) {
                        this.Explain = Explain;
                    }

                    public String getCreateTime() {
                        return CreateTime;
                    }

                    public void setCreateTime(String CreateTime) {
                        this.CreateTime = CreateTime;
                    }

                    public int getCreateUserId() {
                        return CreateUserId;
                    }

                    public void setCreateUserId(int CreateUserId) {
                        this.CreateUserId = CreateUserId;
                    }

                    public int getNav1() {
                        return Nav1;
                    }

                    public void setNav1(int Nav1) {
                        this.Nav1 = Nav1;
                    }

                    public String getOverview() {
                        return Overview;
                    }

                    public void setOverview(String Overview) {
                        this.Overview = Overview;
                    }

                    public int getNav2() {
                        return Nav2;
                    }

                    public void setNav2(int Nav2) {
                        this.Nav2 = Nav2;
                    }

                    public int getVerifyId() {
                        return VerifyId;
                    }

                    public void setVerifyId(int VerifyId) {
                        this.VerifyId = VerifyId;
                    }

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public boolean isIsOnline() {
                        return IsOnline;
                    }

                    public void setIsOnline(boolean IsOnline) {
                        this.IsOnline = IsOnline;
                    }

                    public int getSubsidiaryid() {
                        return Subsidiaryid;
                    }

                    public void setSubsidiaryid(int Subsidiaryid) {
                        this.Subsidiaryid = Subsidiaryid;
                    }

                    public int getState() {
                        return State;
                    }

                    public void setState(int State) {
                        this.State = State;
                    }

                    public String getCourseNo() {
                        return CourseNo;
                    }

                    public void setCourseNo(String CourseNo) {
                        this.CourseNo = CourseNo;
                    }

                    public int getID() {
                        return ID;
                    }

                    public void setID(int ID) {
                        this.ID = ID;
                    }

                    public int getPersonLimit() {
                        return PersonLimit;
                    }

                    public void setPersonLimit(int PersonLimit) {
                        this.PersonLimit = PersonLimit;
                    }
                }
            }

            /**
             * Navigation entry of the XSCourse section. It is a non-static inner class, so an
             * instance needs an enclosing XSCourseBean, and every field, the ID included, is a
             * String.
             */
            public class NavsBean {

                String ID;
                String NavName;
                String ParentId;
                String Explain;
                String Link;
                String sort;

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getNavName() {
                    return NavName;
                }

                public void setNavName(String NavName) {
                    this.NavName = NavName;
                }

                public String getParentId() {
                    return ParentId;
                }

                public void setParentId(String ParentId) {
                    this.ParentId = ParentId;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public String getLink() {
                    return Link;
                }

                public void setLink(String Link) {
                    this.Link = Link;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }
            }
        }

        /**
         * Video course section. It is a SectionEntity but has only the header constructor, so an
         * instance always carries isHeader and a title.
         */
        public static class CourseBEan extends SectionEntity<CoursesallEntity> {

            public CourseBEan(boolean isHeader, String header) {
                super(isHeader, header);
            }

            public List<CourseContBean> getCourses() {
                return CourseCont;
            }

            public void setCourses(List<CourseContBean> CourseCont) {
                this.CourseCont = CourseCont;
            }


            String Name;
            List<NavsBean> navsBeans;
            /**
             * Course rows of this section. Each is CourseBEan.CourseContBean, which computes its
             * own price text and VIP tag.
             */
            private List<CourseContBean> CourseCont;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public List<NavsBean> getNavsBeans() {
                return navsBeans;
            }

            public void setNavsBeans(List<NavsBean> navsBeans) {
                this.navsBeans = navsBeans;
            }


            /**
             * Video course row. Its getters for price, VIP status and tag visibility derive
             * display values from the raw fields rather than returning them, and its click opens
             * the course detail screen.
             */
            public static class CourseContBean extends FreedomBean {

                private String Img;
                String Thumb;
                private String Explain;
                private int Nav1;
                private int Nav2;
                private String Name;
                private int Subsidiaryid;
                private String CourseNo;
                private int ID;
                /**
                 * Raw VIP flag as text. getIsVipFree reads it as "true" or anything else, and sets
                 * it to "false" when it is null.
                 */
                String IsVipFree;
                String Avatar;
                private int CatatlogueCount;
                private int Auditorid;
                private int Coursestate;
                private String Auditremark;
                /**
                 * Raw price as text. getPrice parses it with Double.valueOf, so it must be numeric
                 * or null.
                 */
                private String Price;
                private boolean IsOrder;
                private String CreationTime;
                private String CreationUserName;
                private String OverView;
                private int Sort;
                private int CreationUserId;
                private boolean Isdeleted;
                private boolean IsCollect;
                /**
                 * Alternate course id. The click handler uses it only when ID is 0, so either key
                 * in the response leads to the same detail screen.
                 */
                int CourseId;
                private int VipVisitable;

                /**
                 * Rows of this type use ITEM_TYPE_FOOT_HOME_VIDEOS and bind a VideoViewHolder.
                 */
                @Override
                protected void initItemType() {
                    setItemType(ManagerA.ITEM_TYPE_FOOT_HOME_VIDEOS);
                }

                /**
                 * Derives the tag visibility from getIsVipFree rather than from the VipVisitable
                 * field. VISIBLE for "VIP" or "付费" and GONE for "免费"; for example, IsVipFree
                 * "false" with Price "0" gives "免费" and so GONE.
                 */
                public int getVipVisitable() {
                    if (getIsVipFree().equals("VIP") || getIsVipFree().equals("付费")) {
                        return View.VISIBLE;
                    }
                    return View.GONE;
                }

                public String getAvatar() {
                    return Avatar;
                }

                public int getCourseId() {
                    return CourseId;
                }

                /**
                 * Maps the raw flag and price to one of three labels: "true" gives "VIP"; any
                 * other value gives "付费" when getPrice is not "免费", and "免费" otherwise. For
                 * example, IsVipFree "false" and Price "25" give "付费".
                 */
                public String getIsVipFree() {
                    // Writes the default back into the field, so a null flag is stored as "false"
                    // on the first call and later calls skip this branch.
                    if (IsVipFree == null) {
                        IsVipFree = "false";
                    }
                    // The comparison is case-sensitive, so "True" or "1" fall through to the price
                    // test.
                    if (IsVipFree.equals("true")) {
                        return "VIP";
                    } else if (!getPrice().equals("免费")) {
                        return "付费";
                    }
                    return "免费";
                }

                public void setIsVipFree(String isVipFree) {
                    IsVipFree = isVipFree;
                }

                public String getImg() {
                    return Img;
                }

                public void setImg(String Img) {
                    this.Img = Img;
                }

                public int getAuditorid() {
                    return Auditorid;
                }

                public void setAuditorid(int Auditorid) {
                    this.Auditorid = Auditorid;
                }

                public int getCoursestate() {
                    return Coursestate;
                }

                public void setCoursestate(int Coursestate) {
                    this.Coursestate = Coursestate;
                }

                public String getThumb() {
                    return Thumb;
                }

                public void setThumb(String Thumb) {
                    this.Thumb = Thumb;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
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

                public String getAuditremark() {
                    return Auditremark;
                }

                public void setAuditremark(String Auditremark) {
                    this.Auditremark = Auditremark;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                /**
                 * Formats the price for display: a value of zero gives "免费", and anything else is
                 * prefixed with "￥". For example, "0.00" parses to 0.0 and gives "免费", and "99"
                 * gives "￥99", the raw text kept unchanged.
                 */
                public String getPrice() {
                    // A missing price is stored as "0" in the field, so it reads as free from then
                    // on and no null reaches Double.valueOf.
                    if (Price == null) {
                        Price = "0";
                    }
                    // Double.valueOf throws NumberFormatException for text that is not a number.
                    // getIsVipFree and the binder both call this method, so a malformed price
                    // fails there too.
                    if (Double.valueOf(Price) == 0d) {
                        return "免费";
                    }
                    return "￥" + Price;
                }

                public void setPrice(String Price) {
                    this.Price = Price;
                }

                public int getSubsidiaryid() {
                    return Subsidiaryid;
                }

                public void setSubsidiaryid(int Subsidiaryid) {
                    this.Subsidiaryid = Subsidiaryid;
                }

                public boolean isIsOrder() {
                    return IsOrder;
                }

                public void setIsOrder(boolean IsOrder) {
                    this.IsOrder = IsOrder;
                }

                public String getCreationTime() {
                    return CreationTime;
                }

                public void setCreationTime(String CreationTime) {
                    this.CreationTime = CreationTime;
                }

                public int getCatatlogueCount() {
                    return CatatlogueCount;
                }

                public void setCatatlogueCount(int CatatlogueCount) {
                    this.CatatlogueCount = CatatlogueCount;
                }

                public String getCourseNo() {
                    return CourseNo;
                }

                public void setCourseNo(String CourseNo) {
                    this.CourseNo = CourseNo;
                }

                public int getSort() {
                    return Sort;
                }

                public void setSort(int Sort) {
                    this.Sort = Sort;
                }

                public boolean isIsCollect() {
                    return IsCollect;
                }

                public void setIsCollect(boolean IsCollect) {
                    this.IsCollect = IsCollect;
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
                }

                public boolean isIsdeleted() {
                    return Isdeleted;
                }

                public void setIsdeleted(boolean Isdeleted) {
                    this.Isdeleted = Isdeleted;
                }

                public String getCreationUserName() {
                    return CreationUserName;
                }

                public void setCreationUserName(String CreationUserName) {
                    this.CreationUserName = CreationUserName;
                }

                public String getOverView() {
                    return OverView;
                }

                public void setOverView(String OverView) {
                    this.OverView = OverView;
                }

                public int getCreationUserId() {
                    return CreationUserId;
                }

                public void setCreationUserId(int CreationUserId) {
                    this.CreationUserId = CreationUserId;
                }

                /**
                 * Installs the binder for a VideoViewHolder: alternating margins, the image or a
                 * placeholder, the title, price text, VIP tag and a click that opens course
                 * details.
                 */
                @Override
                protected void initBindView(List<FreedomBean> list) {
                    setViewHolderBindListener(new ViewHolderBindListener<VideoViewHolder>() {

                        @Override
                        public void onBindViewHolder(Activity context, VideoViewHolder holder, int position, boolean showPlaceholder) {
                            // Even positions get a wide left and narrow right margin, and odd
                            // positions the reverse. Position 0 gets x12 left and x4 right,
                            // position 1 gets x4 left and x12 right. The cast assumes ll sits
                            // inside a LinearLayout.
                            if (position % 2 == 0) {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ll.getLayoutParams();
                                layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.x12), 0, (int) context.getResources().getDimension(R.dimen.x4), 0);
                                holder.ll.setLayoutParams(layoutParams);
                            } else {
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ll.getLayoutParams();
                                layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.x4), 0, (int) context.getResources().getDimension(R.dimen.x12), 0);
                                holder.ll.setLayoutParams(layoutParams);
                            }
                            // While showPlaceholder is true the image is not loaded and the logo
                            // drawable is shown. Once it is false, GlideUtils loads Img.
                            if (!showPlaceholder) {
                                GlideUtils.getInstance().initGlideImg(context, holder.iv_image, getImg());
                            } else {
                                holder.iv_image.setImageResource(R.drawable.logo);
                            }
                            holder.tv_title.setText(getName());
                            holder.tv_price.setText(getPrice());
                            // The tag text and its visibility come from the same derived label. A
                            // free course gets the "免费" text but stays GONE.
                            holder.tv_isvip.setText(getIsVipFree());
                            holder.tv_isvip.setVisibility(getVipVisitable());
                            // The listener is set on ll, not on itemView, so only taps inside that
                            // layout open the detail screen.
                            holder.ll.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    StatService.onEvent(context, "main_video_hotMartial_item", "首页点击视频课程", 1);
                                    // ID wins when it is non-zero, and otherwise CourseId is used,
                                    // so rows parsed with either id key still open the right
                                    // course. The start uses the application context instead of
                                    // the activity.
                                    if (getID() != 0) {
                                        VCourseDetailActivity.runActivity(GApp.getApplication(), getID(), getOverView(), 0);
                                    } else {
                                        VCourseDetailActivity.runActivity(GApp.getApplication(), getCourseId(), getOverView(), 0);
                                    }

                                }
                            });
                        }
                    });
                }

                @Override
                public int getSpanSize(int position) {
                    return position / 2;
                }


                /**
                 * Holder over item_section_content for video course rows. It caches the title,
                 * image, price, VIP tag and the item_live_layout container whose margins the
                 * binder adjusts.
                 */
                public static class VideoViewHolder extends ViewHolderManager.ViewHolder {
                    public TextView tv_title;
                    public ImageView iv_image;
                    public TextView tv_price;
                    TextView tv_isvip;
                    public LinearLayout ll;

                    public VideoViewHolder(ViewGroup vp) {
                        super(vp, R.layout.item_section_content);
                        tv_title = itemView.findViewById(R.id.item_live_title);
                        iv_image = itemView.findViewById(R.id.iv);
                        tv_price = itemView.findViewById(R.id.item_live_price);
                        tv_isvip = itemView.findViewById(R.id.tv_isvip);
                        ll = itemView.findViewById(R.id.item_live_layout);
                    }


                }


            }

            /**
             * Navigation entry of the video course section. It matches XSCourseBean.NavsBean plus
             * an extra ch field, and it is also a non-static inner class.
             */
            public class NavsBean {

                String ID;
                String NavName;
                String ch;
                String ParentId;
                String Explain;
                String Link;
                String sort;

                public String getID() {
                    return ID;
                }

                public void setID(String ID) {
                    this.ID = ID;
                }

                public String getNavName() {
                    return NavName;
                }

                public void setNavName(String NavName) {
                    this.NavName = NavName;
                }

                public String getParentId() {
                    return ParentId;
                }

                public void setParentId(String ParentId) {
                    this.ParentId = ParentId;
                }

                public String getExplain() {
                    return Explain;
                }

                public void setExplain(String Explain) {
                    this.Explain = Explain;
                }

                public String getLink() {
                    return Link;
                }

                public void setLink(String Link) {
                    this.Link = Link;
                }

                public String getSort() {
                    return sort;
                }

                public void setSort(String sort) {
                    this.sort = sort;
                }

                public String getCh() {
                    return ch;
                }

                public void setCh(String ch) {
                    this.ch = ch;
                }
            }
        }

        /**
         * Banner block of the home payload. It is read-only from code, and as a non-static inner
         * class it needs an enclosing DataBean to be created.
         */
        public class ActiveBean {
            String Href;
            /**
             * Read through getIsShow; it defaults to false when the response omits it.
             */
            boolean IsShow;
            String Link;

            public String getHref() {
                return Href;
            }

            public boolean getIsShow() {
                return IsShow;
            }

            public String getLink() {
                return Link;
            }


        }

        /**
         * Talk row: a FreedomBean that binds a WuzheItemViewHolder and, on click, checks login,
         * fetches the CC ids, checks payment and then logs into live or replay playback. It is
         * Serializable, so an instance can be passed in an Intent or Bundle.
         */
        public static class WuZheBean extends FreedomBean implements Serializable {

            String Title;
            String StartTime;
            String EndTime;
            String LiveTimeRange;
            String LiveId;
            /**
             * Replaced by getCCArgs with the CC room id before any login method reads it.
             */
            String RoomId;
            /**
             * A boolean here, unlike the String flag of the video course row. When true, the row
             * is VIP-only in isPay.
             */
            boolean IsVipFree;
            /**
             * Price as a double. Values above 0 show a price label and send unpaid users to
             * buyLiveClass.
             */
            double Price;
            String Name;
            String BirthDay;
            String ContactPhone;
            String Brief;
            String OverView;
            String Thumb;
            String Id;
            /**
             * Set by getCCArgs and passed as the user id in both LoginInfo and ReplayLoginInfo.
             */
            String CCLiveId;
            String CreateTime;
            /**
             * Set by getCCArgs. A non-null value sends playback to RePlayLogin, and null sends it
             * to LiveLogin, at each branch of isPay.
             */
            String RecordId;

            public void setRoomId(String RoomId) {
                this.RoomId = RoomId;
            }

            public String getRecordId() {
                return RecordId;
            }

            public void setRecordId(String RecordId) {
                this.RecordId = RecordId;
            }

            public String getCCLiveId() {
                return CCLiveId;
            }

            public void setCCLiveId(String CCLiveId) {
                this.CCLiveId = CCLiveId;
            }

            public String getTitle() {
                return Title;
            }

            public String getLiveId() {
                return LiveId;
            }

            public String getRoomId() {
                return RoomId;
            }

            public boolean isVipFree() {
                return IsVipFree;
            }

            public double getPrice() {
                return Price;
            }

            public String getStartTime() {
                return StartTime;
            }

            public String getEndTime() {
                return EndTime;
            }


            /**
             * Talk rows use ITEM_TYPE_FOOT_HOME_WUZHE and bind a WuzheItemViewHolder.
             */
            @Override
            protected void initItemType() {
                setItemType(ManagerA.ITEM_TYPE_FOOT_HOME_WUZHE);
            }

            @Override
            public int getSpanSize(int position) {
                return position / 1;
            }


            public String getLiveTimeRange() {
                return LiveTimeRange;
            }

            public void setLiveTimeRange(String LiveTimeRange) {
                this.LiveTimeRange = LiveTimeRange;
            }


            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getBirthDay() {
                return BirthDay;
            }

            public void setBirthDay(String BirthDay) {
                this.BirthDay = BirthDay;
            }

            public String getContactPhone() {
                return ContactPhone;
            }

            public void setContactPhone(String ContactPhone) {
                this.ContactPhone = ContactPhone;
            }

            public String getBrief() {
                return Brief;
            }

            public void setBrief(String Brief) {
                this.Brief = Brief;
            }

            public String getOverView() {
                return OverView;
            }

            public void setOverView(String OverView) {
                this.OverView = OverView;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }


            public String getThumb() {
                return Thumb;
            }

            public void setThumb(String Thumb) {
                this.Thumb = Thumb;
            }

            /**
             * Inflates item_warriorsay_mainall and caches the image, text labels and the outer ll
             * layout, whose margins the binder alternates.
             */
            public static class WuzheItemViewHolder extends ViewHolderManager.ViewHolder {
                public ImageView iv_iamge;
                public TextView tv_name;
                public TextView tv_time;
                public TextView tv_people;
                public TextView tv_price;
                public TextView tv_item_warriorsay_islive;
                public LinearLayout ll;

                public WuzheItemViewHolder(ViewGroup vp) {
                    super(vp, R.layout.item_warriorsay_mainall);
                    iv_iamge = itemView.findViewById(R.id.iv_item_warriorsay_image);
                    tv_name = itemView.findViewById(R.id.tv_item_warriorsay_title);
                    tv_time = itemView.findViewById(R.id.tv_item_warriorsay_time);
                    tv_people = itemView.findViewById(R.id.tv_item_warriorsay_people);
                    tv_price = itemView.findViewById(R.id.tv_item_warriorsay_price);
                    tv_item_warriorsay_islive = itemView.findViewById(R.id.tv_item_warriorsay_islive);
                    ll = itemView.findViewById(R.id.item_warriorsay_ll);
                }


            }


            /**
             * Installs the binder for talk rows: image, margins, price or VIP tag, live badge,
             * title, time and speaker, plus a click that starts the payment and login chain.
             */
            @Override
            protected void initBindView(List<FreedomBean> list) {
                setViewHolderBindListener(new ViewHolderBindListener<WuzheItemViewHolder>() {

                    @Override
                    public void onBindViewHolder(Activity context, WuzheItemViewHolder holder, int position, boolean showPlaceholder) {
                        // Thumb is appended to a fixed host prefix, so it must be a path that
                        // begins where that host ends. A null Thumb is appended as the text
                        // "null".
                        Glide.with(context)
                                .load("http://www.media-host.example" + getThumb())
                                .into(holder.iv_iamge);
                        // Even and odd positions mirror their margins using x2 and x12, the same
                        // way video rows mirror theirs with x4 and x12.
                        if (position % 2 == 0) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ll.getLayoutParams();
                            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.x2), 0, (int) context.getResources().getDimension(R.dimen.x12), 0);
                            holder.ll.setLayoutParams(layoutParams);
                        } else {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ll.getLayoutParams();
                            layoutParams.setMargins((int) context.getResources().getDimension(R.dimen.x12), 0, (int) context.getResources().getDimension(R.dimen.x2), 0);
                            holder.ll.setLayoutParams(layoutParams);
                        }
                        // First pass at the tag: it shows "VIP" for VIP-only rows and hides the
                        // tag otherwise.
                        if (isVipFree()) {
                            holder.tv_price.setVisibility(View.VISIBLE);
                            holder.tv_price.setText("VIP");
                        } else {
                            holder.tv_price.setVisibility(View.GONE);
                        }
                        // A positive price overwrites the VIP text. For example, a VIP-only row
                        // priced 30 shows "￥30.0", because a double joined to a string prints with
                        // a decimal.
                        if (Double.valueOf(getPrice()) > 0) {
                            holder.tv_price.setVisibility(View.VISIBLE);
                            holder.tv_price.setText("￥" + getPrice());
                        }
                        // Cuts both times to their first 16 characters and turns "T" into a space,
                        // giving the pattern yyyy-MM-dd HH:mm. Each time string must have at least
                        // 16 characters or substring throws. The live badge is shown only when
                        // DateUtils returns 1.
                        int size = DateUtils.getTimeCompareSize(getStartTime().substring(0, 16).replace("T", " "), getEndTime().substring(0, 16).replace("T", " "));
                        if (size == 1) {//正在直播
                            holder.tv_item_warriorsay_islive.setVisibility(View.VISIBLE);
                        } else {
                            holder.tv_item_warriorsay_islive.setVisibility(View.GONE);
                        }
                        holder.tv_name.setText(getTitle());
                        // Uses the same 16-character, T-replaced start time as the comparison
                        // above.
                        holder.tv_time.setText("直播时间:" + getStartTime().substring(0, 16).replace("T", " "));
                        holder.tv_people.setText("主讲人:" + getName());

                        // The click logs a StatService event and then either starts the chain or
                        // sends the user to log in. The chain's network calls take the clicked
                        // activity as their context.
                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                StatService.onEvent(context, "main_warriorsay", "首页进入武者说页面", 1);
                                // A userid above 0 in the "sp_wzy" preferences counts as logged
                                // in. A missing key reads through getInt, which falls back to its
                                // default, so the user goes to LoginActivity.
                                if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
                                    getCCArgs(context);
                                } else {
                                    ActivityUtils.startActivity(new Intent(context, LoginActivity.class));
                                }
                            }
                        });
                    }
                });
            }

            /**
             * First step of the chain. It posts for this talk's CC ids, stores them on the bean
             * and only then calls isPay, so every later step sees the fetched room, live and
             * record ids.
             */
            private void getCCArgs(Activity context) {
                // The signed string is the same query without its leading "?", so the sign must be
                // kept in step whenever a parameter is added or reordered. GApp.IsVip is joined as
                // true or false.
                HttpUtil.getInstance().post1(context, "/api/Live/CCArgs?isVip=" + GApp.IsVip + "&liveId=" + getId() + "&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, RetrofitHelper.getSign1("isVip=" + GApp.IsVip + "&liveId=" + getId() + "&userId=" + SPUtils.getInstance("sp_wzy").getInt("userid")), new ICallback() {
                    @Override
                    public void success(String json) {
                        CCArgsEntity ccArgsEntity = GsonUtils.parseJSON(json, CCArgsEntity.class);
                        // The status here is compared as the string "200", while LiveEntity's
                        // status in isPay is compared as an int.
                        if (ccArgsEntity.getStatus().equals("200")) {
                            // These setters change this bean in place, so the fetched ids stay on
                            // it for later clicks until the next fetch overwrites them.
                            setCCLiveId(ccArgsEntity.getData().getCCLiveId());
                            setRoomId(ccArgsEntity.getData().getCCRoomId());
                            setRecordId(ccArgsEntity.getData().getCCRecordId());
                            isPay(context);
                        } else {
                            // A non-200 status shows the server's error message, and the chain
                            // stops before isPay.
                            ToastUtils.showLong(ccArgsEntity.getErrorMsg());
                        }

                    }

                    @Override
                    public void error(String message) {

                    }

                    @Override
                    public void nonum() {

                    }
                });
            }

            /**
             * Second step of the chain. It asks whether the user already has an order for this
             * talk and picks, in turn: play if ordered; for VIP-only rows, play for VIP users or
             * send others to top up; buy if priced; otherwise play free.
             */
            private void isPay(Activity context) {
                // A GET with the talk id and the stored user id. Unlike getCCArgs, no sign is
                // sent.
                HttpUtil.getInstance().get(context, "/api/Live/GetOrderlive?LiveId=" + getId() + "&UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"), null, new ICallback() {
                    @Override
                    public void success(String json) {
                        LiveEntity liveEntity = GsonUtils.parseJSON(json, LiveEntity.class);
                        if (liveEntity.getStatus() == 200) {
                            // Any order record counts as paid. Playback then skips the VIP and
                            // price checks.
                            if (liveEntity.getData().size() > 0) {//已有订单
                                // A stored record id means a recording exists, so replay login
                                // runs; without one, the live room login runs.
                                if (getRecordId() != null) {//回放
                                    RePlayLogin(context);
                                } else {//直播
                                    LiveLogin(context);
                                }
                            } else {
                                //VIP专享
                                if (isVipFree()) {
                                    // A VIP-only talk needs GApp.IsVip. Non-VIP users get a toast
                                    // and the top-up screen, and the return keeps the price branch
                                    // below from also running.
                                    if (!GApp.IsVip) {
                                        ToastUtils.showLong("需充值VIP才能观看本次直播");
                                        ActivityUtils.startActivity(new Intent(context, VipTopUpActivity.class));
                                        return;
                                    }
                                    if (getRecordId() != null) {//回放
                                        RePlayLogin(context);
                                    } else {//直播
                                        LiveLogin(context);
                                    }
                                    // Stops VIP-only talks here, so a price set on such a talk
                                    // never leads to buyLiveClass for a VIP user.
                                    return;
                                }
                                //需要购买
                                if (Double.valueOf(getPrice()) > 0) {
                                    // Reached only for talks that are neither ordered nor
                                    // VIP-only. A positive price opens the purchase screen, and
                                    // zero goes straight to playback.
                                    ToastUtils.showLong("需购买才能观看本次直播");
                                    buyLiveClass(context);
                                } else {
                                    if (getRecordId() != null) {//回放
                                        RePlayLogin(context);
                                    } else {//直播
                                        LiveLogin(context);
                                    }
                                }

                            }

                        } else {
                            // A non-200 order lookup shows its error message and starts neither
                            // playback nor purchase.
                            ToastUtils.showLong(liveEntity.getErrorMsg());
                        }
                    }

                    @Override
                    public void error(String message) {

                    }

                    @Override
                    public void nonum() {

                    }
                });
            }

            /**
             * Builds the order request for a priced talk and hands it to VBuyActivity. The title
             * is used as both body and subject, and the talk Id is the live id.
             */
            private void buyLiveClass(Activity context) {
                MyBuyEntity myBuyEntity = new MyBuyEntity();
                myBuyEntity.setBody(getTitle());
                // The timeout, type and empty trade number and notify URL are sent as given.
                // VBuyActivity and the server decide how each is used.
                myBuyEntity.setTimeoutExpress("6000m");
                myBuyEntity.setOutTradeNo("");
                myBuyEntity.setLiveId(getId() + "");
                myBuyEntity.setTypex(5);
                myBuyEntity.setSubject(getTitle());
                // getPrice is a double, so the amount text includes a decimal: a price of 30 is
                // sent as "30.0".
                myBuyEntity.setTotalAmount(getPrice() + "");
                myBuyEntity.setNotifyUrl("");
                VBuyActivity.runActivity(context, myBuyEntity);
            }

            /**
             * Logs into the live room with the ids stored by getCCArgs and opens LivePlayActivity
             * on success. The loading dialog is shown first and closed in both callbacks.
             */
            private void LiveLogin(Activity context) {
                LodingUtil.show(context, true);
                LoginInfo loginInfo = new LoginInfo();
                // Uses the CC room id and the CC live id as the room and user id. Both come from
                // getCCArgs and are null if that step never succeeded.
                loginInfo.setRoomId(getRoomId());
                loginInfo.setUserId(getCCLiveId());
                // The viewer name is the "loginname" stored in the "sp_wzy" preferences.
                loginInfo.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));
                loginInfo.setViewerToken("123456");
                // 设置观看直播登录信息和登录监听
                DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {

                    // The loading dialog is closed on the UI thread, whichever thread calls back.
                    // The player is started without extras, right after the dismissal is posted.
                    @Override
                    public void onLogin(TemplateInfo templateInfo, Viewer viewer, RoomInfo roomInfo, PublishInfo publishInfo) {
                        // 登录成功
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LodingUtil.dissmiss();
                            }
                        });
                        Intent intent = new Intent(context, LivePlayActivity.class);
                        ActivityUtils.startActivity(intent);
                    }

                    // On a login error a toast shows and the loading dialog is closed on the UI
                    // thread. No player is started.
                    @Override
                    public void onException(DWLiveException exception) {
                        // 登录异常
                        ToastUtils.showLong("登录失败");
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LodingUtil.dissmiss();
                            }
                        });
                    }
                }, loginInfo);
                // 设置完成后，调用startLogin
                DWLive.getInstance().startLogin();
            }

            /**
             * Replay counterpart of LiveLogin. It additionally passes the live id and record id,
             * and opens ReplayPlayActivity on success.
             */
            private void RePlayLogin(Activity context) {
                LodingUtil.show(context, true);
                ReplayLoginInfo loginInfo = new ReplayLoginInfo();
                loginInfo.setRoomId(getRoomId());
                loginInfo.setUserId(getCCLiveId());
                // Uses LiveId from the row data and the RecordId stored by getCCArgs. RecordId is
                // non-null on every path that reaches here, because isPay checks it before
                // calling.
                loginInfo.setLiveId(getLiveId());
                loginInfo.setRecordId(getRecordId());
                loginInfo.setViewerName(SPUtils.getInstance("sp_wzy").getString("loginname"));
                loginInfo.setViewerToken("111");
                // As in LiveLogin, the login params and listener must be set before startLogin,
                // which uses them.
                DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
                    @Override
                    public void onException(DWLiveException e) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LodingUtil.dissmiss();
                            }
                        });
                        ToastUtils.showLong("登录失败");
                    }

                    // Closes the dialog on the UI thread, toasts success and starts the replay
                    // player without extras.
                    @Override
                    public void onLogin(TemplateInfo templateInfo) {
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LodingUtil.dissmiss();
                            }
                        });
                        ToastUtils.showLong("登录成功");
                        Intent intent = new Intent(context, ReplayPlayActivity.class);
                        ActivityUtils.startActivity(intent);
                    }
                }, loginInfo);
                DWLiveReplay.getInstance().startLogin();
            }
        }
    }
}

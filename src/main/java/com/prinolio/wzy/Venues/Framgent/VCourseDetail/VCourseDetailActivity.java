/*
 * Shows one course's detail screen. On every resume with a stored user id, init reads the course
 * id, optional description and type from the Intent, picks endpoint and query-key spellings by
 * type, loads the course, and builds a two-tab ViewPager with a catalogue fragment and a comments
 * fragment. The catalogue fragment passes its row list and adapter back through SendMessageValue,
 * and its clicks return through onClickCallback. A chapter click checks play rights with a signed
 * post, then either plays in PlayerVideoStandard, plays in CCVideo, or requests an order and opens
 * the purchase screen. Both players call ScrollAppBar, which pins the header while a video plays.
 * Lifecycle callbacks pause, resume and release both players.
 */
package com.prinolio.wzy.Venues.Framgent.VCourseDetail;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Entity.CCVideoEntity;
import com.prinolio.wzy.Course.Entity.ClassEntity;
import com.prinolio.wzy.Course.Entity.CoursePlayEntity;
import com.prinolio.wzy.Course.Entity.VCourseCateHeaderEntity;
import com.prinolio.wzy.Course.Framgent.Play.PlayerVideoStandard;
import com.prinolio.wzy.Course.Framgent.Play.ccvideoview.CCVideo;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.Pay.OrderNoEntity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.FreedomCallback;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.ShareUtils;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  场馆课程详情页面
 * */
public class VCourseDetailActivity extends RxBaseActivity implements VCourseCateFragment.CallBackValue ,FreedomCallback, View.OnClickListener {


    @BindView(R.id.imgBanner)
    ImageView imgBanner;
    @BindView(R.id.video_play)
    public PlayerVideoStandard videoPlay;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.CollapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.ccVideo)
    CCVideo ccVideo;

    /**
     * Pixel width and height of the default display, recorded in initViews. The fullscreen
     * listener uses them: Portrait restores width x, and LandScape uses x as the height and y as
     * the width.
     */
    private int x;
    private int y;
    /**
     * Course id from the "vclassid" extra, defaulting to 0. Every request URL and signature in
     * this class is built from it.
     */
    int VcourseID;

    /**
     * Description from the "Details" extra. When it is null, empty or the text "null", loadData
     * replaces it with the course overview before it is passed to the catalogue fragment.
     */
    private String details;

    /**
     * Catalogue rows handed over by the fragment through SendMessageValue. Click positions and
     * playcount index into this same list, so it must be set before any row click or startVideo
     * call.
     */
    private List<FreedomBean> freedomBeans;

    /**
     * Type 1 selects the venue-course collection endpoint and query keys and also fetches the
     * price. Any other value selects the general course ones. The value is also passed to both
     * fragments and to the purchase entity.
     */
    private int type;

    private String url;
    /**
     * Collection endpoint path. getHttpCollect appends it to the host and then adds courseIdParam,
     * the id, userIdParam and the user id.
     */
    private String collectUrl;

    /**
     * Query-key spellings that differ by type. With type 1, course id 12 and user id 7, the
     * collection query becomes "courseId=12&userId=7"; with any other type it becomes
     * "coureid=12&userid=7".
     */
    private String courseIdParam;
    private String userIdParam;
    private int isClick =0;
    /**
     * Tab title and fragment pairs, rebuilt by finishTask on each load. MainAdapter reads this
     * list directly, so it must not be cleared while the pager still uses it.
     */
    private List<Pair<String, Fragment>> items;
    /**
     * Index of the row currently flagged as playing. startVideo clears the flag on this index
     * before it moves the flag to the new row.
     */
    private int playcount;
    private double Vprice;
    /**
     * Catalogue adapter from the fragment. startVideo notifies it so the playing-row flag is
     * redrawn.
     */
    FreedomAdapter freedomAdapter;
    /**
     * Created lazily on the first share click. params holds this window's attributes, whose alpha
     * dims the screen while the popup shows and is restored on dismiss.
     */
    private PopupWindow popupWindow;
    private WindowManager.LayoutParams params;
    /**
     * True while the share popup is on screen. It stops a second show and makes dismiss do nothing
     * when the popup is already closed.
     */
    private boolean mIsShowing;
    /**
     * Course loaded by loadData, null until the first success. finishTask, header clicks, purchase
     * and sharing all read it.
     */
    VcourseEntity.DataBean courseEntity;
    private VCourseCateFragment vCourseCateFragment;

    /**
     * Header height for portrait playback, taken from a dimension resource in initCCVideo and
     * reapplied whenever CCVideo leaves fullscreen.
     */
    private int ccVideoHeight;

    /**
     * Points at the instance that ran init most recently, until that instance is destroyed.
     */
    public static VCourseDetailActivity INTENCE;

    /**
     * Stops CCVideo if it is playing and releases the shared JZ players only if this screen's
     * player is the current one. It then cancels pending HTTP requests, ends the stats page and
     * drops references.
     */
    @Override
    protected void onDestroy() {
        if (null != ccVideo && ccVideo.isPlayVideo) {
            ccVideo.onDestroy();
        }
        if (videoPlay.isCurrentPlay()) {
            JZVideoPlayer.releaseAllVideos();
        }

        super.onDestroy();
        HttpUtil.getInstance().cancelAll();
        StatService.onPageEnd(VCourseDetailActivity.this, "课程详情");
        url = null;
        if (null != items) {
            items.clear();
            items = null;
        }

        VcourseID = 0;
        collectUrl = null;
        courseEntity = null;
        type = 0;
        details = null;
        courseIdParam = null;
        userIdParam = null;
        isClick =0;
        Vprice = 0;
        freedomBeans = null;
        popupWindow = null;
        params = null;
        freedomAdapter = null;
        vCourseCateFragment = null;
        // Clears the static reference only when it still points here, so a newer instance that
        // already ran init keeps its own reference.
        if (INTENCE == this) INTENCE = null;
        System.gc();
        // Removes a start click queued by startVideo, either still delayed as the runnable or
        // already sent as message 0, so it cannot fire on this destroyed screen.
        handler.removeCallbacks(Palyrunnable);
        handler.removeMessages(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vclass_detail;
    }

    /**
     * The NEW_TASK flag lets callers start this screen from a non-activity context. The extra keys
     * must match the ones init reads.
     */
    public static void runActivity(Context context, int id, String details,int type) {
        Intent intent = new Intent(context, VCourseDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("vclassid", id);
        intent.putExtra("Details",details);
        intent.putExtra("TYPE",type);
        context.startActivity(intent);
    }
    /**
     * Sends no "Details" extra, so init reads null and loadData later fills the description from
     * the course overview.
     */
    public static void runActivity(Context context, int id, int type) {
        Intent intent = new Intent(context, VCourseDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("vclassid", id);
        intent.putExtra("TYPE",type);
        context.startActivity(intent);
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Measures the screen once at view setup, before init or any fullscreen switch needs x and
        // y.
        WindowManager wm = getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        x = size.x;
        y = size.y;
    }

    /**
     * Runs from onResume on every resume with a positive user id, not just the first one. Each
     * resume therefore re-registers the player listeners, re-reads the extras, reloads the course
     * and rebuilds the tabs.
     */
    private void init() {

        VideoisScroll();
        StatService.onPageStart(VCourseDetailActivity.this, "详情");
        INTENCE =this;
        VcourseID = getIntent().getIntExtra("vclassid", 0);
        try {
            details = getIntent().getStringExtra("Details");
        }catch (Exception e){}
        type = getIntent().getIntExtra("TYPE",0);
        // Type 1 also starts the price request, which runs at the same time as loadData.
        if (type ==1){
            url = "/VCourse/GetByCid?";
            collectUrl ="/api/VCollect?";
            courseIdParam = "courseId=";
            userIdParam = "&userId=";
            getPrice();
        }else {
            url = "/Course?";
            collectUrl = "/api/UserCollect?";
            courseIdParam = "coureid=";
            userIdParam = "&userid=";
        }
        loadData();
        initCCVideo();



    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // While CCVideo is fullscreen, the toolbar home button only returns it to portrait.
            // Otherwise it closes the screen.
            case android.R.id.home:
                if (null != ccVideo && ccVideo.isFullScreen) {
                    ccVideo.setPortrait();
                } else {
                    this.finish();
                }
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    private void initCCVideo() {
        // Portrait playback height; Portrait restores the app bar to this and the collapsing
        // layout to a separate dimension.
        ccVideoHeight = (int) getResources().getDimension(R.dimen.x480);
        ccVideo.setFullLinster(new CCVideo.FullLinster() {
            @Override
            public void Portrait() {
                // Restores the header sizes for portrait and shows the tabs and pager again. The
                // empty view is hidden either way.
                ViewGroup.LayoutParams linearParams = appbar.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = ccVideoHeight;// 控件的高强制设成
                linearParams.width = x;// 控件的宽强制设成
                appbar.setLayoutParams(linearParams);

                linearParams = collapsingToolbarLayout.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = (int) getResources().getDimension(R.dimen.x400);// 控件的高强制设成
                linearParams.width = x;// 控件的宽强制设成
                collapsingToolbarLayout.setLayoutParams(linearParams);

                tab.setVisibility(View.VISIBLE);
                viewPager.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
            }

            @Override
            public void LandScape() {
                // Gives the app bar and collapsing layout the portrait width as height and the
                // portrait height as width, so the video fills the rotated screen. Tabs and pager
                // are hidden.
                ViewGroup.LayoutParams linearParams = appbar.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = x;// 控件的高强制设成
                linearParams.width = y;// 控件的宽强制设成
                appbar.setLayoutParams(linearParams);

                linearParams = collapsingToolbarLayout.getLayoutParams(); //取控件当前的布局参数
                linearParams.height = x;// 控件的高强制设成
                linearParams.width = y;// 控件的宽强制设成
                collapsingToolbarLayout.setLayoutParams(linearParams);

                tab.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.GONE);

            }
        });

        // CCVideo play state drives the same header pinning as the other player.
        ccVideo.setVideoPalyLinster(new CCVideo.VideoPalyLinster() {
            @Override
            public void isPlay(boolean isPlay) {
                ScrollAppBar(isPlay);
            }
        });

    }

    /**
     * Changes the scroll flags of the app bar's first child, whose layout params must be
     * AppBarLayout.LayoutParams for the cast. Flags 0 stop the header from scrolling, so the video
     * stays in view while playing. The combined flags let it collapse down to its minimum height
     * and snap to fully open or fully collapsed.
     */
    private void ScrollAppBar(boolean isPlay) {
        int scrollFlags;
        if (isPlay){
            scrollFlags=0;
        }else {
            scrollFlags=AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP;
        }
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) appbar.getChildAt(0).getLayoutParams();
        layoutParams.setScrollFlags(scrollFlags);
        appbar.getChildAt(0).setLayoutParams(layoutParams);
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar,true,"");
    }


    @Override
    public void loadData() {
        // Sends the course id and the stored user id. On success it parses the course, sets the
        // title, fills in the description, loads the banner image and builds the tabs in that
        // order. Failure only shows a toast, while the nonum callback shows the empty view.
        HttpUtil.getInstance().get(this, "/api/course/getusercourses?"
                        +"courseid="+VcourseID+"&UserId="+ SPUtils.getInstance("sp_wzy").getInt("userid"),
                null, new ICallback() {
                    @Override
                    public void success(String s) {
                        courseEntity = GsonUtils.parseJSON(s, VcourseEntity.class).getData();
                        toolbarTitle.setText(""+courseEntity.getCourseName());
                        // The description passed in wins. The course overview is used only when it
                        // is missing, empty or the text "null".
                        if (details == null||details.equals("")||details.equals("null")){
                            details = courseEntity.getCourseOverView();
                        }
                        GlideUtils.getInstance().initGlideImg(VCourseDetailActivity.this,imgBanner,courseEntity.getCourseImg());
                        finishTask();
                    }
                    @Override
                    public void error(String s) {
                        ToastUtils.showShort("加载数据失败");
                    }

                    @Override
                    public void nonum() {
                        noNumber();
                    }
                });
    }

    /**
     * Builds a new adapter on each load; getItemId keeps the pager from showing the fragments of
     * an earlier load.
     */
    @Override
    public void finishTask() {
        //设置目录和评论的界面
        items = new ArrayList<>();
        vCourseCateFragment = VCourseCateFragment.newInstance(courseEntity,type,details);
        items.add(new Pair("目录", vCourseCateFragment));
        // The comments tab gets the course id as a string together with the type.
        items.add(new Pair<>("评论", VCourseCommentsFragment.newInstance(courseEntity.getCourseId()+"",type)));

        viewPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        tab.setupWithViewPager(viewPager);
        emptyLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
    }

    /**
     * 错误页面
     */

    private void noNumber() {
        // Any exception while switching to the error view is swallowed, so the screen simply keeps
        // its current views.
        try {
            emptyLayout.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            emptyLayout.setEmptyImage(R.drawable.img_tips_error_load_error);
            emptyLayout.setEmptyText("没有显示内容");
        } catch (Exception e) {
        }
    }

    /**
     * Shows the empty view in place of the pager but, unlike noNumber, leaves its image and text
     * unchanged.
     */
    public void setEmptyLayout() {
        emptyLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
    }

    @Override
    public void SendMessageValue(List<FreedomBean> freedomBeanList, FreedomAdapter freedomAdapter) {
        freedomBeans = freedomBeanList;
        this.freedomAdapter = freedomAdapter;
    }

    /**
     * Reads the activity's items on every call, so count, titles and fragments follow the latest
     * finishTask.
     */
    private class MainAdapter extends FragmentPagerAdapter {

        MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position).second;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).first;
        }

        // each load's fragments under their own ids, so a reload shows them and not the first ones
        @Override
        public long getItemId(int position) {
            return System.identityHashCode(items.get(position).second);
        }
    }

    public void getPrice() {

        // Stores the price from the response. Error and empty responses leave Vprice unchanged.
        HttpUtil.getInstance().get(this, "/api/VCoursePrice/" + VcourseID, null, new ICallback() {
            @Override
            public void success(String s) {
                VcourseEntity priceEntity = GsonUtils.parseJSON(s, VcourseEntity.class);
                Vprice = priceEntity.getPrice();
            }

            @Override
            public void error(String message) {
            }

            @Override
            public void nonum() {

            }
        });
    }

    @Override
    public void onClickCallback(View v, int possion, ViewHolderManager.ViewHolder holder) {
        //判断itemViewType
        switch (holder.getItemViewType()) {
            // A catalogue row at possion is expected to be a ClassEntity.
            case ManagerA.ITEM_TYPE_FOOT_CLASS_VIDEO_MyClass: //点击item 视频播放
                StatService.onEvent(this, "course_playclass", "章节item点击", 1);
                getVideoIsPlay(SPUtils.getInstance("sp_wzy").getInt("userid"), courseEntity.getCourseId(),
                        (ClassEntity) freedomBeans.get(possion), possion);

                break;
            case ManagerA.ITEM_TYPE_FOOT_CLASS_VIDEO_HEADER: //头部信息点击
                VCourseCateHeaderEntity.VCourseCateHeaderViewHolder mHolder = (VCourseCateHeaderEntity.VCourseCateHeaderViewHolder) holder;
                // Share builds the popup on first use, then dims the window to alpha 0.3 and shows
                // the popup at the bottom, unless it is already showing.
                if (v == mHolder.iv_share) { //分享
                    StatService.onEvent(this, "course_share", "课程分享", 1);
                    if (popupWindow == null) {
                        initSharePopup();
                    }
                    if (!mIsShowing) {
                        params.alpha = 0.3f;
                        getWindow().setAttributes(params);
                        popupWindow.showAtLocation(viewPager, Gravity.BOTTOM, 0, 0);
                        mIsShowing = true;
                    }
                } else if (v == mHolder.tv_header_pay) { // 购买
                    StatService.onEvent(this, "course_pay", "课程购买", 1);
                    // Buy stops if the course is already paid and treats a price of 0 or less as
                    // free. Otherwise it requests an order with chapter id 0 for the whole course.
                    if (courseEntity.isIsPay()) {//判断是否已购买
                        ToastUtils.showLong("您已购买此课程");return;
                    }
                    if (courseEntity.getCoursePriceX()>0) {
                        PayVideoClass(courseEntity.getCourseId(),0);
                    } else {
                        ToastUtils.showLong("免费课程无需购买");
                    }
                } else { //点击收藏
                    StatService.onEvent(this, "course_collection", "课程收藏", 1);
                    // The label text decides the action: "收藏" asks to add (0), and any other label
                    // asks to remove (2).
                    if (mHolder.tv_collection.getText().equals("收藏")) { //收藏
                       getHttpCollect(0,holder,possion);
                    }else { //取消收藏
                        getHttpCollect(2,holder,possion);
                    }
                    }
                break;
        }
    }

    private void getVideoIsPlay(int userid ,int coureid , ClassEntity classEntity,int possion) {
        // The signature is computed over the same query string the URL carries, so the two must be
        // changed together.
        HttpUtil.getInstance().post(this, "https://www.sportsite.example" + "/api/Course/Subscribe?cateId="
                        + classEntity.getID() + "&couId=" + coureid + "&userId=" + userid, null,
                RetrofitHelper.getSign1("cateId=" + classEntity.getID() + "&couId=" + coureid + "&userId=" + userid),
                new ICallback() {
                    @Override
                    public void success(String s) {
                        CoursePlayEntity entity = GsonUtils.parseJSON(s, CoursePlayEntity.class);
                        // Status 200 with play allowed plays the chapter. A chapter without a
                        // video id goes to PlayerVideoStandard; one with a video id goes through
                        // getCCVideo.
                        if (entity.getStatus() == 200) {
                            if (entity.getData().isIsplay()) {//判断是否可以播放
                                if (classEntity.getVideoId() == null) {
                                    videoPlay.setVisibility(View.VISIBLE);
                                    ccVideo.setVisibility(View.GONE);
                                    startVideo(possion);
                                } else {//播放CCVideo
                                    getCCVideo(classEntity.getVideoId(),classEntity);
                                }
                            } else {//无权播放，去购买
                                // Play not allowed opens an order for this chapter, passing its id
                                // as the chapter id.
                                PayVideoClass(coureid,classEntity.getID());
                            }
                        } else {
                            ToastUtils.showLong(entity.getErrorMsg());
                        }
                    }

                    @Override
                    public void error(String message) {
                        ToastUtils.showLong("加载失败，请重试");
                    }

                    @Override
                    public void nonum() {
                        ToastUtils.showLong("加载失败，请重试");
                    }
                });
    }
    private void getCCVideo(String videoID,ClassEntity classEntity) {
        // Fetches the ids CCVideo needs for this video, swaps the visible player and pins the
        // header as playback starts.
        HttpUtil.getInstance().get(this,"/api/cc-video/"+videoID,
                null, new ICallback() {
                    @Override
                    public void success(String s) {
                        CCVideoEntity ccVideoEntity = GsonUtils.parseJSON(s, CCVideoEntity.class);
                        videoPlay.setVisibility(View.GONE);
                        ccVideo.setVisibility(View.VISIBLE);
                        ccVideo.initView(VCourseDetailActivity.this,ccVideoEntity.getCcVid(),
                                ccVideoEntity.getCcAccountId(),classEntity.getCatalogueName());

                        ScrollAppBar(true);
                    }
                    @Override
                    public void error(String s) {
                        ToastUtils.showLong("视频加载失败，请重试");
                    }

                    @Override
                    public void nonum() {
                        ToastUtils.showLong("视频加载失败，请重试");
                    }
                });
    }

    private void PayVideoClass(int coureid,int cateId) {
        // For chapter 0, course 12 and user 7, the query becomes
        // "CateId=0&CouId=12&device=android&UserId=7".
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("CateId=" + cateId + "&");
        stringBuffer.append("CouId=" + coureid + "&");
        stringBuffer.append("device=" + "android" + "&");
        stringBuffer.append("UserId=" + SPUtils.getInstance("sp_wzy").getInt("userid"));

            HttpUtil.getInstance().get(this, "/api/Course/GetUserCourses?" + stringBuffer.toString(), null, new ICallback() {
                @Override
                public void success(String s) {
                    OrderNoEntity entity = GsonUtils.parseJSON(s, OrderNoEntity.class);
                    // Status is compared as the string "200". The purchase entity takes the
                    // order's name as subject and body, its price and the order number, and is
                    // opened from the application context.
                    if (entity.getStatus().equals("200")) {
                        MyBuyEntity myBuyEntity = new MyBuyEntity();
                        myBuyEntity.setTimeoutExpress("6000m");
                        myBuyEntity.setOutTradeNo("");
                        myBuyEntity.setType(type);
                        myBuyEntity.setNotifyUrl("");
                        myBuyEntity.setSubject(entity.getData().getOrder().getName() + "");
                        myBuyEntity.setBody(entity.getData().getOrder().getName());
                        myBuyEntity.setTotalAmount(entity.getData().getOrder().getPrice());
                        myBuyEntity.setClassID(courseEntity.getCourseId());
                        myBuyEntity.setTypex(4);
                        myBuyEntity.setOrder(entity.getData().getOrderNo());
                        VBuyActivity.runActivity(VCourseDetailActivity.this.getApplicationContext(), myBuyEntity);
                    } else {
                        ToastUtils.showLong(entity.getErrorMsg());
                    }
                }

                @Override
                public void error(String s) {
                    ToastUtils.showLong("获取订单信息失败");
                }

                @Override
                public void nonum() {
                    ToastUtils.showLong("获取订单信息失败");
                }
            });

    }

    private void buyClass(ClassEntity bulkClass,boolean ISCLASS) {
    }
    /**
     * The type parameter hides the field of the same name: 0 adds the course to the collection and
     * any other value removes it. The request URL and signature use the type-specific path and
     * keys chosen in init.
     */
    private void getHttpCollect(int type ,ViewHolderManager.ViewHolder holder,int possion) {

        HttpUtil.getInstance().post(this, "https://www.sportsite.example" + collectUrl + courseIdParam
                            + VcourseID + userIdParam + SPUtils.getInstance("sp_wzy").getInt("userid"), null,
                    RetrofitHelper.getSign1(courseIdParam
                            + VcourseID + userIdParam + SPUtils.getInstance("sp_wzy").getInt("userid")),
                    new ICallback() {
                        @Override
                        public void success(String s) {

                            // Only a body of exactly "1" counts as success. The icon, the label
                            // and the header bean's collect flag at possion are then updated
                            // together so a redraw shows the same state.
                            if (s.equals("1")) {

                                if (type == 0) {//收藏
                                    ((VCourseCateHeaderEntity.VCourseCateHeaderViewHolder) holder).iv_collection.setImageResource(R.mipmap.ico_collect_no);
                                    ((VCourseCateHeaderEntity.VCourseCateHeaderViewHolder) holder).tv_collection.setText("已收藏");
                                    ((VCourseCateHeaderEntity) freedomBeans.get(possion)).setCollect(true);
                                    ToastUtils.showLong("收藏成功");
                                } else {//取消
                                    ((VCourseCateHeaderEntity.VCourseCateHeaderViewHolder) holder).iv_collection.setImageResource(R.mipmap.ico_collect_white);
                                    ((VCourseCateHeaderEntity.VCourseCateHeaderViewHolder) holder).tv_collection.setText("收藏");
                                    ((VCourseCateHeaderEntity) freedomBeans.get(possion)).setCollect(false);
                                    ToastUtils.showLong("取消收藏");
                                }
                                ((VCourseCateHeaderEntity.VCourseCateHeaderViewHolder) holder).iv_collection.invalidate();
                            } else {
                                ToastUtils.showLong("收藏失败请重试");
                            }
                        }

                        @Override
                        public void error(String s) {
                            if (type == 0)
                                ToastUtils.showLong("收藏失败请重试");
                            else
                                ToastUtils.showLong("取消收藏失败请重试");
                        }

                        // An empty response gives no feedback and leaves the header unchanged.
                        @Override
                        public void nonum() {
                        }
                    });
    }
    /**
     * Pins the header while PlayerVideoStandard plays and frees it again on pause or end.
     */
    private void VideoisScroll() {
        videoPlay.setVideoplayLinster(new PlayerVideoStandard.videoplayLinster() {
            @Override
            public void play() {
                ScrollAppBar(true);
            }

            @Override
            public void pause() {
                ScrollAppBar(false);
            }

            @Override
            public void end() {
                ScrollAppBar(false);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (videoPlay.isCurrentPlay()) {
            // 页面切换到后台，如果直接退出播放，再次返回页面时，上次的进度就没有了。
            // 因此这里只作了暂停
            JZMediaManager.pause();
            videoPlay.onStatePause();
        }
    }

    /**
     * Stops CCVideo only while it is playing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != ccVideo && ccVideo.isPlayVideo) {
            ccVideo.onStop();
        }
    }

    @Override
    protected void onStart() {
        // Only resumes if this screen's player is the current one, mirroring onPause.
        super.onStart();
        if (videoPlay.isCurrentPlay()) {
            // 返回页面时继续播放
            JZMediaManager.start();
            videoPlay.onStatePlaying();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != ccVideo && ccVideo.isPlayVideo) {
            ccVideo.onResume();
        }

            // Runs init only when a positive user id is stored. Otherwise it opens login, and init
            // runs on the resume after returning with an id.
            if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
            init();
        } else {
            LoginActivity.runActivity(this, "2");//判断是否登录
        }
    }

    /**
     * Built with the no-argument constructor on the thread that creates the activity. Message 0
     * clicks the player's start button, so playback starts as if the user pressed it.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                videoPlay.startButton.performClick();
            }
        }
    };

    /**
     * Sends message 0 rather than clicking directly, so both the delayed runnable and the message
     * can be removed in onDestroy.
     */
    Runnable Palyrunnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };
    /**
     * With playcount 2 and a click on row 5, it clears the flag on row 2, tells the fragment,
     * flags row 5, redraws the list, hides the banner and pins the header. It then loads row 5's
     * path and queues a start click 500 ms later.
     */
    public void startVideo(int possion) {//播放视频
        StatService.onEvent(this, "course_playvideo", "播放课程", 1);
        // Exceptions here, such as the old index no longer holding a ClassEntity, are swallowed so
        // the new row can still be flagged.
        try {
            ((ClassEntity) freedomBeans.get(playcount)).setIsplaying(false);
        }catch (Exception e){}
        vCourseCateFragment.setPlayCount(possion);
        playcount = possion;
        ((ClassEntity) freedomBeans.get(playcount)).setIsplaying(true);
        freedomAdapter.notifyDataSetChanged();
        imgBanner.setVisibility(View.GONE);
        videoPlay.setVisibility(View.VISIBLE);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) appbar.getChildAt(0).getLayoutParams();
        layoutParams.setScrollFlags(0);
        appbar.getChildAt(0).setLayoutParams(layoutParams);

        // A row without a content path stops here, after the row has been flagged and the header
        // pinned, and nothing is loaded.
        if (((ClassEntity) freedomBeans.get(possion)).getContentPath() == null) {
            ToastUtils.showLong("视频出现错误，请重新播放");
            return;
        }
        // The path is appended to the host, and the chapter's catalogue name is passed as the
        // title.
        videoPlay.setUp("https://www.sportsite.example" + (((ClassEntity) freedomBeans.get(possion)).getContentPath()),
                2,
                ((ClassEntity) freedomBeans.get(possion)).getCatalogueName());//播放视频
        // The delay gives setUp time before the start button is clicked.
        handler.postDelayed(Palyrunnable, 500);
    }

    @Override
    public void onClick(View view) {

        // Two options only show a toast. The other two share the same course link, carrying the
        // user id as inviter_id, with first arguments 1 and 0. Every branch closes the popup.
        switch (view.getId()) {
            case R.id.popu_share_qq:
                StatService.onEvent(this, "course_shareqq", "课程分享QQ", 1);
                ToastUtils.showLong("QQ暂不支持分享课程");
                dismiss();
                break;
            case R.id.popu_share_wx:
                    StatService.onEvent(this, "course_wxpyq", "课程分享朋友圈", 1);
                    ShareUtils.shareWXUrl(1, this, "http://m.sportsite.example/course/" + courseEntity.getCourseId()
                            + "?inviter_id=" + SPUtils.getInstance("sp_wzy").getInt("userid"),
                            courseEntity.getCourseName(), courseEntity.getCourseName(),
                            courseEntity.getCourseImg());
                    dismiss();
                    break;
            case R.id.popu_share_sina:
                StatService.onEvent(this, "course_sina", "课程分享新浪微博", 1);
                ToastUtils.showLong("新浪微博暂不支持分享课程");
                dismiss();
                break;
            case R.id.popu_share_wchat:
                StatService.onEvent(this, "course_wx", "课程分享微信", 1);
                ShareUtils.shareWXUrl(0, this, "http://m.sportsite.example/course/" + courseEntity.getCourseId()
                        + "?inviter_id=" + SPUtils.getInstance("sp_wzy").getInt("userid"),
                        courseEntity.getCourseName(), courseEntity.getCourseName(), courseEntity.getCourseImg());
                dismiss();
                break;
        }
    }

    public void initSharePopup() {
        // Keeps the window attributes so the popup's show and dismiss paths can change the alpha.
        params = getWindow().getAttributes();
        View view = View.inflate(this, R.layout.popup_share, null);

        // The popup is focusable and ignores outside touches, so it closes through an option or
        // its own dismissal, not a tap outside.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        mIsShowing = false;

        view.findViewById(R.id.popu_share_qq).setOnClickListener(this);
        view.findViewById(R.id.popu_share_wx).setOnClickListener(this);
        view.findViewById(R.id.popu_share_sina).setOnClickListener(this);
        view.findViewById(R.id.popu_share_wchat).setOnClickListener(this);
        // Any dismissal, including ones not made through dismiss, restores full opacity and clears
        // mIsShowing.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
                mIsShowing = false;
            }
        });
    }

    /**
     * Does nothing unless the popup exists and is showing. It also restores the dim level itself.
     */
    public void dismiss() {
        if ((null != popupWindow) && mIsShowing) {
            popupWindow.dismiss();
            mIsShowing = false;
            params.alpha = 1f;
            getWindow().setAttributes(params);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves CCVideo fullscreen. Then, when the requested orientation is SENSOR, it
        // goes to the player's own back handling. Only otherwise does it close the screen.
        if (null != ccVideo) {
            if (ccVideo.isFullScreen) {
                ccVideo.setPortrait();
            } else {

                if (videoPlay != null && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                    videoPlay.back();
                    return;
                }

                super.onBackPressed();
            }
        }
    }
}

/*
 * Course playback screen. runActivity opens it for a logged-in user or sends the user to login
 * instead. Once the course id is read from the intent, loadData fetches the course details. On
 * success the title and player thumbnail are set, and finishTask builds the catalogue, detail and
 * comment tabs and shows the price and buttons; on failure only the empty layout shows. The
 * collect button toggles the saved state through the API, and the buy button opens the payment
 * screen with a request built from the course. An accelerometer listener for automatic fullscreen
 * is registered while the activity is resumed, and all videos are released on pause.
 */
package com.prinolio.wzy.Course.Framgent.Play;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Entity.CourseEntity;
import com.prinolio.wzy.Course.Entity.UserCollectEntity;
import com.prinolio.wzy.Globalvalue;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PlayActivity extends RxBaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Pair<String, Fragment>> items;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_buy)
    TextView ivBuy;
    @BindView(R.id.iv_collect)
    TextView ivCollect;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.empty_layout)
    CustomEmptyView emptyLayout;
    @BindView(R.id.videoplayer)
    public PlayerVideoStandard jzVideoPlayerStandard;
    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    public static final String CLASSINFO = "classInfo";
    /**
     * Static reference to the most recently created instance, assigned in initViews.
     */
    public static PlayActivity INTENCE;
    private JZVideoPlayer.JZAutoFullscreenListener sensorEventListener;
    private SensorManager sensorManager;
    int courseID;
    CourseEntity courseEntity;

    List<UserCollectEntity> userCollectEntities;

    public static void runActivity(Context context, int course) {
        LogUtils.v(Globalvalue.GETKEY + "");
        // A stored user id above zero counts as logged in. A missing key returns SPUtils' default
        // of -1, which sends the user to LoginActivity.
        if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
            Intent intent = new Intent(context, PlayActivity.class);
            // NEW_TASK lets this start from a context that is not an Activity, such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(CLASSINFO, course);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        INTENCE = this;
        // The int extra comes back as a boxed Integer and is unboxed here, so the activity must be
        // started with this extra, as runActivity does.
        courseID = (Integer) getIntent().getSerializableExtra(CLASSINFO);
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);// 体感 获取sensor管理器
        // This listener is only attached to the accelerometer between onResume and onPause.
        sensorEventListener = new JZVideoPlayer.JZAutoFullscreenListener();
        // The player gets its source when a lesson is picked in the catalogue (PlayerAudio).
        loadData();
    }

    @Override
    public void initToolBar() {
    initToolBar(toolbar, true, "");
    }



    @Override
    public void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("CourseId", courseID + "");
        // The user id comes from the same preferences entry that runActivity checked.
        params.put("UserId", SPUtils.getInstance("sp_wzy").getInt("userid") + "");

        HttpUtil.getInstance().get(this, "/api/Course", params, new ICallback() {
            @Override
            public void success(String response) {
                courseEntity = GsonUtils.parseJSON(response,
                        CourseEntity.class);
                // Concatenating with "" turns a null name into the text "null" instead of
                // throwing.
                toolbarTitle.setText(courseEntity.getName() + "");

                GlideUtils.getInstance().initGlideImg(PlayActivity.this, jzVideoPlayerStandard.thumbImageView, courseEntity.getImg());
                // finishTask reads courseEntity, so it must run only after the parse above has set
                // it.
                finishTask();
            }

            @Override
            public void error(String error) {
                setEmptyLayout();
            }

            @Override
            public void nonum() {
                setEmptyLayout();
            }
        });

    }


    @Override
    public void finishTask() {
        // The starting collect state comes from the server's course data, not from local state.
        changeCollectStyle(courseEntity.isCollect());
        tvPrice.setText("¥" + courseEntity.getPrice() + "");


        items = new ArrayList<>();
        // Tab order is catalogue, detail, comments. The catalogue gets only the id, the detail
        // page gets the overview HTML as a string, and the comments page gets the whole entity.
        items.add(new Pair<>("目录", ChapterListFragment.newInstance(courseEntity.getID())));
        items.add(new Pair<>("详情", IntroduceFragment.newInstance(courseEntity.getOverView() + "")));
        items.add(new Pair<>("评论", CourseCommentsFragment.newInstance(courseEntity)));
        // items must be filled before the adapter is set, because MainAdapter reads that list for
        // its pages and titles; setupWithViewPager takes tab labels from getPageTitle.
        viewPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        tab.setupWithViewPager(viewPager);

        emptyLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.VISIBLE);
        llBtn.setVisibility(View.VISIBLE);

    }


    /**
     * The buttons are hidden as well, so collect and buy cannot be pressed while no courseEntity
     * is loaded.
     */
    public void setEmptyLayout() {
        emptyLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        llBtn.setVisibility(View.GONE);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_play;
    }

    @OnClick({R.id.iv_collect, R.id.iv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_collect:
                // isCollect decides the direction of the toggle; it changes only when a request
                // succeeds.
                if (isCollect) {
                    cancelCollect();
                } else {
                    addCollect();
                }
                break;
            case R.id.iv_buy:
                // The payment request takes its body, subject, amount and class id from the loaded
                // course, and VBuyActivity is started from the application context.
                MyBuyEntity entity = new MyBuyEntity();
                entity.setBody(courseEntity.getName() + "");
                entity.setTimeoutExpress("10m");
                entity.setOutTradeNo("");
                entity.setProductCode("QUICK_MSECURITY_PAY");
                entity.setSubject(courseEntity.getName() + "");
                entity.setTotalAmount(courseEntity.getPrice() + "");
                entity.setNotifyUrl("");
                entity.setClassID(courseEntity.getID());
                entity.setTypex(2);
                VBuyActivity.runActivity(getApplicationContext(), entity);
                break;
        }
    }

    public void cancelCollect() {
        RetrofitHelper.getUserCollectAPI()
                .postUserCollect(courseID, SPUtils.getInstance("sp_wzy").getInt("userid"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    SnackbarUtils.with(llBtn)
                            .setMessage("取消收藏").show();
                    changeCollectStyle(false);
                }, error -> {
                    SnackbarUtils.with(llBtn)
                            .setMessage("取消收藏失败请重试").show();
                });
    }

    public void changeCollectStyle(boolean collect) {
        // isCollect is kept in step with the icon shown, since onViewClicked reads it to pick the
        // next action.
        isCollect = collect;
        if (!collect) {
            Drawable drawable = getResources().getDrawable(
                    R.mipmap.ico_collect_white);
            // setCompoundDrawables uses the drawable's own bounds, so they are set from its
            // minimum size first, or the icon would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                    .getMinimumHeight());
            ivCollect.setCompoundDrawables(null, drawable, null, null);
            ivCollect.setText("收藏");
        } else {
            Drawable drawable = getResources().getDrawable(
                    R.mipmap.ico_collect_no);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable
                    .getMinimumHeight());
            ivCollect.setCompoundDrawables(null, drawable, null, null);
            ivCollect.setText("已收藏");
        }

    }

    boolean isCollect = false;
    int userCollectID = -1;

    public void addCollect() {
        RetrofitHelper.getUserCollectAPI()
                .postUserCollect(courseID, SPUtils.getInstance("sp_wzy").getInt("userid"))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    SnackbarUtils.with(llBtn)
                            .setMessage("收藏成功").show();
                    changeCollectStyle(true);
                }, error -> {
                    SnackbarUtils.with(llBtn)
                            .setMessage("收藏失败请重试").show();
                });

    }


    boolean isBuy = false;


    @Override
    public void onBackPressed() {

        // backPress returns true when the player handled the key itself, and then the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops sensor updates and releases every video so playback does not
        // continue in the background.
        sensorManager.unregisterListener(sensorEventListener);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is registered again on each resume, pairing with the unregister in onPause.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);//获取加速度感应器
        sensorManager.registerListener(sensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected boolean translucentStatusBar() {
        return true;
    }


    /**
     * Pages and titles both come from items, indexed by page position in the order finishTask
     * added them.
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
    }


}

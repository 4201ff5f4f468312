/*
 * Builds the user info tab: it shows the user's name, avatar and VIP state, and sends taps on its
 * rows to the related screens. Loading depends on the base class's lazy-load flags:
 * finishCreateView marks the view as prepared, lazyLoad runs once the tab is visible and then
 * clears that flag, and onStart also calls loadData on every start. loadData reads the stored
 * userid. With a positive id it sends an account request and a VIP request, whose callbacks fill
 * the header and call initVip; otherwise it resets the header to a logged-out state. The static
 * GApp.IsVip flag is set on each VIP outcome and on logout.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Entity.LoginEntity;
import com.prinolio.wzy.Course.Framgent.MyInfo.MyCollect.MyCollectNewActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.MyOrder.MyOrderActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.seeting.SettingActivity;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.prinolio.wzy.utils.DateUtils;
import com.prinolio.wzy.utils.GlideUtils;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.widget.CircleImageView;
import com.prinolio.wzy.widget.MyListTImageBText;

import java.util.ArrayList;

public class MyInfoFragment extends RxLazyFragment {


    /**
     * This uses the same named store that the balance screen reads userid from, and it is shared
     * by loadData and the click handler.
     */
    private static final SPUtils SP_UTILS = SPUtils.getInstance("sp_wzy");


    @BindView(R.id.mltibt_myinfo_remainder)
    MyListTImageBText mltibtMyinfoRemainder;

    @BindView(R.id.ll_myinfo_novip)
    LinearLayout ll_novip;
    @BindView(R.id.ll_myinfo_vip)
    LinearLayout ll_vip;
    @BindView(R.id.tv_myinfo_level)
    TextView tv_lever;
    @BindView(R.id.tv_myinfo_vip_date)
    TextView tv_vipdate;

    @BindView(R.id.mltibt_myinfo_order)
    MyListTImageBText mltibtMyinfoDd;
    @BindView(R.id.mltibt_myinfo_collect)
    MyListTImageBText mltibtMyinfoCollect;
    @BindView(R.id.mltibt_myinfo_coupons)
    MyListTImageBText mltibtMyinfoCoupons;
    @BindView(R.id.mltibt_myinfo_feedback)
    MyListTImageBText mltibtMyinfoFeedback;
    @BindView(R.id.mltibt_myinfo_setting)
    MyListTImageBText mltibtMyinfoSetting;
    @BindView(R.id.mltibt_myinfo_liveclass)
    MyListTImageBText mltibtMyinfoLiveClass;
    @BindView(R.id.tv_myinfo_open)
    TextView tv_openvip;
    @BindView(R.id.tv_myinfo_renewal)
    TextView tv_renewal;
    @BindView(R.id.tv_myinfo_name)
    TextView tvMyinfoName;
    @BindView(R.id.user_pic)
    CircleImageView userPic;

    /**
     * The account request fills this field; it stays null until that request first succeeds.
     */
    LoginEntity.DataBean userInfoEntity;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_info;
    }


    @Override
    public void finishCreateView(Bundle state) {
        StatService.onPageStart(getActivity(), "我的");
        // Marks the view as ready, so lazyLoad may run once the fragment is also visible.
        isPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void lazyLoad() {
        // Both flags must be set; otherwise loading waits until a later call finds both true.
        if (!isPrepared || !isVisible) {
            return;

        }
        // Hides the VIP panels and the level before data arrives, so state from an earlier load is
        // not shown while the requests run.
        ll_vip.setVisibility(View.GONE);
        ll_novip.setVisibility(View.GONE);
        tv_lever.setVisibility(View.GONE);
        initImage();
        loadData();
        //恢复标记，防止重复加载
        isPrepared = false;
    }

    private void initImage() {
        // Posting to the UI thread keeps the icon setters on the main thread whatever thread calls
        // this.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                mltibtMyinfoRemainder.setImage(R.mipmap.geren_03);
                mltibtMyinfoDd.setImage(R.mipmap.geren_06);
                mltibtMyinfoCollect.setImage(R.mipmap.geren_09);
                mltibtMyinfoCoupons.setImage(R.mipmap.geren_12);
                mltibtMyinfoFeedback.setImage(R.mipmap.geren_15);
                mltibtMyinfoSetting.setImage(R.mipmap.geren_19);
                mltibtMyinfoLiveClass.setImage(R.mipmap.live_img);
                // The feedback row already got an icon above; this later call sets the icon that
                // remains.
                mltibtMyinfoFeedback.setImage(R.mipmap.customer);
            }
        });
    }

    @Override
    protected void loadData() {
        final int userId = SP_UTILS.getInt("userid");
        // This is the same login test the balance screen uses: only a positive stored id sends the
        // requests.
        if (userId > 0) {
            HttpUtil.getInstance().get(getActivity(), "/api/Account?userid=" + userId, null, new ICallback() {
                @Override
                public void success(String response) {
                    // Only the first account in the returned array is used; an empty array makes
                    // get(0) throw.
                    ArrayList<LoginEntity.DataBean> accounts = GsonUtils.jsonToArrayList(response, LoginEntity.DataBean.class);
                    userInfoEntity = accounts.get(0);
                    tvMyinfoName.setText(userInfoEntity.getAccountName());
                    setImage(userInfoEntity.getAvatar());
                    finishTask();
                }

                @Override
                public void nonum() {

                }

                @Override
                public void error(String response) {

                }
            });
            // This request is sent alongside the account request, and its result only drives the
            // VIP panels and the IsVip flag.
            HttpUtil.getInstance().get(getActivity(), "/api/Live/GetUserVip?UserId=" + userId, null, new ICallback() {
                @Override
                public void success(String response) {
                    LoginEntity l = GsonUtils.parseJSON(response, LoginEntity.class);
                    initVip(l);
                }


                @Override
                public void nonum() {

                }

                @Override
                public void error(String response) {

                }
            });
        } else {
            // The logged-out reset clears the VIP flag, shows the default avatar and a login
            // prompt, and hides the VIP panels and the level.
            GApp.IsVip = false;
            Glide.with(getActivity()).load(R.mipmap.head_img).into(userPic);
            tvMyinfoName.setText("请登录");
            ll_vip.setVisibility(View.GONE);
            ll_novip.setVisibility(View.GONE);
            tv_lever.setVisibility(View.GONE);
        }
    }

    private void initVip(LoginEntity l) {
        // VIP applies only when type is 1 and DateUtils.getTimeCompareSize on the start and end
        // dates returns 1; any other result shows the non-VIP panel.
        if (l.getData().getType() == 1 && DateUtils.getTimeCompareSize(l.getData().getStartDate(), l.getData().getEndDate()) == 1) {
            GApp.IsVip = true;
            ll_vip.setVisibility(View.VISIBLE);
            ll_novip.setVisibility(View.GONE);
            tv_lever.setVisibility(View.VISIBLE);
            // Keeps the first ten characters of the end date, so the end date must have at least
            // ten characters or substring throws.
            tv_vipdate.setText("VIP于" + l.getData().getEndDate().substring(0, 10) + "到期");
            // The level text is LV followed by DateUtils.getTime of the first 16 characters of the
            // start date, with T replaced by a space; the start date needs at least 16 characters.
            tv_lever.setText("LV" + DateUtils.getTime(l.getData().getStartDate().substring(0, 16).replaceAll("T", " ")));
        } else {
            GApp.IsVip = false;
            ll_novip.setVisibility(View.VISIBLE);
            ll_vip.setVisibility(View.GONE);
            tv_lever.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_car, R.id.mltibt_myinfo_coupons, R.id.mltibt_myinfo_liveclass, R.id.mltibt_myinfo_remainder, R.id.mltibt_myinfo_order, R.id.mltibt_myinfo_setting, R.id.mltibt_myinfo_feedback, R.id.mltibt_myinfo_collect, R.id.ll_user_li, R.id.ll_myinfo_novip, R.id.ll_myinfo_vip})
    public void onViewClicked(View view) {
        // Each row logs an analytics event before it navigates, except two: the coupons row only
        // shows a toast, and the user header row logs no event.
        switch (view.getId()) {
            case R.id.iv_car:
                // Passes userInfoEntity as loaded so far, which is null if the account request has
                // not yet succeeded.
                UserInfoActivity.runActivity(getActivity(), userInfoEntity);
                StatService.onEvent(getActivity(), "my_updateuser", "修改个人信息", 1);
                break;
            case R.id.mltibt_myinfo_remainder:
                StatService.onEvent(getActivity(), "my_balance", "我的账户余额", 1);
                MyBalanceActivity.runActivity(getActivity());

                break;
            case R.id.mltibt_myinfo_order:
                StatService.onEvent(getActivity(), "my_order", "我的订单管理", 1);
                MyOrderActivity.runActivity(getContext());
                break;
            case R.id.mltibt_myinfo_collect:
                StatService.onEvent(getActivity(), "my_collect", "我的收藏", 1);
                MyCollectNewActivity.runActivity(getContext());
                break;
            case R.id.mltibt_myinfo_coupons:
                ToastUtils.showLong("暂未开放");
                break;
            case R.id.mltibt_myinfo_liveclass:
                StatService.onEvent(getActivity(), "my_liveclass", "我的直播课程", 1);
                LiveClassActivity.runActivity(getActivity());
                break;
            case R.id.mltibt_myinfo_feedback:
                StatService.onEvent(getActivity(), "my_wx", "我的联系微信客服", 1);
                startActivity(new Intent(getContext(), CustomerWXActivity.class));
                break;
            case R.id.mltibt_myinfo_setting:
                StatService.onEvent(getActivity(), "my", "设置", 1);
                SettingActivity.runActivity(getContext());
                break;
            case R.id.ll_user_li:
                // Tapping the user header opens login only when no positive userid is stored; when
                // the user is logged in, the tap does nothing.
                if (SP_UTILS.getInt("userid") > 0) {
                    return;
                } else {
                    LoginActivity.runActivity(getActivity());
                }

                break;

            // Both VIP panels open the same top-up screen; only the event id and label differ, so
            // analytics can tell the VIP panel's taps from the non-VIP panel's.
            case R.id.ll_myinfo_vip:
                StatService.onEvent(getActivity(), "my_vip", "我的续费vip", 1);
                startActivity(new Intent(getActivity(), VipTopUpActivity.class));
                break;
            case R.id.ll_myinfo_novip:
                StatService.onEvent(getActivity(), "my_novip", "我的开通vip", 1);
                startActivity(new Intent(getActivity(), VipTopUpActivity.class));
                break;
            default:
                break;
        }
    }


    public void setImage(String url) {
        // Avatar loading is handed to GlideUtils with the URL from the account response.
        GlideUtils.getInstance().initGlideImg(getActivity(), userPic, url);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, apart from the lazy-load flags, so a login or logout made on
        // another screen shows when the tab comes back.
        loadData();
    }


    @Override
    protected void finishTask() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the analytics page that finishCreateView started, under the same name.
        StatService.onPageEnd(getActivity(), "我的");

    }

    protected void initEmptyView() {
    }
}

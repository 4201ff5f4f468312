/*
 * Shows one news item, fetched by the id in the launching intent, as the header of a RecyclerView
 * whose rows are comment groups, and offers like, share and comment actions on it. getData loads
 * the item, then builds the adapter and header, reports a view and asks for the first comment
 * page; the end-of-list scroll listener fetches further pages of ten into the shared GroupList.
 * The send button posts either a top-level comment or a reply, chosen by CommentType and
 * groupposition, which a group's comment tap sets. Sharing goes through a bottom popup that dims
 * the window through the shared params. Full-screen web video is moved into a frame layout in
 * landscape.
 */
package com.prinolio.wzy.Course.Activity.information;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Adapder.InformationDetailsAdapter;
import com.prinolio.wzy.Course.Entity.InformationDetailsCommentEntity;
import com.prinolio.wzy.Course.Entity.InformationDetailsEntity;
import com.prinolio.wzy.Course.Entity.WXEvent;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.NumberUtils;
import com.prinolio.wzy.utils.ShareUtils;
import com.prinolio.wzy.view.EndLessOnScrollListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener because the header's like and share rows and the popup's four
 * share buttons are inflated in code rather than bound, so they all route to onClick below.
 */
public class InformationDetailsActivity extends RxBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.information_rv)
    RecyclerView informationRv;
    private InformationDetailsAdapter informationDetailsAdapter;
    /**
     * Null until getData succeeds; comment, getComment, initHeadView and the share branches all
     * read it without a null check, so they rely on being reached only after a successful load.
     */
    private InformationDetailsEntity.Data informationdetails;
    /**
     * "0" marks a top-level comment; any other value is the ID of the parent group set by
     * onCommentClick, and it is reset to "0" after a successful post.
     */
    private String CommentType = "0";
    /**
     * Backing list handed to the adapter in getData; it is final so the adapter keeps the same
     * instance while pages and new comments are appended to it.
     */
    private final ArrayList<InformationDetailsEntity.DataBean> GroupList = new ArrayList<>();
    /**
     * One-based page index sent as pageIndex; pages hold ten groups each.
     */
    int commentsize = 1;
    private PopupWindow popupWindow;
    private WebView webView;
    private TextView head_informationdetails_tv_zan;
    private ImageView head_informationdetails_iv_zan;
    /**
     * Window attributes captured in initViews; alpha is lowered while the share popup is shown and
     * set back to 1 when it closes.
     */
    private WindowManager.LayoutParams params;
    @BindView(R.id.layout_bottom_et_sendmessage)
    EditText layoutBottomEtSendmessage;
    @BindView(R.id.layout_bottom_bt_sendmessage)
    ImageView layoutBottomBtSendmessage;
    /**
     * Index in GroupList of the group chosen for a reply; comment() appends the reply to that
     * group's child list.
     */
    private int groupposition = 0;
    /**
     * Tracks popup visibility so a second share tap does not show it again and dismiss() restores
     * the window only when it was shown.
     */
    private boolean mIsShowing = false;

    /**
     * Used for the QQ and Sina buttons; the WeChat buttons go through ShareUtils.shareWXUrl
     * instead.
     */
    private void Share(SHARE_MEDIA s) {
        ShareUtils.shareUrl(this, s, shareListener, informationdetails);
    }

    /**
     * Results of Share calls; onStart does nothing and the other three each show a short toast.
     */
    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort("");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort("");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort("");
        }
    };

    /**
     * Reports one view of the item, sending the device IMEI as the ip parameter; the signature is
     * computed by getSign1 over the same query string, and all callbacks are ignored.
     */
    private void ViewCount(String id) {
        HttpUtil.getInstance().post1(InformationDetailsActivity.this, "http://www.infohub.example/api/News/ViewCount?" +
                "ip=" + PhoneUtils.getIMEI() + "&NewId=" + id, null, RetrofitHelper.getSign1("ip=" + PhoneUtils.getIMEI() + "&NewId=" + id), new ICallback() {
            @Override
            public void success(String json) {

            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    /**
     * Posts the comment text with the item id, CommentType as parentid and the stored user id; the
     * URL carries the text through Uri.encode, while the string passed to getSign1 lists the same
     * parameters in the same order with the text as typed.
     */
    private void comment(String et_text, BaseQuickAdapter adapter) {
        HttpUtil.getInstance().post1(InformationDetailsActivity.this, "http://www.infohub.example/api/News/Comment?" +
                "msg=" + Uri.encode(et_text) + "&NewsId=" + informationdetails.getId() + "&parentid=" + CommentType + "&UserID=" + SPUtils.getInstance("sp_wzy").getInt("userid")
                , null, RetrofitHelper.getSign1("msg=" + et_text + "&NewsId=" + informationdetails.getId()
                        + "&parentid=" + CommentType + "&UserID=" + SPUtils.getInstance("sp_wzy").getInt("userid")), new ICallback() {
            @Override
            public void success(String json) {
                InformationDetailsCommentEntity commentEntity = GsonUtils.parseJSON(json, InformationDetailsCommentEntity.class);
                // This endpoint reports success as Status 0, whereas the page request in
                // getComment checks for 200.
                if (commentEntity.getStatus() == 0) {
                    //0是普通评论不是子评论
                    switch (CommentType) {
                        case "0":
                            GroupList.add(commentEntity.getData());
                            break;
                        // A reply is appended to the child list of the group at groupposition, so
                        // that group must still sit at the same index as when it was tapped.
                        default:
                            GroupList.get(groupposition).getCommentModel().add(commentEntity.getData());
                            break;
                    }
                    layoutBottomEtSendmessage.setText("");
                    // A full refresh also redraws the nested child comments, which live inside the
                    // group entities rather than in the adapter's own list.
                    adapter.notifyDataSetChanged();
                    // Reset so the next send is top-level unless another group is tapped first.
                    CommentType = "0";

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context
                            .INPUT_METHOD_SERVICE);
                    // Closes the keyboard that onCommentClick or the user opened for typing.
                    imm.hideSoftInputFromWindow(layoutBottomEtSendmessage.getWindowToken(), 0);
                } else {
                    // On a non-zero status the server's message is shown and the typed text stays
                    // in the box.
                    ToastUtils.showShort(commentEntity.getErrorMsg());
                }
            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    /**
     * Requests page commentsize with a page size of ten; it is only called after getData has
     * created the adapter, which the success branch needs for notifyDataSetChanged.
     */
    private void getComment() {
        HttpUtil.getInstance().post1(InformationDetailsActivity.this, "http://www.infohub.example/api/News/NewsContent?" +
                        "NewsId=" + informationdetails.getId() + "&pageIndex=" + commentsize + "&pageSize=10", null,
                RetrofitHelper.getSign1("NewsId=" + informationdetails.getId() + "&pageIndex=" + commentsize + "&pageSize=10"),
                new ICallback() {
                    @Override
                    public void success(String json) {
                        InformationDetailsEntity informationDetailsEntity = GsonUtils.parseJSON(json, InformationDetailsEntity.class);
                        if (informationDetailsEntity.getStatus() == 200) {

                            // Pages are appended rather than replacing the list; after two full
                            // pages GroupList holds 20 groups.
                            GroupList.addAll(informationDetailsEntity.getData().getData());
                            informationDetailsAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShort(informationDetailsEntity.getErrorMsg());
                        }
                    }

                    @Override
                    public void error(String msg) {

                    }

                    @Override
                    public void nonum() {

                    }
                });
    }

    /**
     * Inflates the header, fills in the title, view count and like count, sets the like icon from
     * the stored user id, then configures the WebView and loads either the article HTML or a video
     * plus the HTML.
     */
    @SuppressLint("NewApi")
    private View initHeadView() {
        View view = LayoutInflater.from(InformationDetailsActivity.this).inflate(R.layout.head_informationdetails, null, false);
        webView = view.findViewById(R.id.head_informationdetails_webview);
        head_informationdetails_tv_zan = view.findViewById(R.id.head_informationdetails_tv_zan);
        head_informationdetails_iv_zan = view.findViewById(R.id.head_informationdetails_iv_zan);
        LinearLayout head_informationdetails_ll_zan = view.findViewById(R.id.head_informationdetails_ll_zan);
        head_informationdetails_ll_zan.setOnClickListener(this);
        view.findViewById(R.id.head_informationdetails_ll_share).setOnClickListener(this);
        ((TextView) view.findViewById(R.id.head_informationdetails_tv_look)).setText(NumberUtils.setW(informationdetails.getViewCount()));
        head_informationdetails_tv_zan.setText(NumberUtils.setW(informationdetails.getPraiseCount()));
        ((TextView) view.findViewById(R.id.head_informationdetails_title)).setText(informationdetails.getTitle());
        // A stored user id above zero is treated as logged in, the same test onClick and
        // onViewClicked use.
        if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
            if (informationdetails.getPraiseUserIds() != null) {
                // Wrapping both sides in commas matches whole ids only: with praise ids "3,15,27"
                // the haystack is ",3,15,27,", so user 15 finds ",15," while user 5 does not match
                // inside 15.
                if (("," + informationdetails.getPraiseUserIds() + ",").contains("," + SPUtils.getInstance("sp_wzy").getInt("userid") + ",")) {
                    head_informationdetails_iv_zan.setImageResource(R.mipmap.zan_click);
                    //禁止两次点击
                    head_informationdetails_ll_zan.setEnabled(false);
                }
            } else {
                // With no praise list at all, the plain icon is shown.
                head_informationdetails_iv_zan.setImageResource(R.mipmap.zan);
            }
        } else {
            head_informationdetails_iv_zan.setImageResource(R.mipmap.zan);
        }
        // JavaScript, file access, no zoom and a transparent background are set before any content
        // is loaded so the first render uses them.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);   //webview 可以加载本地图片
        webSettings.setBuiltInZoomControls(false);   //不显示内置缩放控件
        webSettings.setSupportZoom(false);          //不支持缩放

        webSettings.setPluginState(WebSettings.PluginState.ON); //支持一些插件
        //        通常用来处理处理一些JS 的脚本事件或 WEB 页面上警告框的弹出事件的,
//      注意:如果要做视频全屏播放、那么在这里必须要实现, 不然视频不会执行任何动作
        webView.setWebChromeClient(new MyWebChromeClient());

        //设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // setAppCacheEnabled only exists on older WebView APIs, which the NewApi suppression above
        // relates to.
        webSettings.setAppCacheEnabled(true);//是否使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        //开启javascript
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setBlockNetworkImage(false);

        // A fully transparent background lets the header layout behind the WebView show through.
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        // A missing video and the literal string "null" are both treated as an article without
        // video.
        if (informationdetails.getVideo() == null || informationdetails.getVideo().equals("null")) {
            webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            // When the HTML holds no image already pointing at the site, every image src gets the
            // site origin prefixed; because the base URL passed below is null, relative paths
            // would not resolve otherwise. For example src="/up/a.jpg" becomes the origin followed
            // by /up/a.jpg.
            if (informationdetails.getContent().indexOf("src=\"http://www.infohub.example")==-1) {
                webView.loadDataWithBaseURL(null, informationdetails.getContent().replaceAll("<img src=\"", "<img src=\"http://www.infohub.example"), "text/html", "utf-8", null);
            } else {
                webView.loadDataWithBaseURL(null, informationdetails.getContent(), "text/html", "utf-8", null);
            }

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                // Links open in this same WebView rather than in an external browser.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return false;
                }
            });
        } else {
            // Builds a centred video tag as wide as the display in pixels, places it before the
            // article HTML, then prefixes the site origin to every src in the combined markup, the
            // video path included.
            webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
            String content = "<p style=\"text-align: center;\"><video src=\"" + informationdetails.getVideo() +
                    "\"" + "controls=\"controls\" style=\"width:" + getWindowManager().getDefaultDisplay().getWidth() + "px;\"/></p>" + informationdetails.getContent();
            webView.loadDataWithBaseURL(null, content.replaceAll("src=\"", "src=\"http://www.infohub.example"), "text/html", "utf-8", null);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return false;
                }
            });
        }

        return view;
    }

    /**
     * Builds the share popup on the first share tap; the fourth constructor argument makes it
     * focusable, and a background drawable is set so the popup can be closed by the back key.
     */
    private void initPopup() {
        View view = View.inflate(InformationDetailsActivity.this, R.layout.popup_share, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.setAnimationStyle(R.style.anim_menu_bottombar);
        mIsShowing = false;
        view.findViewById(R.id.popu_share_qq).setOnClickListener(this);
        view.findViewById(R.id.popu_share_wx).setOnClickListener(this);
        view.findViewById(R.id.popu_share_sina).setOnClickListener(this);
        view.findViewById(R.id.popu_share_wchat).setOnClickListener(this);
        // Runs however the popup closes, so the dimmed window is restored even when dismiss()
        // below is not the caller.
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
     * Sends a like for the item with the stored user id; on Status 0 the response's Data field is
     * shown as the new like count and the icon switches to the liked image.
     */
    private void postZan() {
        HttpUtil.getInstance().post1(InformationDetailsActivity.this, "http://www.infohub.example/api/News/PraiseCount?" +
                        "newId=" + informationdetails.getId() + "&userid=" + (SPUtils.getInstance("sp_wzy").getInt("userid"))
                , null, RetrofitHelper.getSign1("newId=" + informationdetails.getId() + "&userid=" + (SPUtils.getInstance("sp_wzy").getInt("userid"))), new ICallback() {
                    @Override
                    public void success(String json) {
                        try {
                            JSONObject object = new JSONObject(json);
                            if (object.getInt("Status") == 0) {
                                head_informationdetails_tv_zan.setText(object.getInt("Data") + "");
                                head_informationdetails_iv_zan.setImageResource(R.mipmap.zan_click);
                            } else {
                                ToastUtils.showShort(object.getString("ErrorMsg"));
                            }
                        } catch (JSONException e) {
                            // A malformed response is only logged; the header stays as it was.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void error(String msg) {

                    }

                    @Override
                    public void nonum() {

                    }
                });
    }

    /**
     * Closes the popup and restores the window alpha; does nothing if the popup was never built or
     * is already hidden.
     */
    public void dismiss() {
        if (popupWindow != null && mIsShowing) {
            popupWindow.dismiss();
            mIsShowing = false;
            params.alpha = 1f;
            getWindow().setAttributes(params);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_information_details;
    }

    @Override
    public void initToolBar() {
        // The title string is also the page name given to StatService in initViews and onDestroy.
        initToolBar(toolbar, true, "资讯详情");
    }

    /**
     * Sets up paging before getData so the listener is in place once the adapter arrives, captures
     * params for the popup, and registers for share events.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(InformationDetailsActivity.this, "资讯详情");
        final LinearLayoutManager layoutManager = new LinearLayoutManager(InformationDetailsActivity.this);
        informationRv.setLayoutManager(layoutManager);
        informationRv.addOnScrollListener(new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // More is fetched only while every page so far came back full: with commentsize 2
                // and 20 groups, page 3 is requested; with 17 groups the last page was short and
                // nothing is sent.
                if (commentsize * 10 <= GroupList.size()) {
                    commentsize++;
                    getComment();
                }
            }
        });
        getData();
        // Captured here so the popup code, which runs only after a user tap, always has the
        // attributes to modify.
        params = getWindow().getAttributes();
        // The subscriber is sticky, so a share result posted before registration is delivered
        // right away; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        informationRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = informationDetailsAdapter.getItemCount();

            }
        });
    }

    /**
     * Reads the item id from the "informationdetails" extra and loads its details; when the
     * response carries no data nothing is built, the adapter stays null and the send button keeps
     * doing nothing.
     */
    public void getData() {
        Intent intent = getIntent();
        String informationdetailsid = intent.getStringExtra("informationdetails");
        HttpUtil.getInstance().get(InformationDetailsActivity.this, "/api/News/GetInfoDetails?ContentId=" + informationdetailsid, null, new ICallback() {
            @Override
            public void success(String json) {
                InformationDetailsEntity informationdetailsEntity = GsonUtils.parseJSON(json, InformationDetailsEntity.class);
                informationdetails = informationdetailsEntity.getData();
                if (informationdetails != null) {
                    // The adapter is created only after the item loads, so the header built from
                    // it and the comment list appear together.
                    informationDetailsAdapter = new InformationDetailsAdapter(R.layout.item_informationdetails, GroupList);
                    informationRv.setAdapter(informationDetailsAdapter);
                    informationDetailsAdapter.addHeaderView(initHeadView());
                    // The view is reported only once the item id is known, after the header is
                    // built.
                    ViewCount(informationdetails.getId());
                    informationDetailsAdapter.setiComment(new InformationDetailsAdapter.IComment() {
                        @Override
                        public void onCommentClick(int groupPosition) {
                            // Stores where the reply will go and sets CommentType to that group's
                            // ID, then focuses the input and opens the keyboard.
                            groupposition = groupPosition;
                            //父评论
                            CommentType = GroupList.get(groupPosition).getID();
                            //获取焦点
                            layoutBottomEtSendmessage.setFocusable(true);
                            layoutBottomEtSendmessage.setFocusableInTouchMode(true);
                            layoutBottomEtSendmessage.requestFocus();
                            layoutBottomEtSendmessage.findFocus();
                            //弹出软键盘
                            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                                    .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                        }

                        @Override
                        public void onChildCommentClick(int groupPosition, BaseQuickAdapter adapter) {
                            //子评论

                        }
                    });
                    // First page, using the initial commentsize of 1.
                    getComment();
                }
            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void nonum() {

            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishTask() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results back to the share SDK so QQ and Sina callbacks reach shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each action logs a StatService event first; liking and every share target then require a
     * stored user id above zero and otherwise open LoginActivity with "1".
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_informationdetails_ll_zan:
                StatService.onEvent(InformationDetailsActivity.this,
                        "information",
                        "资讯点赞",1);
                if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
                    postZan();
                } else {
                    LoginActivity.runActivity(InformationDetailsActivity.this, "1");
                }

                break;
            case R.id.head_informationdetails_ll_share:
                StatService.onEvent(InformationDetailsActivity.this,
                        "information",
                        "资讯分享选择三方平台",1);
                // The popup is built on the first share tap and reused afterwards.
                if (popupWindow == null) {
                    initPopup();
                }
                if (!mIsShowing) {
                    // The window is dimmed to 30% while the popup is up; the dismiss listener sets
                    // it back to 1.
                    params.alpha = 0.3f;
                    getWindow().setAttributes(params);
                    popupWindow.showAtLocation(informationRv, Gravity.BOTTOM, 0, 0);
                    mIsShowing = true;
                }

                break;
            case R.id.popu_share_qq:
                StatService.onEvent(InformationDetailsActivity.this,
                        "information",
                        "资讯分享QQ",1);
                if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
                    Share(SHARE_MEDIA.QQ);
                } else {
                    LoginActivity.runActivity(InformationDetailsActivity.this, "1");
                }
                // The popup is closed after any choice, whether sharing started or the login
                // screen opened.
                dismiss();
                break;
            case R.id.popu_share_wx:
                StatService.onEvent(InformationDetailsActivity.this,
                        "information",
                        "资讯分享微信朋友圈",1);
                if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
                    // WeChat goes through shareWXUrl with 1 as the first argument here and 0 for
                    // popu_share_wchat, sharing a page URL built from the item id plus its title,
                    // brief and thumbnail.
                    ShareUtils.shareWXUrl(1, InformationDetailsActivity.this, "http://www.infohub.example/Information/" + informationdetails.getId() + ".html", informationdetails.getTitle(), informationdetails.getBrief(), informationdetails.getThumb());
                } else {
                    LoginActivity.runActivity(InformationDetailsActivity.this, "1");
                }
                dismiss();
                break;
            case R.id.popu_share_sina:
                StatService.onEvent(InformationDetailsActivity.this,
                        "information",
                        "资讯分享新浪微博",1);
                if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
                    Share(SHARE_MEDIA.SINA);
                } else {
                    LoginActivity.runActivity(InformationDetailsActivity.this, "1");
                }
                dismiss();
                break;
            case R.id.popu_share_wchat:
                StatService.onEvent(InformationDetailsActivity.this,
                        "information",
                        "资讯分享新浪微信",1);
                if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
                    ShareUtils.shareWXUrl(0, InformationDetailsActivity.this, "http://www.infohub.example/Information/" + informationdetails.getId() + ".html", informationdetails.getTitle(), informationdetails.getBrief(), informationdetails.getThumb());
                } else {
                    LoginActivity.runActivity(InformationDetailsActivity.this, "1");
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so an activity torn down before initViews registered does not try to unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Closes the StatService page started in initViews under the same name.
        StatService.onPageEnd(InformationDetailsActivity.this, "资讯详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            try {
                // WebView.onPause is called through reflection, and any failure is only logged.
                webView.getClass().getMethod("onPause").invoke(webView, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The full-screen view supplied by the WebView; non-null means full screen is active, which
     * both callbacks below check.
     */
    private View nVideoView = null;
    /**
     * Container that holds the full-screen video above the rest of the layout.
     */
    @BindView(R.id.fl_video)
    FrameLayout mLayout;

    /**
     * Inner class so it can reach nVideoView, mLayout and the window while switching between full
     * screen and normal display.
     */
    class MyWebChromeClient extends WebChromeClient {
        private CustomViewCallback customViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            //已有全屏视图时直接结束新的视图
            if (nVideoView != null) {
                callback.onCustomViewHidden();
                return;
            }

            // The callback is kept so onHideCustomView can tell the WebView the view was removed.
            nVideoView = view;
            nVideoView.setVisibility(View.VISIBLE);
            customViewCallback = callback;
            mLayout.addView(nVideoView);
            // Full screen means landscape orientation plus the window fullscreen flag, with the
            // container brought to the front.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            mLayout.setVisibility(View.VISIBLE);
            mLayout.bringToFront();

        }

        @Override
        public void onHideCustomView() {
            // Ignores a hide request when no full-screen view is active.
            if (nVideoView == null) {
                return;
            }
            try {
                // Exceptions from the WebView's callback are swallowed so the layout and window
                // are still restored below.
                customViewCallback.onCustomViewHidden();
            } catch (Exception e) {

            }
            nVideoView.setVisibility(View.GONE);

            // Remove the custom view from its container.
            mLayout.removeView(nVideoView);
            // Cleared so a later onShowCustomView is accepted again.
            nVideoView = null;
            mLayout.setVisibility(View.GONE);
            // Returns to portrait and removes the fullscreen flag set in onShowCustomView.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            WindowManager.LayoutParams attrs = getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        }

    }

    @OnClick(R.id.layout_bottom_bt_sendmessage)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_bottom_bt_sendmessage://发送comment
                StatService.onEvent(InformationDetailsActivity.this,
                        "information",
                        "发送评论",1);
                // The tap is ignored until getData has loaded the item, since comment() needs its
                // id and the adapter.
                if (informationdetails == null) {
                    break;
                }
                if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
                    String et_text = layoutBottomEtSendmessage.getText().toString();
                    // Only an exactly empty string is rejected; text of spaces alone is still
                    // sent.
                    if (!et_text.equals("")) {
                        comment(et_text, informationDetailsAdapter);
                    } else {
                        ToastUtils.showShort("评论不可为空");
                    }
                } else {
                    LoginActivity.runActivity(InformationDetailsActivity.this, "1");
                }
                break;
        }
    }
    /**
     * Delivered on the main thread so toasts can be shown; being sticky, it also receives an event
     * posted before this activity registered.
     */
    @Subscribe (sticky = true, threadMode = ThreadMode.MAIN)
    public void onWXEvent(WXEvent msg) {
        // Events of type 1 are ignored and left sticky for other subscribers.
        if (msg.getType() == 1)
            return;
        // Removed so the same result is not delivered again to a later registration.
        EventBus.getDefault().removeStickyEvent(msg);
        // Code 0 counts as a successful share; any other code is reported as failed or cancelled.
        if (msg.getCode() == 0) {
            ToastUtils.showShort("分享成功");
        } else {
            ToastUtils.showShort("分享失败或取消");
        }
    }
}

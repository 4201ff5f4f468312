/*
 * Shows a web page in a WebView, taking its address and a type value from the starting Intent.
 * runActivity packs the url and TYPE extras, and initViews reads them, configures the view, loads
 * the page and shows a loading dialog that the progress callback dismisses. The page can call jump
 * through the object registered as AndroidWebView, which sets result 3225 and closes the screen.
 * The back key either just closes or, when type is not 1, opens HomeActivity first.
 */
package com.prinolio.wzy.Course.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.LodingUtil;

public class WebViewActivity extends RxBaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Copied from the TYPE extra in initViews and read by onKeyDown: 1 means close only, and any
     * other value, including the default 0 when the extra is absent, also opens HomeActivity.
     */
    int type;


    public static void runActivity(Context context, String url, int type) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a Context that is not an Activity,
        // such as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The dialog shown here is dismissed only by the progress callback set at the end of this
        // method, once progress reaches 100.
        LodingUtil.show(WebViewActivity.this, true);

        String url = getIntent().getStringExtra("url");
        type = getIntent().getIntExtra("TYPE", 0);
        WebSettings webSettings = webView.getSettings();
        //支持js脚本
        webSettings.setJavaScriptEnabled(true);
        //支持本地文件的读取
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);


        webSettings.setPluginState(WebSettings.PluginState.ON);
        // This chrome client is replaced by the progress-tracking one set further down, because a
        // WebView holds one chrome client at a time.
        webView.setWebChromeClient(new WebChromeClient());

        webSettings.setDefaultTextEncodingName("utf-8");

        //支持使用应用缓存
        webSettings.setAppCacheEnabled(true);

        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.setBackgroundColor(Color.parseColor("#00000000"));
        webView.loadUrl(url);

        //供H5页面调用的本地接口
        webView.addJavascriptInterface(new TestInterFace(this), "AndroidWebView");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links the page follows are loaded in this same view, not handed to an outside
                // browser.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Using >= rather than == means any report at or past full progress closes the
                // dialog.
                if (newProgress >= 100) {
                    LodingUtil.dissmiss();
                }
            }

        });

    }

    @Override
    public void initToolBar() {
        toolbar.setTitle("详情");
        setSupportActionBar(toolbar);
        initToolBar(toolbar, true, "详情");
    }

    //按返回键时关闭页面，非type 1时回到首页
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here and true is returned, so the default back behaviour does not also
        // run; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (type == 1) {
                finish();
            } else {
                Intent intent = new Intent(this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void loadData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void finishTask() {

    }

    //H5页面调用本地方法的接口
    class TestInterFace {

        Context context;

       public TestInterFace(Context context) {
            this.context = context;
        }
        //由H5页面调用，返回结果并关闭页面
        @JavascriptInterface
        public void jump() {
            // Records a custom statistics event with a count of 1 before the screen closes.
            StatService.onEvent(context, "acvite_click", "首页进入活动点击分享", 1);//自定义事件统计
           Intent intent = new Intent();
           // Gives result code 3225 with an empty Intent to whatever started this screen for a
           // result; the call runs on the inner object but acts on the enclosing activity.
           setResult(3225,intent);
            finish();
        }



    }

}

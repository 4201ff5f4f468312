/*
 * Shows a piece of HTML text as a list item inside a WebView. The constructor stores the HTML and
 * initItemType picks the web-view item type. The bind listener configures the holder's WebView and
 * loads the text each time the row is bound, first putting a fixed site prefix in front of
 * relative image sources. WebViewViewHolder inflates the row layout and finds its single WebView.
 */
package com.prinolio.wzy.Course.Entity;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderBindListener;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.freedom.manager.ManagerA;

import java.util.List;

public class WebViewBean extends FreedomBean{
    /**
     * HTML markup for the page body; when it is null the else branch below passes null as the data
     * to load.
     */
    String content;
    public WebViewBean(String content) {
        this.content=content;
    }

    public String getContent(){
        return content;
    }
    @Override
    protected void initItemType() {
        setItemType(ManagerA.ITEM_TYPE_FOOT_CLASS_VIDEO_WEBVIEW);
    }

    @Override
    protected void initBindView(List list) {
        setViewHolderBindListener(new ViewHolderBindListener() {
            @Override
            public void onBindViewHolder(Activity activity, ViewHolderManager.ViewHolder viewHolder, int position, boolean showPlaceholder) {
                WebViewViewHolder webViewViewHolder=(WebViewViewHolder) viewHolder;
                // Settings are applied on every bind, before any content is loaded, so they are in
                // place for the loadDataWithBaseURL call at the end.
                WebSettings mWebSettings = webViewViewHolder.webView.getSettings();
                mWebSettings.setJavaScriptEnabled(true);
                mWebSettings.setAllowFileAccess(false);
                mWebSettings.setAllowFileAccessFromFileURLs(false);
                mWebSettings.setAllowUniversalAccessFromFileURLs(false);
                mWebSettings.setBuiltInZoomControls(false);
                mWebSettings.setSupportZoom(false);
                mWebSettings.setPluginState(WebSettings.PluginState.ON);
                mWebSettings.setDefaultTextEncodingName("utf-8");
                mWebSettings.setAppCacheEnabled(true);

                mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                mWebSettings.setUseWideViewPort(true);
                mWebSettings.setLoadWithOverviewMode(true);
                mWebSettings.setJavaScriptEnabled(true);
                mWebSettings.setBlockNetworkImage(false);
                // #00000000 is ARGB with zero alpha, that is fully transparent, so the row
                // background shows through the page.
                webViewViewHolder.webView.setBackgroundColor(Color.parseColor("#00000000"));
                mWebSettings.setTextSize(WebSettings.TextSize.LARGEST);
                mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                webViewViewHolder.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                    }
                });
                // 图片为相对路径时补全站点地址
                if(getContent() != null && getContent().indexOf("src=\"http://www.coursehost.example")==-1){
                    webViewViewHolder.webView.loadDataWithBaseURL(null, getContent().replaceAll("<img src=\"(?!https?://)", "<img  src=\"http://www.coursehost.example"), "text/html", "utf-8", null);
                }else{
                    webViewViewHolder.webView.loadDataWithBaseURL(null, getContent(), "text/html", "utf-8", null);
                }
             }
        });
    }

    public static class WebViewViewHolder  extends ViewHolderManager.ViewHolder {
        public WebViewViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_webview);
        }
        public WebView webView ;

        {
            //获取控件对象，因为对象生命周期存活于整个activity或fragment内，所以作用域可设置为公有，这样其他方法也可获取调节view部分属性
            webView = itemView.findViewById(R.id.webView);
        }
    }
}

/*
 * Renders a course's HTML introduction in a WebView. The HTML string arrives in the arguments, and
 * on first visibility lazyLoad configures the WebView and loads the string as its content. This
 * fragment has no list, so the WebView work sits in initRecyclerView.
 */
package com.prinolio.wzy.Course.Framgent.Play;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;

public class IntroduceFragment extends RxLazyFragment {
    @BindView(R.id.webView)
    WebView webView;

    String content;

    public static IntroduceFragment newInstance(String overview) {

        IntroduceFragment fragment = new IntroduceFragment();
        Bundle b = new Bundle();
        b.putString("overview", overview);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
                    // Holds the HTML passed to newInstance under the key "overview".
                    content = getArguments().getString("overview");
                    isPrepared = true;
                    lazyLoad();

    }

    @Override
    protected void initRecyclerView() {
        WebSettings webSettings = webView.getSettings();
        //设置WebView是否运行执行JavaScript脚本，默认是不运行
        webSettings.setJavaScriptEnabled(true);
        //是否把web页面放大或缩小适应窗口大小,默认是false
        webSettings.setSupportZoom(true);
        //设置是否显示缩放按钮，默认是false。同时设置setSupportZoom也要设置为true
        webSettings.setBuiltInZoomControls(true);
        // The string is loaded directly as UTF-8 HTML. With a null base URL, relative links in the
        // content have no site to resolve against.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    protected void lazyLoad() {
        // Setup runs once, when the fragment is both created and visible; clearing isPrepared
        // prevents reloading the page.
        if (!isPrepared || !isVisible) {
            return;
        }
        initRefreshLayout();
        initRecyclerView();
        isPrepared = false;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_introduce;
    }


}

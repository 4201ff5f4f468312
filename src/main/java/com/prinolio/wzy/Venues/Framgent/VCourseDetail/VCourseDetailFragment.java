/*
 * Shows a course's introduction HTML in a WebView. finishCreateView reads the HTML from the
 * arguments and calls lazyLoad. Once visible, lazyLoad calls initRecyclerView, which here
 * configures the WebView and loads the content, and it does this only once per view.
 */
package com.prinolio.wzy.Venues.Framgent.VCourseDetail;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;

import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;

/**
 * @des 详情
 */
public class VCourseDetailFragment extends RxLazyFragment {

    /**
     * Introduction HTML from the arguments; it is cleared in onDestroyView.
     */
    String content;
    @BindView(R.id.webView)
    WebView webView;

    public static VCourseDetailFragment newInstance(String introduce) {
        VCourseDetailFragment fragment = new VCourseDetailFragment();
        Bundle args = new Bundle();
        args.putString("VcourseEntityOverView", introduce);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void finishCreateView(Bundle state) {
        content = getArguments().getString("VcourseEntityOverView");
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected void initRecyclerView() {
        // JavaScript and zoom are turned on before the HTML is loaded.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.requestDisallowInterceptTouchEvent(true);
        // A null base URL means relative links in the HTML have no base to resolve against; the
        // content is treated as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        initRefreshLayout();
        initRecyclerView();
        // Cleared so the page is not reloaded on later lazyLoad calls.
        isPrepared = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        content = null;
        System.gc();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_introduce;
    }

}

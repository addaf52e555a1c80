/*
 * Shows a web page in a QYWebView inside a swipe-refresh wrapper. initAllViews starts the loading
 * animation and takes the URL from the arguments, or keeps the default. It then installs a
 * JavaScript bridge and a WebClientListener and loads the page. The listener hides the loading
 * overlay once a page finishes and decides which links stay inside the view and which open
 * externally. Lifecycle callbacks pass start, stop, resume, pause and destroy to the web view, and
 * losing visibility reloads the page.
 */
package com.lorderel.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.videos.R;
import com.app.videos.ui.BaseActivity;
import com.app.videos.ui.BaseFragmentVideos;
import com.app.videos.ui.MainActivity;
import com.app.videos.util.AppLogger;
import com.app.videos.util.FormatUtil;
import com.app.videos.util.ResourceUtil2;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.web.QYJavascriptBridge;
import com.app.videos.web.QYWebView;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class WebFragment extends BaseFragmentVideos {

    private final static AppLogger logger = new AppLogger(WebFragment.class);

    @BindView(R.id.iv_loading_web)
    protected ImageView mIvLoading;
    @BindView(R.id.tv_loading_name)
    protected TextView mTvLoadingName;
    @BindView(R.id.ll_web_loading)
    protected View mLLLoading;

    @BindView(R.id.qy_webView)
    protected QYWebView mQyWebView;
    @BindView(R.id.srl_wrapper)
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    private BaseActivity activity;
    private AnimationDrawable animationDrawable;
    /**
     * The default page is used when no "url" argument is given. It is also the page that
     * swipe-refresh reloads, and the one exact URL treated as in-page by shouldOverrideUrlLoading.
     */
    private String currentUrl = "https://www.portal.example?source=2&channel=2";


    /**
     * The "url" argument replaces the default page when initAllViews runs.
     */
    public static WebFragment newInstanceForUrl(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebFragment newInstanceForApp(String app_id,int channel) {
        Bundle bundle = new Bundle();
        bundle.putString("app_id", app_id);
        bundle.putInt("channel", channel);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initAllViews() {
        activity = (BaseActivity) getActivity();
        // The loading image's background must be an AnimationDrawable; the cast throws otherwise.
        // The same instance is stopped later in onPageFinished.
        animationDrawable = (AnimationDrawable) mIvLoading.getBackground();
        animationDrawable.start();
        Bundle arguments = getArguments();

        // Pull-to-refresh starts disabled; the listener set below reloads currentUrl whenever a
        // refresh is triggered.
        mSwipeRefreshLayout.setEnabled(false);

        if (arguments!=null){
            // The two-argument getString keeps the default page when the key is absent or maps to
            // null.
            currentUrl = arguments.getString("url", currentUrl);
        }


        QYJavascriptBridge qyJavascriptBridge = new QYJavascriptBridge((BaseActivity) getActivity(), mQyWebView);
        mSwipeRefreshLayout.setColorSchemeColors(ResourceUtil2.getColor(getContext(), R.color.videos_res_color_accent));
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            mQyWebView.loadUrl(currentUrl);
        });
        mQyWebView.addJavascriptInterface(qyJavascriptBridge, "java_qy");
        mQyWebView.setOnQYWebViewCustomListener(new WebClientListener(activity));

        // Nothing is loaded when the resolved URL is empty, and the loading overlay keeps
        // animating.
        if (!TextUtils.isEmpty(currentUrl)) {
            mQyWebView.loadUrl(currentUrl);
        }

        mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fg_web;
    }

    @Override
    protected void initAllDatum() {
    }


    /**
     * Web-view callbacks for this fragment. Only page-finished and URL handling do real work; the
     * custom-view callbacks just log, and the rest are empty.
     */
    public class WebClientListener implements QYWebView.QYWebViewListener {

        MainActivity mainActivity;

        public WebClientListener(BaseActivity context) {
            // The check uses the fragment's activity field, which initAllViews sets to the same
            // object it passes in. mainActivity is therefore set only under MainActivity and stays
            // null otherwise.
            if ((WebFragment.this.activity) instanceof MainActivity) {
                mainActivity = (MainActivity) context;
            }
        }


        @Override
        public void onPageFinished(WebView webView, String url, Bitmap bitmap) {
            // Checking visibility first means only the first finished page stops the animation.
            // Later loads, such as swipe refreshes, leave the overlay hidden.
            if (WebFragment.this.mLLLoading.getVisibility() == View.VISIBLE) {
                WebFragment. this.animationDrawable.stop();
                WebFragment.this.mLLLoading.setVisibility(View.GONE);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            logger.debug("shouldOverrideUrlLoading :" + url);

            if (!FormatUtil.isEmpty(url)) {
                if ("inpage".equalsIgnoreCase(Uri.parse(url).getHost())
                        || WebFragment.this.currentUrl.equalsIgnoreCase(url)) {
                    // In-page links load here, everything else opens externally
                    WebFragment.this.mQyWebView.loadUrl(url.replace("inpage/", ""));
                } else {
                    ExternalLinkOpener.open(WebFragment.this.getActivity(), url);
                }
            }
            // Returning true for every URL means the web view never navigates on its own; each
            // navigation goes through the branches above, or is dropped when the URL is empty.
            return true;
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {

        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {

        }


        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            logger.debug("onShowCustomView");
        }

        @Override
        public void onHideCustomView() {
            logger.debug("onHideCustomView");
        }

        @Override
        public void onScrollChanged(int scrollX, int scrollY, int oldScrollX,
                                    int oldScrollY) {
        }


        @Override
        public void onWebViewEvent(WebView webView, String event, boolean handled, String data) {

        }

        @Override
        public void onReceivedJsMessage(String message) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mQyWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mQyWebView.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        mQyWebView.onHostStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mQyWebView.onHostStop();
        // Stopping also cancels any load still in progress, so nothing keeps loading while the
        // fragment is off screen.
        mQyWebView.stopLoading();
    }

    @Override
    public void onDestroy() {
        if (mQyWebView != null) {
            // The web view is destroyed before the base class's onDestroy runs.
            mQyWebView.destroy();
        }

        super.onDestroy();
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming invisible reloads the page, so the next visit sees a fresh load. The null check
        // covers hints that arrive before the view is bound.
        if (!isVisibleToUser) {
            if (mQyWebView != null) {
                mQyWebView.reload();
            }
        }
    }

    /**
     * Needs the view to be bound, because unlike setUserVisibleHint there is no null check here.
     */
    public void reloadPage() {
        mQyWebView.reload();
    }
}

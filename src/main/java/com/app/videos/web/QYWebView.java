/*
 * Setting the listener installs fresh WebViewClient and WebChromeClient instances that forward
 * each callback to it. Scroll events come from this class's own override, and script messages come
 * from QYJavascriptBridge reading the listener field. onHostStart and onHostStop resume and pause
 * page timers for the hosting screen.
 */
package com.app.videos.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The app's web view: hands the page's events, its scrolling and the messages of its script
 * (QYJavascriptBridge) to one listener.
 */
public class QYWebView extends WebView {
    /**
     * Package-private so that QYJavascriptBridge can read it; null until
     * setOnQYWebViewCustomListener runs.
     */
    QYWebViewListener listener;

    public QYWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setOnQYWebViewCustomListener(QYWebViewListener listener) {
        this.listener = listener;
        // Each call replaces both clients, and the clients use the listener passed here rather
        // than the field, so the latest call wins for every callback.
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the web view the listener handled the URL and the view
                // should not load it; false lets the web view load it itself.
                return listener.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The favicon is taken from the view as the page finishes, because the client
                // callback itself carries none.
                listener.onPageFinished(view, url, view.getFavicon());
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                listener.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                listener.onReceivedTitle(view, title);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // The listener gets the view the page wants shown full screen, and the callback it
                // must invoke when leaving that view.
                listener.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                listener.onHideCustomView();
            }
        });
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // Scrolling can happen before any listener is set, so those events are dropped.
        if (listener != null) {
            listener.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    /**
     * The hosting screen started again: the page's timers run again.
     */
    public void onHostStart() {
        resumeTimers();
    }

    /**
     * The hosting screen is no longer seen: the page's timers stop.
     */
    public void onHostStop() {
        pauseTimers();
    }

    public interface QYWebViewListener {
        void onPageFinished(WebView webView, String url, Bitmap favicon);

        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onProgressChanged(WebView webView, int progress);

        void onReceivedTitle(WebView webView, String title);

        void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback);

        void onHideCustomView();

        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

        void onWebViewEvent(WebView webView, String event, boolean handled, String data);

        void onReceivedJsMessage(String message);
    }
}

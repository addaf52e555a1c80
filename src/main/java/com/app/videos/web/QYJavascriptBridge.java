/*
 * Carries messages from page script to the web view's listener, moving each call onto the
 * activity's main thread.
 */
package com.app.videos.web;

import android.webkit.JavascriptInterface;

import com.app.videos.ui.BaseActivity;

/**
 * The object a page's script reaches as java_qy.
 */
public class QYJavascriptBridge {
    private final BaseActivity activity;
    private final QYWebView webView;

    public QYJavascriptBridge(BaseActivity activity, QYWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * java_qy.postMessage(message): script calls come on a thread of their own, the listener hears
     * them on the main thread.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        // The listener is read from the web view when the posted task runs, so the one set last by
        // setOnQYWebViewCustomListener receives the message.
        activity.runOnUiThread(() -> webView.listener.onReceivedJsMessage(message));
    }
}

package com.app.videos.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class QYWebView extends WebView {
    private QYWebViewListener listener;

    public QYWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQYWebViewCustomListener(QYWebViewListener listener) {
        this.listener = listener;
    }

    public void onHostStart() {
    }

    public void onHostStop() {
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

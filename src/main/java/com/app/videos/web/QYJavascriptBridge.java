package com.app.videos.web;

import com.app.videos.ui.BaseActivity;

public class QYJavascriptBridge {

    public QYJavascriptBridge(BaseActivity activity, QYWebView webView) {
    }
}

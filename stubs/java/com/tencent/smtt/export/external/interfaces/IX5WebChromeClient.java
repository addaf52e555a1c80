// Stand-in for the Tencent X5 WebView: the custom view callback of its chrome client.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}

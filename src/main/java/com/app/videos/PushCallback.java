/*
 * Push SDK callback that accepts both outcomes of a request and ignores them.
 */
package com.app.videos;

import com.umeng.message.IUmengCallback;

public class PushCallback implements IUmengCallback {
    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure(String errCode, String errDesc) {
    }
}

// Stand-in for the native key library: it is not here, so there is no key.
package com.a.videos.util;

import android.content.Context;

public class NDKUtils {
    public static String getQyKey(Context context) {
        return null;
    }
}

// Stand-in for coder-mario's ResourceUtil: looks a drawable up by its name (null if there is none).
package com.coder.mario.android.lib.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtil {
    public static Drawable getDrawable(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id == 0 ? null : context.getDrawable(id);
    }
}

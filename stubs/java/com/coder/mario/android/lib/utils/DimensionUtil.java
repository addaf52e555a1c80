// Stand-in for coder-mario's DimensionUtil: display metrics and dp conversion.
package com.coder.mario.android.lib.utils;

import android.content.Context;

public class DimensionUtil {
    public static int getWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2valueInt(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

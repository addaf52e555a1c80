// Stand-in for coder-mario's PreferenceUtil: SharedPreferences files; Sync writes commit, Async writes apply.
package com.coder.mario.android.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor edit(Context context, String file) {
        return prefs(context, file).edit();
    }

    public static void putBooleanSync(Context context, String file, String key, boolean value) {
        edit(context, file).putBoolean(key, value).commit();
    }

    public static void putStringSync(Context context, String file, String key, String value) {
        edit(context, file).putString(key, value).commit();
    }

    public static void putFloatSync(Context context, String file, String key, float value) {
        edit(context, file).putFloat(key, value).commit();
    }

    public static void putLongSync(Context context, String file, String key, long value) {
        edit(context, file).putLong(key, value).commit();
    }

    public static void putIntSync(Context context, String file, String key, int value) {
        edit(context, file).putInt(key, value).commit();
    }

    public static void putBooleanAsync(Context context, String file, String key, boolean value) {
        edit(context, file).putBoolean(key, value).apply();
    }

    public static void putStringAsync(Context context, String file, String key, String value) {
        edit(context, file).putString(key, value).apply();
    }

    public static void putFloatAsync(Context context, String file, String key, float value) {
        edit(context, file).putFloat(key, value).apply();
    }

    public static void putLongAsync(Context context, String file, String key, long value) {
        edit(context, file).putLong(key, value).apply();
    }

    public static void putIntAsync(Context context, String file, String key, int value) {
        edit(context, file).putInt(key, value).apply();
    }

    public static boolean getBooleanSync(Context context, String file, String key, boolean defValue) {
        return prefs(context, file).getBoolean(key, defValue);
    }

    public static String getStringSync(Context context, String file, String key, String defValue) {
        return prefs(context, file).getString(key, defValue);
    }

    public static float getFloatSync(Context context, String file, String key, float defValue) {
        return prefs(context, file).getFloat(key, defValue);
    }

    public static long getLongSync(Context context, String file, String key, long defValue) {
        return prefs(context, file).getLong(key, defValue);
    }

    public static int getIntSync(Context context, String file, String key, int defValue) {
        return prefs(context, file).getInt(key, defValue);
    }
}

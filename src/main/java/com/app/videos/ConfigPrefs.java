/*
 * Static facade over PreferenceUtil that sends every read and write to one preferences file,
 * config.pref, using the context from AppContext.getInstance(). Callers pass only a key and a
 * value or a default. Each method forwards to the PreferenceUtil method of the same name and value
 * type. Every caller writes into this one file, so key names have to be unique across the whole
 * app.
 */
package com.app.videos;

import com.coder.mario.android.lib.utils.PreferenceUtil;

public class ConfigPrefs {
    /**
     * Single file name for every key written through this class; renaming it would leave values
     * saved under the old name unread by the getters below.
     */
    private static final String FILE_NAME = "config.pref";

    /**
     * Each Sync writer has an Async twin further down that takes the same key and value; the only
     * difference is which PreferenceUtil method is reached.
     */
    public static void putBooleanSync(String key, boolean value) {
        PreferenceUtil.putBooleanSync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    public static void putStringSync(String key, String value) {
        PreferenceUtil.putStringSync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    public static void putFloatSync(String key, float value) {
        PreferenceUtil.putFloatSync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    public static void putLongSync(String key, long value) {
        PreferenceUtil.putLongSync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    public static void putIntSync(String key, int value) {
        PreferenceUtil.putIntSync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    public static void putBooleanAsync(String key, boolean value) {
        PreferenceUtil.putBooleanAsync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    public static void putStringAsync(String key, String value) {
        PreferenceUtil.putStringAsync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    public static void putFloatAsync(String key, float value) {
        PreferenceUtil.putFloatAsync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    public static void putLongAsync(String key, long value) {
        PreferenceUtil.putLongAsync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    public static void putIntAsync(String key, int value) {
        PreferenceUtil.putIntAsync(AppContext.getInstance(), FILE_NAME, key, value);
    }

    /**
     * Getters pass defValue straight to PreferenceUtil, which decides what comes back for a key
     * never written; UmengManager, for example, reads enable_push with true here.
     */
    public static boolean getBooleanSync(String key, boolean defValue) {
        return PreferenceUtil.getBooleanSync(AppContext.getInstance(), FILE_NAME, key, defValue);
    }

    public static String getStringSync(String key, String defValue) {
        return PreferenceUtil.getStringSync(AppContext.getInstance(), FILE_NAME, key, defValue);
    }

    public static float getFloatSync(String key, float defValue) {
        return PreferenceUtil.getFloatSync(AppContext.getInstance(), FILE_NAME, key, defValue);
    }

    public static long getLongSync(String key, long defValue) {
        return PreferenceUtil.getLongSync(AppContext.getInstance(), FILE_NAME, key, defValue);
    }

    public static int getIntSync(String key, int defValue) {
        return PreferenceUtil.getIntSync(AppContext.getInstance(), FILE_NAME, key, defValue);
    }
}

// Stand-in for the sign-in service behind LoginManager: signs the device in as one local account.
package com.app.videos.signin;

import android.content.Context;

public class LocalSignIn {
    private static final String FILE = "signin.pref";
    private static final String KEY = "account";

    public static String getAccount(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(KEY, null);
    }

    public static void signIn(Context context) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(KEY, "local").commit();
    }
}

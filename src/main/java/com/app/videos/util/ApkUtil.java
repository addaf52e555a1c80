/*
 * Reads this app's own version from the package manager, checks whether a file parses as an
 * installable package, and hands an archive to the system installer. Both version getters go
 * through getPackageInfo, which returns null when the package is not found, so they fall back to 0
 * and an empty string instead of throwing.
 */
package com.app.videos.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class ApkUtil {
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static boolean isApkValid(String path) {
        // getPackageArchiveInfo gives null when the file at path cannot be read as a package, so
        // any such file counts as invalid.
        return com.app.videos.AppContext.getContext().getPackageManager().getPackageArchiveInfo(path, 0) != null;
    }

    public static void install(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

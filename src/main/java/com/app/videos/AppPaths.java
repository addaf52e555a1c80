/*
 * The download folder inside the app's external files directory. It is built when the class first
 * loads, so AppContext must exist by then.
 */
package com.app.videos;

import java.io.File;

public class AppPaths {
    public static final File DOWNLOAD_DIR = new File(AppContext.getContext().getExternalFilesDir(null), "download");
}

/*
 * Runs downloads one after another on a single worker thread and reports each one through a
 * DownloadListener. Each download is written to a ".part" file, checked against an optional md5,
 * and renamed over the target, so a failed attempt never replaces an existing file. While bytes
 * are arriving, a JSON snapshot per URL is kept in the tasks map for getTasks(). startDownload
 * wraps this for direct tool downloads with user messages and installs the APK.
 */
package com.app.videos.download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.app.videos.AppContext;
import com.app.videos.AppPaths;
import com.app.videos.ErrorLogger;
import com.app.videos.util.ApkUtil;
import com.app.videos.util.FileMd5Util;
import com.app.videos.util.ToastUtil;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads a URL to a file on a background thread and reports through a DownloadListener.
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    /**
     * A single thread means a new download waits until every earlier one ends, and every listener
     * callback runs on this thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keyed by URL, in insertion order. Two downloads of the same URL would share one entry.
     */
    private final Map<String, String> tasks = Collections.synchronizedMap(new LinkedHashMap<>());

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    /**
     * With overwrite false an existing file whose md5 matches is reported finished without a
     * download. A null md5 skips the check.
     */
    public void download(Context context, String url, File dir, String fileName, boolean overwrite,
                         String md5, String title, DownloadListener listener) {
        // The target is fixed when the call is made, but nothing is read or written until the
        // worker runs the task.
        File file = new File(dir, fileName);
        executor.execute(() -> {
            // Start is reported even when the existing-file shortcut then finishes without any
            // network access.
            listener.onDownloadStart();
            // The shortcut needs all four conditions. With overwrite true or a null md5, the file
            // is always downloaded again.
            if (!overwrite && file.exists() && md5 != null && md5.equals(FileMd5Util.getMd5(file))) {
                listener.onDownloadFinish(url, file.getAbsolutePath());
                return;
            }
            // Bytes go to a side file, and the real file is touched only after the transfer and
            // checksum succeed.
            File part = new File(dir, fileName + ".part");
            try {
                // Any IOException in this block, including being unable to create the part file,
                // is reported as NETWORK.
                dir.mkdirs();
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // -1 when the server sends no length, and that -1 is passed on in progress
                // reports.
                long length = connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    long saved = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        saved += read;
                        // A fresh snapshot is built after every buffer, up to 8192 bytes. For
                        // example, a 20000-byte file gives three updates: 8192, 16384 and 20000
                        // bytes saved.
                        JsonObject task = new JsonObject();
                        task.addProperty("title", title);
                        task.addProperty("saved", saved);
                        task.addProperty("length", length);
                        tasks.put(url, task.toString());
                        listener.onDownloadProgress(url, saved, length);
                    }
                } finally {
                    connection.disconnect();
                    tasks.remove(url);
                }
            } catch (IOException e) {
                ErrorLogger.log(e);
                // Removes the partial data so the next attempt starts from zero.
                part.delete();
                listener.onDownloadError(url, DownloadError.NETWORK);
                return;
            }
            // The checksum is taken over the finished part file, before it can replace the target.
            if (md5 != null && !md5.equals(FileMd5Util.getMd5(part))) {
                part.delete();
                listener.onDownloadError(url, DownloadError.MD5);
                return;
            }
            // The old file is deleted first because File.renameTo may fail when the target already
            // exists on some platforms.
            file.delete();
            if (!part.renameTo(file)) {
                // On a rename failure the part file is left in place and FILE is reported.
                listener.onDownloadError(url, DownloadError.FILE);
                return;
            }
            listener.onDownloadFinish(url, file.getAbsolutePath());
        });
    }

    /**
     * The running downloads, each a JSON object of its title, bytes saved and length.
     */
    public List<String> getTasks() {
        // Iterating a synchronized map requires holding its lock, and copying the values iterates
        // them.
        synchronized (tasks) {
            return new ArrayList<>(tasks.values());
        }
    }

    /**
     * A tool's direct download: the file goes to the download folder and an APK is installed
     * once saved.
     */
    public void startDownload(String title, String link) {
        ToastUtil.show("开始下载" + title);
        // Names the file after the link's last path segment with the query excluded, so a link
        // whose path ends in /files/tool.apk saves tool.apk.
        String fileName = Uri.parse(link).getLastPathSegment();
        // overwrite is true and md5 is null, so every call downloads the file again with no
        // checksum check.
        download(AppContext.getContext(), link, AppPaths.DOWNLOAD_DIR, fileName, true, null, title,
                new ToolDownloadListener(title));
    }

    /**
     * Tells the user how a download ended; an APK is installed.
     */
    public static class ToolDownloadListener implements DownloadListener {
        private final String title;
        /**
         * Callbacks arrive on the download thread, so messages and installs are posted to the main
         * looper.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public ToolDownloadListener(String title) {
            this.title = title;
        }

        @Override
        public void onDownloadStart() {
        }

        @Override
        public void onDownloadProgress(String url, long saved, long length) {
        }

        @Override
        public void onDownloadFinish(String url, String filePath) {
            // Expands the finish event into the saved and success callbacks; only the success one
            // does any work here.
            DownloadCallbacks.notifyFinish(this, url, filePath);
        }

        @Override
        public void onFileSaved(String url, File file) {
        }

        @Override
        public void onDownloadSuccess(String url, String filePath) {
            handler.post(() -> {
                ToastUtil.show(title + "下载完成");
                // Only a file ending in .apk that ApkUtil.isApkValid accepts is installed. Any
                // other file just produces the completion message.
                if (filePath.endsWith(".apk") && ApkUtil.isApkValid(filePath)) {
                    ApkUtil.install(AppContext.getContext(), filePath);
                }
            });
        }

        @Override
        public void onDownloadCancel() {
        }

        @Override
        public void onDownloadPause() {
        }

        @Override
        public void onDownloadError(String url, DownloadError error) {
            // Every error kind produces the same failure message; the kind itself is not shown.
            handler.post(() -> ToastUtil.show(title + "下载失败"));
        }
    }
}

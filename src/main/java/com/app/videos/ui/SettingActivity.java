/*
 * Settings screen. initAllDatum reads the stored choices into the switches and labels, and it runs
 * again after the quality or cache changes to repaint them. The handlers are reached through
 * listeners wired by SettingActivity_ViewBinding, and each writes its choice to ConfigPrefs.
 * Clearing the cache and installing an update go through dialogs that report back to
 * onDialogDismiss with an "action" extra. The version check compares the server's code with the
 * installed one.
 */
package com.app.videos.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.app.videos.AppPaths;
import com.app.videos.BaseObserver;
import com.app.videos.ConfigPrefs;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.UmengManager;
import com.app.videos.bean.config.VideosVersionConfig;
import com.app.videos.dialog.BaseDialog;
import com.app.videos.dialog.VideosApplicationUpdateDialog;
import com.app.videos.dialog.VideosCleanCacheWarningDialog;
import com.app.videos.dialog.VideosDefaultMessageDialog;
import com.app.videos.util.ApkUtil;
import com.app.videos.util.ToastUtil;

import java.io.File;

/**
 * Settings: push, skipping openings and endings, downloads off WiFi, the default quality, the
 * download path, clearing the cache and checking for a newer version. Each choice is kept in
 * ConfigPrefs.
 */
public class SettingActivity extends BaseActivity implements BaseDialog.OnDialogDismissListener {
    public static final String KEY_JUMP = "enable_jump";
    public static final String KEY_4G = "enable_4g";
    /**
     * Stores an index into QUALITIES; the default is 1.
     */
    public static final String KEY_QUALITY = "video_quality";
    /**
     * Indexed by the value stored under KEY_QUALITY.
     */
    private static final String[] QUALITIES = {"标清", "高清", "超清"};

    /**
     * Both dialogs report their dismissal to this activity's onDialogDismiss.
     */
    private VideosCleanCacheWarningDialog cleanCacheDialog;
    private VideosApplicationUpdateDialog updateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_setting;
    }

    @Override
    protected void initAllViews() {
        cleanCacheDialog = new VideosCleanCacheWarningDialog(this);
        cleanCacheDialog.setOnDialogDismissListener(this);
        updateDialog = new VideosApplicationUpdateDialog(this);
        updateDialog.setOnDialogDismissListener(this);
    }

    /**
     * Repaints every switch and label from stored values. The push switch defaults to on and the
     * others to off. walk is called without delete, so it only adds up the cache size.
     */
    @Override
    protected void initAllDatum() {
        ((CompoundButton) findViewById(R.id.sw_push)).setChecked(ConfigPrefs.getBooleanSync("enable_push", true));
        ((CompoundButton) findViewById(R.id.sw_jump)).setChecked(ConfigPrefs.getBooleanSync(KEY_JUMP, false));
        ((CompoundButton) findViewById(R.id.switch_4G)).setChecked(ConfigPrefs.getBooleanSync(KEY_4G, false));
        ((TextView) findViewById(R.id.select_qty)).setText("默认清晰度  " + QUALITIES[ConfigPrefs.getIntSync(KEY_QUALITY, 1)]);
        ((TextView) findViewById(R.id.clear_cache_btn)).setText("清除缓存  " + Formatter.formatFileSize(this, walk(getCacheDir(), false)));
        ((TextView) findViewById(R.id.update_app_btn)).setText("检查更新  v" + ApkUtil.getVersionName(this));
    }

    public void onBack(View view) {
        finish();
    }

    /**
     * Reached through the 4G switch's checked-change listener, so it stores every change of that
     * switch, not only taps.
     */
    public void onChanged(boolean isChecked) {
        ConfigPrefs.putBooleanSync(KEY_4G, isChecked);
    }

    public void switch_4G(View view) {
        // The warning shows only when the switch is turned on.
        if (((CompoundButton) view).isChecked()) {
            ToastUtil.show("非WiFi网络下载会消耗流量");
        }
    }

    /**
     * Registering again makes the push service enable or disable push by the stored choice.
     */
    public void onPushSwitch(boolean isChecked) {
        ConfigPrefs.putBooleanSync("enable_push", isChecked);
        // The preference is written first so that initPush reads the new value.
        UmengManager.getInstance().initPush(getApplicationContext());
    }

    public void onJumpSwitch(boolean isChecked) {
        ConfigPrefs.putBooleanSync(KEY_JUMP, isChecked);
    }

    public void select_qty(View view) {
        // Cycles through the qualities: a stored 2 becomes (2+1)%3 = 0. Calling initAllDatum then
        // repaints the label.
        ConfigPrefs.putIntSync(KEY_QUALITY, (ConfigPrefs.getIntSync(KEY_QUALITY, 1) + 1) % QUALITIES.length);
        initAllDatum();
    }

    public void ll_path_bar(View view) {
        // Creates the directory so its space can be read. A failed mkdirs is ignored.
        AppPaths.DOWNLOAD_DIR.mkdirs();
        showStorage(this, "下载路径", AppPaths.DOWNLOAD_DIR);
    }

    public void clear_cache_btn(View view) {
        Bundle extras = new Bundle();
        // onDialogDismiss clears only when the dialog reports "clear_cache.r", so the cache is
        // kept unless that action comes back.
        extras.putString("action", "clear_cache");
        cleanCacheDialog.show(extras);
    }

    public void update_app_btn(View view) {
        MediaRankRequest.requestVersion(this, this, new BaseObserver<VideosVersionConfig>() {
            @Override
            public void onNext(VideosVersionConfig config) {
                // The update dialog appears only when the server's code is strictly greater; an
                // equal or lower code shows the up-to-date toast.
                if (config.getCodeInt() > ApkUtil.getVersionCode(SettingActivity.this)) {
                    updateDialog.showUpdate(config);
                } else {
                    ToastUtil.show("已是最新版本");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show("检查更新失败");
            }
        });
    }

    @Override
    public void onDialogDismiss(BaseDialog dialog, Bundle extras) {
        // Any action other than the two below is ignored.
        String action = extras.getString("action");
        if ("clear_cache.r".equals(action)) {
            // Deletes first, so the repaint that follows shows the remaining size.
            walk(getCacheDir(), true);
            initAllDatum();
            ToastUtil.show("缓存已清除");
        } else if ("azj.install.update".equals(action)) {
            ApkUtil.install(this, extras.getString("path"));
        }
    }

    /**
     * The bytes of the files under dir; with delete, they are deleted on the way.
     */
    private static long walk(File dir, boolean delete) {
        // Adds up file lengths recursively, so a cache holding a.txt (100 bytes) and d/b.txt (50
        // bytes) gives 150. The size is counted before any deletion.
        long size = 0;
        File[] children = dir.listFiles();
        // listFiles returns null for a non-directory or an I/O error, which is treated as empty.
        for (File child : children == null ? new File[0] : children) {
            size += child.isDirectory() ? walk(child, delete) : child.length();
            if (delete) {
                // A subdirectory is deleted only after the recursion has emptied it, because
                // deleting a non-empty directory fails. The top dir itself is never deleted, and
                // the result of delete is ignored.
                child.delete();
            }
        }
        return size;
    }

    static void showStorage(Activity activity, String title, File dir) {
        VideosDefaultMessageDialog dialog = new VideosDefaultMessageDialog(activity);
        dialog.setTitle(title);
        // Shows the path, its usable space and its total space. The dialog is shown with null
        // extras.
        dialog.setMessage(String.format("%s\n可用 %s / 共 %s", dir, Formatter.formatFileSize(activity, dir.getUsableSpace()),
                Formatter.formatFileSize(activity, dir.getTotalSpace())));
        dialog.show(null);
    }
}

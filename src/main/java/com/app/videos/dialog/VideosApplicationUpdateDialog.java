/*
 * Shows an update prompt for a newer app version, downloads the package to one fixed file in the
 * download directory, and asks for installation by passing extras to dismiss. showUpdate picks the
 * button label from whether a matching, valid package is already on disk. The commit click then
 * branches on that label's text, so the label also acts as the dialog's state. Downloads go
 * through the shared DownloadManager, with a listener that posts progress, success and error
 * updates to the main thread. The versionConfig field is set by showUpdate and read by later
 * clicks and callbacks, so showUpdate has to run first.
 */
package com.app.videos.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.videos.R;
import com.app.videos.ErrorLogger;
import com.app.videos.AppPaths;
import com.app.videos.bean.config.VideosVersionConfig;
import com.app.videos.download.DownloadError;
import com.app.videos.download.DownloadManager;
import com.app.videos.download.DownloadCallbacks;
import com.app.videos.download.DownloadListener;
import com.app.videos.util.ApkUtil;
import com.app.videos.util.FileMd5Util;
import com.app.videos.util.NetworkUtil;
import com.app.videos.util.ToastUtil;
import com.coder.mario.android.lib.utils.DimensionUtil;

import java.io.File;

public class VideosApplicationUpdateDialog extends BaseDialog {
    @BindView(R.id.update_progress_layout)
    protected LinearLayout mLinearLayoutProgressLayout;
    @BindView(R.id.update_progress)
    protected ImageView mImageViewProgress;
    @BindView(R.id.update_btn_commit_hint)
    protected TextView mTextViewCommitHint;
    @BindView(R.id.update_btn_commit_layout)
    protected LinearLayout mLinearLayoutCommitLayout;
    @BindView(R.id.update_btn_close_layout)
    protected LinearLayout mLinearLayoutCloseLayout;
    @BindView(R.id.update_btn_close_view)
    protected ImageView mImageViewCloseView;
    @BindView(R.id.update_container)
    protected LinearLayout mLinearLayoutContainer;
    @BindView(R.id.update_message)
    protected TextView mTextViewMessage;
    @BindView(R.id.update_version)
    protected TextView mTextViewVersion;
    @BindView(R.id.update_warning_layout)
    protected LinearLayout mLinearLayoutWarningLayout;
    @BindView(R.id.update_warning_btn_l)
    protected TextView mTextViewWarningBtnL;
    @BindView(R.id.update_warning_btn_r)
    protected TextView mTextViewWarningBtnR;
    @BindView(R.id.update_warning_hint)
    protected TextView mTextViewWarningHint;

    /**
     * Config from the last showUpdate call that got past its checks. It stays null until then, and
     * dismissIfNotForced treats null like an optional update.
     */
    private VideosVersionConfig versionConfig;

    public VideosApplicationUpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected void initAllViews() {
        ViewGroup.LayoutParams params = mLinearLayoutContainer.getLayoutParams();
        params.width = DimensionUtil.getWidthPixels(getContext());
        // Keeps the container at a 1125:1167 width-to-height ratio across the full screen width.
        // On a 1080 px screen the height is 1167 * 1080 / 1125 = 1120.32, cast down to 1120.
        int height = 1167;
        int width = 1125;
        params.height = (int) (height * 1.0F * params.width / width);
        mLinearLayoutContainer.setLayoutParams(params);
    }

    @Override
    protected void initAllDatum() {
        // Drawable levels run from 0 to 10000, so level 0 starts the progress image empty.
        mImageViewProgress.getDrawable().setLevel(0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.videos_res_dialog_application_update;
    }

    @Override
    protected int getLayoutWidth() {
        return DimensionUtil.getWidthPixels(getContext());
    }

    @Override
    protected int getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void showUpdate(VideosVersionConfig versionConfig) {
        if (versionConfig == null) {
            return;
        }

        // A version code equal to the installed one is also rejected, so the dialog only appears
        // for a strictly newer build.
        if (versionConfig.getCodeInt() <= ApkUtil.getVersionCode(getContext())) {
            return;
        }

        this.versionConfig = versionConfig;
        mTextViewMessage.setText(versionConfig.getMessageString());
        mTextViewVersion.setText(String.format("v%s", versionConfig.getVersion()));
        // Any nonzero forced value hides the close control, so the user can't dismiss a forced
        // update by tapping close.
        mLinearLayoutCloseLayout.setVisibility(versionConfig.getForcedInt() != 0 ? View.GONE : View.VISIBLE);

        File file = new File(AppPaths.DOWNLOAD_DIR, "video-install.apk");
        // An existing file is reused only if its MD5 equals the config's and the package still
        // checks as valid. In that case the install labels are set and no download is offered.
        if (file.exists() && FileMd5Util.getMd5(file).equals(versionConfig.getMd5())) {
            if (ApkUtil.isApkValid(file.getAbsolutePath())) {
                if (versionConfig.getForcedInt() == 0) {
                    mTextViewCommitHint.setText("免流量安装");
                } else {
                    mTextViewCommitHint.setText("版本过低，点击安装");
                }

                // Checking isShowing first lets repeated showUpdate calls just refresh the texts
                // of an open dialog.
                if (!this.isShowing()) {
                    this.show(null);
                }
                return;
            }
        }

        // Reaching this point means the file is missing, has the wrong MD5 or is invalid, so any
        // leftover copy is removed before a new download under the same name.
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {
                ErrorLogger.log(e);
            }
        }

        if (versionConfig.getForcedInt() == 0) {
            mTextViewCommitHint.setText("版本更新");
        } else {
            mTextViewCommitHint.setText("版本过低，立即更新");
        }

        if (!this.isShowing()) {
            this.show(null);
        }
    }

    private void downloadApk(VideosVersionConfig versionConfig) {
        if (versionConfig == null) {
            return;
        }

        // The target directory and file name match the ones every check in this class reads. The
        // config's MD5 is passed along, and each call creates a new listener bound to this dialog.
        DownloadManager.getInstance().download(getContext(),
                versionConfig.getUrl(), AppPaths.DOWNLOAD_DIR, "video-install.apk",
                true, versionConfig.getMd5(), getContext().getString(R.string.app_name),
                new VideosApplicationUpdateDialog.UpdateDownloadListener());
    }

    /**
     * A forced update stays on screen. With no config or an optional update, the dialog closes.
     */
    public void dismissIfNotForced() {
        if (versionConfig == null || versionConfig.getForcedInt() == 0) {
            dismiss();
        }
    }

    @Override
    public void show(Bundle extras) {
        super.show(extras);
        // The cast requires the dialog's context to be an Activity, because the popup is centred
        // over that activity's decor view.
        showAtLocation(((Activity) getContext()).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @OnClick(R.id.update_btn_commit_layout)
    public void onBtnCommitLayoutClicked(View view) {
        String hint = mTextViewCommitHint.getText().toString();

        // The branch depends on the exact label text. The first three labels are install states,
        // including the one set by onDownloadSuccess, and the next three are download states,
        // including the retry label set by onDownloadError. Changing a label's text without
        // changing it here stops that button from doing anything.
        if ("版本过低，点击安装".equals(hint.trim()) || "免流量安装".equals(hint.trim()) || "立即安装".equals(hint.trim())) {
            File file = new File(AppPaths.DOWNLOAD_DIR, "video-install.apk");
            if (!file.exists()) {
                ToastUtil.show("文件不存在或已经被删除");
                return;
            }

            // The file is checked again before install, because it may have changed since the
            // label was set. After it is deleted, showUpdate finds no file and switches the button
            // back to a download label.
            if (!FileMd5Util.getMd5(file).equals(versionConfig.getMd5()) || !ApkUtil.isApkValid(file.getAbsolutePath())) {
                try {
                    file.delete();
                    showUpdate(versionConfig);
                    ToastUtil.show("APP包异常，已删除");
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    showUpdate(versionConfig);
                    ToastUtil.show("APP包异常");
                }
                return;
            }

            String action = "azj.install.update";
            Bundle extras = new Bundle();
            extras.putString("action", action);
            extras.putString("path", file.getAbsolutePath());
            // The install is not started here. The action name and the absolute path travel in the
            // dismiss extras instead.
            dismiss(extras);
        } else if ("版本过低，立即更新".equals(hint.trim()) || "版本更新".equals(hint.trim()) || "重新下载".equals(hint.trim())) {
            // Off WiFi, the commit button and the progress bar are swapped for a confirmation
            // panel, and only its right button starts the download.
            if (!NetworkUtil.isWifi(getContext())) {
                mLinearLayoutCommitLayout.setVisibility(View.GONE);
                mLinearLayoutProgressLayout.setVisibility(View.GONE);
                mTextViewWarningHint.setText("当前为非WiFi网络，是否继续下载 ？");
                mTextViewWarningBtnL.setText("取消");
                mTextViewWarningBtnR.setText("继续下载");
                mLinearLayoutWarningLayout.setVisibility(View.VISIBLE);
                mTextViewWarningHint.setVisibility(View.VISIBLE);
            } else {
                downloadApk(versionConfig);
            }
        }
    }

    @OnClick(R.id.update_warning_btn_l)
    public void onWarningBtnLClicked(View view) {
        // Cancelling restores the commit button and works out the label again. A matching file on
        // disk gets an install label, but being off WiFi then overrides it with a download label.
        // On WiFi with no matching file, the label stays as it was.
        mLinearLayoutCommitLayout.setVisibility(View.VISIBLE);
        mLinearLayoutProgressLayout.setVisibility(View.GONE);
        mLinearLayoutWarningLayout.setVisibility(View.GONE);
        mTextViewWarningHint.setVisibility(View.INVISIBLE);
        File file = new File(AppPaths.DOWNLOAD_DIR, "video-install.apk");
        if (file.exists() && FileMd5Util.getMd5(file).equals(versionConfig.getMd5())) {
            if (versionConfig.getForcedInt() == 0) {
                mTextViewCommitHint.setText("免流量安装");
            } else {
                mTextViewCommitHint.setText("版本过低，点击安装");
            }
        }

        if (!NetworkUtil.isWifi(getContext())) {
            if (versionConfig.getForcedInt() == 0) {
                mTextViewCommitHint.setText("版本更新");
            } else {
                mTextViewCommitHint.setText("版本过低，立即更新");
            }
        }
    }

    @OnClick(R.id.update_warning_btn_r)
    public void onWarningBtnRClicked(View view) {
        // Confirming shows the progress bar straight away and starts the download, without waiting
        // for the first progress callback.
        mLinearLayoutProgressLayout.setVisibility(View.VISIBLE);
        mLinearLayoutWarningLayout.setVisibility(View.GONE);
        mLinearLayoutCommitLayout.setVisibility(View.GONE);
        mTextViewWarningHint.setVisibility(View.INVISIBLE);
        downloadApk(versionConfig);
    }

    @OnClick(R.id.update_btn_close_view)
    public void onBtnCloseClicked(View view) {
        dismiss();
    }

    /**
     * Each UI change is posted to the main looper, so it runs on the UI thread whatever thread the
     * download manager calls back on.
     */
    private class UpdateDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart() {

        }

        @Override
        public void onDownloadProgress(String url, final long saved, final long length) {
            new Handler(Looper.getMainLooper()).post(() -> {
                mLinearLayoutCommitLayout.setVisibility(View.GONE);
                mLinearLayoutWarningLayout.setVisibility(View.GONE);
                mLinearLayoutProgressLayout.setVisibility(View.VISIBLE);
                // The level scales the saved fraction to 0..10000. For example, 3 MB saved out of
                // 12 MB gives 0.25 * 10000 = 2500.
                mImageViewProgress.getDrawable().setLevel((int) (10000 * (saved * 1.0f / length)));
            });
        }

        @Override
        public void onDownloadFinish(String url, final String filePath) {
            // Finish is not handled in this listener. It is forwarded to DownloadCallbacks
            // together with this listener.
            DownloadCallbacks.notifyFinish(UpdateDownloadListener.this, url, filePath);
        }

        @Override
        public void onFileSaved(String url, File file) {

        }

        @Override
        public void onDownloadSuccess(String url, final String filePath) {
            new Handler(Looper.getMainLooper()).post(() -> {
                // While the dialog shows, a finished download only switches the button to the install
                // label. In any other state the file is rechecked and installed straight away.
                if (STATE_SHOWING == VideosApplicationUpdateDialog.this.getState()) {
                    mLinearLayoutCommitLayout.setVisibility(View.VISIBLE);
                    mLinearLayoutProgressLayout.setVisibility(View.GONE);
                    mTextViewCommitHint.setText("立即安装");
                } else {
                    File file = new File(AppPaths.DOWNLOAD_DIR, "video-install.apk");
                    if (file.exists() && FileMd5Util.getMd5(file).equals(versionConfig.getMd5()) &&
                            ApkUtil.isApkValid(file.getAbsolutePath())) {
                        ApkUtil.install(getContext(), file.getAbsolutePath());
                    }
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
        public void onDownloadError(String url, final DownloadError error) {
            new Handler(Looper.getMainLooper()).post(() -> {
                mTextViewWarningHint.setVisibility(View.VISIBLE);
                // The label becomes the retry label, which onBtnCommitLayoutClicked treats as a
                // download label, so the next tap downloads again.
                mTextViewWarningHint.setText("下载出错");
                mTextViewCommitHint.setText("重新下载");
                mLinearLayoutCommitLayout.setVisibility(View.VISIBLE);
                mLinearLayoutProgressLayout.setVisibility(View.GONE);
                mLinearLayoutWarningLayout.setVisibility(View.GONE);
            });
        }
    }

    public interface UpdateCondition {
        boolean check();
    }

}

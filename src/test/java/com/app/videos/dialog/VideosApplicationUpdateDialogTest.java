/*
 * Robolectric tests of the app-update dialog opened from the settings screen. They plant or omit
 * an APK in the download folder, tap the update button, and read the dialog's hint texts to see
 * which path it took. The first test shows that a cached file that does not match is deleted, and
 * that one that matches is offered for install without a download. The second stops the rule's
 * server so that a started download fails and the dialog offers to download again.
 */
package com.app.videos.dialog;

import static com.app.videos.Taps.popup;
import static com.app.videos.Taps.tap;
import static com.app.videos.Taps.text;
import static com.app.videos.Taps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.app.videos.AppPaths;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.ui.SettingActivity;
import com.app.videos.ui.SettingActivityTest;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class VideosApplicationUpdateDialogTest {
    @Rule
    public ServerRule server = new ServerRule();

    private final File cached = new File(AppPaths.DOWNLOAD_DIR, "video-install.apk");

    /**
     * The download folder outlives a test. An APK is never rewritten in place: Robolectric keeps
     * a parsed APK by its path.
     */
    @After
    public void removeTheApk() {
        cached.delete();
    }

    @Test
    public void aCachedApkIsReusedOnlyWhenItMatches() throws IOException {
        AppPaths.DOWNLOAD_DIR.mkdirs();
        // The file is deleted before it is written so no earlier file is rewritten in place;
        // Robolectric keeps a parsed APK by its path.
        cached.delete();
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        SettingActivity activity = SettingActivityTest.start();
        tap(activity.findViewById(R.id.update_app_btn));
        View dialog = popup(activity);
        assertEquals("版本更新", text(dialog, R.id.update_btn_commit_hint));
        // Opening the dialog deletes the three-byte file, which does not match, and the hint shows
        // the plain update title.
        assertFalse(cached.exists());

        // A copy of the stub APK at the same path is accepted, so the second tap switches the hint
        // to the install-without-data label.
        Files.write(cached.toPath(), Files.readAllBytes(Paths.get("stubs/files/update.apk")));
        tap(activity.findViewById(R.id.update_app_btn));
        assertEquals("免流量安装", text(dialog, R.id.update_btn_commit_hint));
        tap(dialog.findViewById(R.id.update_btn_commit_layout));
        // Committing starts an install intent whose data path is the cached file itself.
        assertEquals(cached.getPath(), shadowOf(activity).getNextStartedActivity().getData().getPath());
    }

    @Test
    public void aFailedDownloadOffersToDownloadAgain() throws InterruptedException {
        SettingActivity activity = SettingActivityTest.start();
        // A connected Wi-Fi network is made active before the dialog opens, so the commit tap
        // starts a download.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tap(activity.findViewById(R.id.update_app_btn));
        View dialog = popup(activity);
        // The server is stopped only after the dialog is shown, so the download that the commit
        // starts fails.
        server.server.stop();
        tap(dialog.findViewById(R.id.update_btn_commit_layout));
        // The failure arrives asynchronously, so the test polls until the hint reads
        // download-again before it checks the warning.
        waitFor(() -> text(dialog, R.id.update_btn_commit_hint).equals("重新下载"));
        assertEquals("下载出错", text(dialog, R.id.update_warning_hint));
        assertTrue(dialog.findViewById(R.id.update_warning_hint).isShown());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.update_btn_commit_layout).getVisibility());
    }
}

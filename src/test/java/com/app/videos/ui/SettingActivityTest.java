/*
 * Exercises SettingActivity through the Taps helpers. The tests cover switches that survive a
 * restart, the download-path dialog, cache clearing with a confirm step, and the update dialog
 * from download to install. start builds a new activity every time, so a second call reads back
 * only what the first left in preferences, files or the push agent.
 */
package com.app.videos.ui;

import static com.app.videos.Taps.popup;
import static com.app.videos.Taps.tap;
import static com.app.videos.Taps.text;
import static com.app.videos.Taps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.app.videos.AppPaths;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.signin.LocalSignIn;
import com.umeng.message.PushAgent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * setup runs the activity through create, start and resume, so its views are bound when it is
     * returned.
     */
    public static SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @Test
    public void choicesAreKeptAfterARestart() {
        LocalSignIn.signIn(RuntimeEnvironment.getApplication());
        SettingActivity activity = start();
        assertTrue(PushAgent.getInstance(activity).isEnabled());
        // Each view gets one tap. After the restart the quality row is expected to read 超清 and the
        // switches to hold their flipped states.
        for (int id : new int[]{R.id.sw_push, R.id.sw_jump, R.id.switch_4G, R.id.select_qty}) {
            tap(activity.findViewById(id));
        }
        assertFalse(PushAgent.getInstance(activity).isEnabled());

        // A fresh activity must read the saved choices back: push off, and the jump and 4G
        // switches on.
        activity = start();
        assertFalse(((CompoundButton) activity.findViewById(R.id.sw_push)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.sw_jump)).isChecked());
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_4G)).isChecked());
        assertEquals("默认清晰度  超清", text(activity.getWindow().getDecorView(), R.id.select_qty));

        // The path row opens a dialog whose message starts with the path of AppPaths.DOWNLOAD_DIR.
        tap(activity.findViewById(R.id.ll_path_bar));
        assertEquals("下载路径", text(popup(activity), R.id.videos_id_dialog_hint_title));
        assertTrue(text(popup(activity), R.id.videos_id_dialog_hint_message).startsWith(AppPaths.DOWNLOAD_DIR.getPath()));
    }

    @Test
    public void clearingTheCacheAsksFirstThenEmptiesIt() throws IOException {
        // 4096 bytes sit in a subfolder of the cache dir. The label then reads 4.10 kB, which
        // matches 4096 / 1000 = 4.096 rounded to two places.
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/junk");
        junk.getParentFile().mkdirs();
        Files.write(junk.toPath(), new byte[4096]);
        SettingActivity activity = start();
        View screen = activity.getWindow().getDecorView();
        assertEquals("清除缓存  4.10 kB", text(screen, R.id.clear_cache_btn));

        tap(activity.findViewById(R.id.clear_cache_btn));
        // The left button dismisses without clearing, so the file is still there.
        tap(popup(activity).findViewById(R.id.clean_cache_btn_l));
        assertTrue(junk.exists());

        tap(activity.findViewById(R.id.clear_cache_btn));
        // The right button clears. The whole cache dir ends empty, subfolder included, and the
        // label drops to 0 B.
        tap(popup(activity).findViewById(R.id.clean_cache_btn_r));
        assertEquals(0, activity.getCacheDir().list().length);
        assertEquals("清除缓存  0 B", text(screen, R.id.clear_cache_btn));
    }

    @Test
    public void anOlderVersionDownloadsTheUpdateAndInstallsIt() throws InterruptedException {
        SettingActivity activity = start();
        tap(activity.findViewById(R.id.update_app_btn));
        // With the package's default versionCode, the dialog offers v1.0.1.
        View dialog = popup(activity);
        assertEquals("v1.0.1", text(dialog, R.id.update_version));

        // Under the test's network the first commit tap shows the non-WiFi warning, and its right
        // button goes on with the download.
        tap(dialog.findViewById(R.id.update_btn_commit_layout));
        assertEquals("当前为非WiFi网络，是否继续下载 ？", text(dialog, R.id.update_warning_hint));
        tap(dialog.findViewById(R.id.update_warning_btn_r));
        // waitFor polls until the commit hint turns to 立即安装, so the next tap reaches the install
        // step.
        waitFor(() -> text(dialog, R.id.update_btn_commit_hint).equals("立即安装"));
        tap(dialog.findViewById(R.id.update_btn_commit_layout));
        // The install intent carries the APK MIME type and points at video-install.apk under
        // DOWNLOAD_DIR.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(new File(AppPaths.DOWNLOAD_DIR, "video-install.apk").getPath(), install.getData().getPath());
    }

    @Test
    public void theCurrentVersionIsOnlyToldSo() {
        SettingActivity activity = start();
        // With the installed versionCode raised to 2 through the shadow package manager, the same
        // button ends in a toast and no popup window.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 2;
        tap(activity.findViewById(R.id.update_app_btn));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());
    }
}

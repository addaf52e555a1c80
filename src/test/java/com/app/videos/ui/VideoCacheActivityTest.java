/*
 * Checks the offline video screens. The first test saves two download records through DownLoadHelp
 * but gives only 1002 a file on disk. It then expects VideoCacheActivity to list that one record
 * and to delete both record and file in edit mode. The second test starts a real DownloadManager
 * download and holds it inside its progress callback, so DownloadingVideoActivity is built while
 * the download still runs.
 */
package com.app.videos.ui;

import static com.app.videos.Taps.tap;
import static com.app.videos.Taps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.app.videos.AppPaths;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.db.bean.DownloadVideoInfo;
import com.app.videos.db.help.DownLoadHelp;
import com.app.videos.download.DownloadListener;
import com.app.videos.download.DownloadManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VideoCacheActivityTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void aDownloadedVideoShowsAndEditModeDeletesIt() throws IOException {
        // Only this record gets a 1000-byte file at getFile(). Its parent folders are made first
        // because Files.write does not create them.
        DownloadVideoInfo done = new DownloadVideoInfo(1002, "qk1002", "长安十二时辰", 3, 2);
        DownLoadHelp.HELP.save(done);
        done.getFile().getParentFile().mkdirs();
        Files.write(done.getFile().toPath(), new byte[1000]);
        DownLoadHelp.HELP.save(new DownloadVideoInfo(1003, "qk1003", "奔跑吧", 9, 3));

        VideoCacheActivity activity = Robolectric.buildActivity(VideoCacheActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // One row, although two records are saved; 1003 has no file written.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("长安十二时辰", text(list.getChildAt(0), R.id.item_text_view));

        // Edit mode comes first, so the following row tap deletes the record and its file.
        tap(activity.findViewById(R.id.iv_edit));
        tap(list.getChildAt(0));
        assertNull(DownLoadHelp.HELP.unique("1002"));
        assertFalse(done.getFile().exists());
        // After the delete, position 0 is expected to be view type 101 and to span 3 in the
        // GridLayoutManager's span lookup.
        assertEquals(101, list.getAdapter().getItemViewType(0));
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanSizeLookup().getSpanSize(0));

        tap(activity.findViewById(R.id.video_cache_down_btn));
        assertEquals(DownloadingVideoActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theDownloadingScreenShowsRunningDownloads() throws InterruptedException {
        CountDownLatch running = new CountDownLatch(1);
        CountDownLatch release = new CountDownLatch(1);
        // A dynamic proxy implements DownloadListener. Every call returns null, and only
        // onDownloadProgress does anything.
        DownloadListener listener = (DownloadListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloadListener.class}, (proxy, method, args) -> {
                    // The first progress callback signals running, then blocks the download's
                    // thread for up to five seconds. That keeps the download in progress while the
                    // activity is built.
                    if (method.getName().equals("onDownloadProgress")) {
                        running.countDown();
                        release.await(5, TimeUnit.SECONDS);
                    }
                    return null;
                });
        String url = RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "files/update.apk";
        DownloadManager.getInstance().download(RuntimeEnvironment.getApplication(), url, AppPaths.DOWNLOAD_DIR,
                "1004.mp4", true, null, "斗罗大陆 第12集", listener);
        // Fails the test if no progress arrives within five seconds.
        assertTrue(running.await(5, TimeUnit.SECONDS));

        RecyclerView list = Robolectric.buildActivity(DownloadingVideoActivity.class).setup().get().findViewById(R.id.recyclerview);
        // The block is lifted only after the activity exists. The row should show the title and a
        // state text starting with 100%.
        release.countDown();
        assertEquals("斗罗大陆 第12集", text(list.getChildAt(0), R.id.item_text_view));
        assertTrue(text(list.getChildAt(0), R.id.item_state_view).startsWith("100%"));
    }
}

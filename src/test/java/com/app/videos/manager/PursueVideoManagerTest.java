/*
 * Robolectric test of PursueVideoManager's add and remove. Each call writes the pursue_video
 * table, posts a TvListUpdatedEvent on the default EventBus only when the list actually changes,
 * and runs the passed callback only when the change fails. The test registers itself as a
 * subscriber to count the posts, and a counting lambda records the failures.
 */
package com.app.videos.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.videos.db.VideosDatabase;
import com.lorderel.ui.fragment.TeleplayTrackerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PursueVideoManagerTest {
    private final PursueVideoManager manager = PursueVideoManager.getInstance();
    private int updates;
    private int failures;

    @Subscribe
    public void onUpdated(TeleplayTrackerFragment.TvListUpdatedEvent event) {
        updates++;
    }

    @Before
    public void register() {
        // The table is cleared first so rows from another test do not enter the counts.
        VideosDatabase.getInstance().getWritableDatabase().delete("pursue_video", null, null);
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    private void add(String id) {
        // Every add passes the same fixed details and a callback that counts failures.
        manager.add(null, id, "剧" + id, "", 0, 12, "高清", false, 0f, () -> failures++);
    }

    @Test
    public void onlyAChangeThatFailsRunsTheCallbackAndOnlyOneThatHappensIsPosted() {
        add("1003");
        add("1004");
        // Adding 1003 again is a duplicate: it fails once and posts nothing, and the latest
        // successful add, 1004, heads the list.
        add("1003");
        assertEquals(1, failures);
        assertEquals(2, updates);
        assertEquals("1004", manager.getPursueList().get(0).getId());
        assertEquals(2, manager.getPursueList().size());

        manager.remove(null, "1003", () -> failures++);
        // The second remove finds nothing to remove, so it fails and posts no update.
        manager.remove(null, "1003", () -> failures++);
        assertEquals(2, failures);
        assertEquals(3, updates);
        assertFalse(manager.isAdded("1003"));
        assertTrue(manager.isAdded("1004"));
    }
}

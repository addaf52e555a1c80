/*
 * Exercises DLNA projection, from setting a media address through playback control, and records
 * what each command reports. DlnaProjector starts the transport and rendering-control tasks for a
 * renderer. ProjectionOwner then sends commands and passes results to a StatusCallback, while the
 * tasks broadcast state, volume and mute changes on the application. The second test checks that
 * starting a task again replaces the old one, and that stop ends every task so later commands
 * broadcast nothing.
 */
package com.app.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.a.videos.projection.entity.DeviceEntity;
import com.a.videos.projection.entity.ProjectionResult;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.support.model.PositionInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DlnaProjectorTest {
    private final List<String> results = new ArrayList<>();
    private final List<PositionInfo> positions = new ArrayList<>();
    /**
     * Collects successes as "ok", failures as their message, and position updates in call order,
     * so whole sequences can be compared as one string.
     */
    private final StatusCallback recorder = new StatusCallback() {
        @Override
        public void onUpdate(ProjectionResult result) {
            positions.add((PositionInfo) result.getData());
        }

        @Override
        public void onSuccess(ProjectionResult result) {
            results.add("ok");
        }

        @Override
        public void onFailure(ProjectionResult result) {
            results.add(result.getMessage());
        }
    };

    /**
     * Turns every broadcast the application has sent into one string. A transport-state broadcast
     * gives its state; any other gives its volume, with " muted" added when mute is set, such as
     * "30 muted".
     */
    private List<String> broadcasts() {
        List<String> seen = new ArrayList<>();
        for (Intent intent : shadowOf(AppContext.getInstance()).getBroadcastIntents()) {
            seen.add(AvTransportTask.ACTION_TRANSPORT_STATE.equals(intent.getAction()) ? intent.getStringExtra("state")
                    : intent.getIntExtra("volume", -1) + (intent.getBooleanExtra("mute", false) ? " muted" : ""));
        }
        return seen;
    }

    @Test
    public void playingAddressIsSentToTheRendererAndControlledThere() {
        DeviceEntity<Device> renderer = DlnaProjector.findRenderer();
        DlnaProjector projector = new DlnaProjector();
        projector.startAvTransport(renderer, AppContext.getContext());
        projector.startRenderingControl(renderer, AppContext.getContext());
        ProjectionOwner owner = new ProjectionOwner(renderer);
        owner.setMedia("http://127.0.0.1:18080/play/1001.mp4", "流浪地球", recorder);
        owner.play(recorder);
        owner.seek(75, recorder);
        owner.registerListener(recorder);
        // Idling delivers the registered listener's first position update, taken after play and
        // seek.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:18080/play/1001.mp4", positions.get(0).getTrackURI());
        assertEquals(75, positions.get(0).getTrackElapsedSeconds());

        owner.pause(recorder);
        owner.setVolume(30, recorder);
        owner.setMute(true, recorder);
        owner.stop(recorder);
        // One second of clock gives exactly one more update, taken after stop, so elapsed time is
        // back at 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, positions.size());
        assertEquals(0, positions.get(1).getTrackElapsedSeconds());
        owner.unregisterListener(recorder);
        // After unregistering, three more seconds bring no update, so the listener's updates have
        // ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, positions.size());
        // Nine results, all successes: one for each of the nine calls given the recorder,
        // including register and unregister.
        assertEquals("[ok, ok, ok, ok, ok, ok, ok, ok, ok]", results.toString());
        assertTrue(broadcasts().containsAll(List.of("PLAYING", "PAUSED_PLAYBACK", "30", "30 muted", "STOPPED")));
        projector.stop();
    }

    @Test
    public void restartedTasksReplaceTheOldOnesAndStopEndsThem() {
        DeviceEntity<Device> renderer = new DeviceEntity<>(new Device());
        DlnaProjector projector = new DlnaProjector();
        projector.startAvTransport(renderer, AppContext.getContext());
        // Starting the transport twice broadcasts NO_MEDIA_PRESENT twice, yet every later state is
        // broadcast only once.
        projector.startAvTransport(renderer, AppContext.getContext());
        ProjectionOwner owner = new ProjectionOwner(renderer);
        owner.play(recorder);
        // A bare Device with no media set cannot play, and the failure message reaches the
        // callback.
        assertEquals("[Transition not available]", results.toString());
        owner.setMedia("http://127.0.0.1:18080/play/1002.mp4", "", null);
        // Commands accept a null callback when their outcome is not needed.
        owner.play(null);
        assertEquals("[NO_MEDIA_PRESENT, NO_MEDIA_PRESENT, STOPPED, PLAYING]", broadcasts().toString());

        projector.stop();
        // After projector.stop no task is left to broadcast, so pausing adds no PAUSED_PLAYBACK.
        owner.pause(null);
        assertFalse(broadcasts().contains("PAUSED_PLAYBACK"));
    }
}

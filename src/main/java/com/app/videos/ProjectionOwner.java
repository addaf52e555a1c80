/*
 * Sends UPnP media actions to one renderer through the shared control point, and polls its
 * playback position for listeners. The constructor looks up the AVTransport and RenderingControl
 * services once. Play, pause, seek, stop and set-media use the first; volume and mute use the
 * second. Every action takes the same path: an anonymous library callback is handed to
 * ControlPointHolder.get().execute, and its success or failure reaches the caller's ResultCallback
 * as a ProjectionEvent built by succeeded or failed. Polling runs on the main looper: registering
 * the first listener starts a runnable that re-posts itself, and unregistering the last one stops
 * it.
 */
package com.app.videos;

import android.os.Handler;
import android.os.Looper;

import com.a.videos.projection.entity.DeviceEntity;
import com.a.videos.projection.entity.ProjectionEvent;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.renderingcontrol.callback.SetMute;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

import java.util.ArrayList;
import java.util.List;

/**
 * Controls the media on one renderer. Registered status listeners hear its position every second
 * (through PositionInfoCallback) until the last one is unregistered. Times are in seconds.
 */
public class ProjectionOwner implements ProjectionListener {
    /**
     * Delay between polling rounds. Each round sends one query per listener, so each listener gets
     * one position query a second.
     */
    private static final long STATUS_INTERVAL_MS = 1000;

    private final Service avTransport;
    private final Service renderingControl;
    private final List<StatusCallback> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Each run starts one PositionInfoCallback per current listener and then posts itself again,
     * so it keeps going until unregisterListener removes it from the handler.
     */
    private final Runnable statusPoll = new Runnable() {
        @Override
        public void run() {
            // Iterates over a copy, so a listener can be added or removed while the round is being
            // sent without disturbing the loop.
            for (StatusCallback listener : new ArrayList<>(listeners)) {
                ControlPointHolder.get().execute(new PositionInfoCallback(ProjectionOwner.this, avTransport, listener));
            }
            // The re-post comes last, so the first round runs as soon as registerListener's post
            // is handled and later rounds follow one second apart.
            handler.postDelayed(this, STATUS_INTERVAL_MS);
        }
    };

    public ProjectionOwner(DeviceEntity<Device> device) {
        // Both services are resolved once here and reused by every action; the DeviceEntity itself
        // is not kept.
        avTransport = device.getDevice().findService(ServiceIds.AV_TRANSPORT);
        renderingControl = device.getDevice().findService(ServiceIds.RENDERING_CONTROL);
    }

    @Override
    public void setMedia(String url, String metadata, ResultCallback callback) {
        ControlPointHolder.get().execute(new SetAVTransportURI(avTransport, url, metadata) {
            @Override
            public void success(ActionInvocation invocation) {
                succeeded(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failed(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void registerListener(StatusCallback callback) {
        // A callback added twice sits in the list twice and is queried twice per round; each
        // unregister call removes one copy.
        listeners.add(callback);
        // Only the change from zero listeners to one posts the runnable, so later registrations
        // never start a second, parallel polling loop.
        if (listeners.size() == 1) {
            handler.post(statusPoll);
        }
    }

    @Override
    public void unregisterListener(StatusCallback callback) {
        listeners.remove(callback);
        if (listeners.isEmpty()) {
            // Removing the pending re-post is what ends polling; the runnable is not run again
            // until a new first listener posts it.
            handler.removeCallbacks(statusPoll);
        }
    }

    @Override
    public void pause(ResultCallback callback) {
        ControlPointHolder.get().execute(new Pause(avTransport) {
            @Override
            public void success(ActionInvocation invocation) {
                succeeded(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failed(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void play(ResultCallback callback) {
        ControlPointHolder.get().execute(new Play(avTransport) {
            @Override
            public void success(ActionInvocation invocation) {
                succeeded(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failed(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void seek(int time, ResultCallback callback) {
        // Converts seconds to an HH:MM:SS target. For example, 3725 gives 3725/3600 = 1 hour,
        // 3725/60 = 62 and 62 % 60 = 2 minutes, and 3725 % 60 = 5 seconds, so "01:02:05". Past 99
        // hours the hour field simply widens.
        String target = String.format("%02d:%02d:%02d", time / 3600, time / 60 % 60, time % 60);
        ControlPointHolder.get().execute(new Seek(avTransport, target) {
            @Override
            public void success(ActionInvocation invocation) {
                succeeded(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failed(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void stop(ResultCallback callback) {
        ControlPointHolder.get().execute(new Stop(avTransport) {
            @Override
            public void success(ActionInvocation invocation) {
                succeeded(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failed(callback, invocation, operation, defaultMsg);
            }
        });
    }

    /**
     * Volume and mute go to the RenderingControl service, while every other action uses
     * AVTransport.
     */
    @Override
    public void setVolume(int level, ResultCallback callback) {
        ControlPointHolder.get().execute(new SetVolume(renderingControl, level) {
            @Override
            public void success(ActionInvocation invocation) {
                succeeded(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failed(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @Override
    public void setMute(boolean mute, ResultCallback callback) {
        ControlPointHolder.get().execute(new SetMute(renderingControl, mute) {
            @Override
            public void success(ActionInvocation invocation) {
                succeeded(callback, invocation);
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                failed(callback, invocation, operation, defaultMsg);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void succeeded(ResultCallback callback, ActionInvocation invocation) {
        // The result is delivered only when Guards.isSet accepts the callback; otherwise it is
        // dropped with no other effect.
        if (Guards.isSet(callback)) {
            callback.onSuccess(new ProjectionEvent(invocation));
        }
    }

    @SuppressWarnings("unchecked")
    private static void failed(ResultCallback callback, ActionInvocation invocation, UpnpResponse operation, String message) {
        if (Guards.isSet(callback)) {
            // Unlike the success event, the failure event also carries the UPnP response and the
            // library's default message.
            callback.onFailure(new ProjectionEvent(invocation, operation, message));
        }
    }
}

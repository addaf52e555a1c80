/*
 * Plays one episode at a time in a SurfaceView with a centred status text above it. setVideo
 * resets the player and requests the episode, and a successful answer stores the URL and starts
 * the countdown service. Countdown events reach onCountdown while the view is attached; at zero
 * the callback's onStart runs, and play prepares the URL asynchronously on the current surface.
 * The prepared flag gates pause, resume and position reads, since MediaPlayer rejects those calls
 * before preparation.
 */
package com.app.videos.media;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.bean.MovieResult;
import com.app.videos.manager.CountdownServiceControl;
import com.app.videos.service.VideoPasteADCountDownService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;

/**
 * The player: asks the server for an episode's address, counts the paste ad down, then plays the
 * address with MediaPlayer once the callback calls play(). A tap pauses or resumes.
 */
public class QyVideoView extends FrameLayout implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener {
    private final MediaPlayer player = new MediaPlayer();
    private final TextView stateView;
    private SurfaceHolder display;
    private PlayerCallback callback;
    private MediaPlayer.OnPreparedListener preparedListener;
    private String url;
    /**
     * Index of the episode last loaded. It is sent with the next request and is updated only when
     * an answer arrives.
     */
    private int playingIndex;
    /**
     * True from a successful answer until the countdown reaches 0; outside that window countdown
     * events are ignored.
     */
    private boolean adShowing;
    /**
     * Set only by onPrepared and cleared by setVideo and onError; every player call that needs a
     * prepared state checks it.
     */
    private boolean prepared;

    public QyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SurfaceView surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface);
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        player.setOnPreparedListener(this);
        player.setOnErrorListener(this);
        setOnClickListener(v -> {
            if (prepared && player.isPlaying()) {
                player.pause();
            } else if (prepared) {
                player.start();
            }
        });
    }

    public void setPlayerCallback(PlayerCallback callback, MediaPlayer.OnPreparedListener preparedListener) {
        this.callback = callback;
        this.preparedListener = preparedListener;
    }

    /**
     * The first episode of this player comes from "playvideo", a switch from "play".
     */
    public void setVideo(String id, String index) {
        prepared = false;
        player.reset();
        stateView.setText("加载中...");
        // callback.getActivity must return a FragmentActivity, so setPlayerCallback has to be
        // called before this.
        MediaRankRequest.requestMovie((FragmentActivity) callback.getActivity(), id, index, playingIndex, new BaseObserver<MovieResult>() {
            @Override
            public void onNext(MovieResult result) {
                url = result.getUrl();
                playingIndex = Integer.parseInt(index);
                callback.onInfo(result.getMsg());
                adShowing = true;
                // Playback does not begin here: the countdown runs first, and onCountdown hands
                // over at 0.
                CountdownServiceControl.startCountdownService(callback.getActivity());
            }

            @Override
            public void onError(Throwable e) {
                stateView.setText("播放失败");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountdown(VideoPasteADCountDownService.Countdown countdown) {
        if (!adShowing) {
            return;
        }
        // Example: 5 shows "广告 5秒", then 4 down to 1, and 0 clears the text.
        stateView.setText(countdown.seconds > 0 ? "广告 " + countdown.seconds + "秒" : "");
        if (countdown.seconds == 0) {
            adShowing = false;
            CountdownServiceControl.stopCountdownService(callback.getActivity());
            callback.onStart();
        }
    }

    public void play() {
        try {
            player.reset();
            player.setDataSource(url);
            // display is null once the surface is gone; the player then runs without a picture
            // until surfaceCreated sets one again.
            player.setDisplay(display);
            player.prepareAsync();
        } catch (IOException e) {
            stateView.setText("播放失败");
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        mp.start();
        preparedListener.onPrepared(mp);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        stateView.setText("播放失败");
        // Returning true marks the error as handled, so MediaPlayer does not also call an
        // OnCompletionListener.
        return true;
    }

    public String getUrl() {
        return url;
    }

    public int getPlayedSeconds() {
        // Milliseconds to whole seconds, truncated: 61999 ms gives 61. Before preparation the
        // result is 0.
        return prepared ? player.getCurrentPosition() / 1000 : 0;
    }

    public void pause() {
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void release() {
        CountdownServiceControl.stopCountdownService(callback.getActivity());
        player.release();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        display = holder;
        // Also set here so that a surface which appears after play was called still gets the
        // picture.
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        display = null;
    }

    /**
     * Supplied by the hosting screen. onStart is the cue to call play, onInfo receives the
     * answer's episode details, and getActivity gives the activity used for requests and the
     * countdown service.
     */
    public interface PlayerCallback {
        void onStart();

        void onInfo(MovieResult.MsgInfo msgInfo);

        Activity getActivity();
    }
}

/*
 * Shows one video's details, plays it in QyVideoView, and fetches its episodes and recommendations
 * once the info has arrived. The episode dialog, download list, follow button and projection all
 * work from the shared videoId, videoIndex, video and episodes fields, which the loaders and
 * episode picks update. Player callbacks reach showInfo and onPrepared. These keep the current
 * episode in playing for the play reports, the watch history and the duration report when the page
 * is destroyed. A download saves its record first, then hands the url to the download manager.
 */
package com.app.videos.ui;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a.videos.db.bean.BoxInfo;
import com.a.videos.db.bean.HVideoBean;
import com.a.videos.db.bean.VideoInfo;
import com.a.videos.db.help.HVideoHelp;
import com.a.videos.projection.entity.DeviceEntity;
import com.a.videos.recycler.adapter.VideosMainPagerAdapterV;
import com.a.videos.recycler.holder.VideosDetailRecommendViewHolderV;
import com.a.videos.recycler.holder.VideosMainPagerViewHolderV;
import com.app.videos.AppPaths;
import com.app.videos.BaseObserver;
import com.app.videos.DlnaProjector;
import com.app.videos.MediaRankRequest;
import com.app.videos.ProjectionOwner;
import com.app.videos.R;
import com.app.videos.bean.MovieResult;
import com.app.videos.db.bean.DownloadVideoInfo;
import com.app.videos.db.help.DownLoadHelp;
import com.app.videos.download.DownloadManager;
import com.app.videos.manager.AppStatisticsManager;
import com.app.videos.manager.PursueVideoManager;
import com.app.videos.manager.EventStatisticsManager;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.manager.LoginManager;
import com.app.videos.media.QyVideoView;
import com.app.videos.util.ToastUtil;
import com.app.videos.widget.FullVideoDownListView;
import com.app.videos.widget.LoadingView;
import com.app.videos.widget.VideoDescriptionDialogView;
import com.app.videos.widget.VideoEpisodeDialogView;

import org.fourthline.cling.model.meta.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * A video's page: the player over its info, episodes, description, downloads, follow button and
 * the videos it recommends. Plays are reported with the page type of the list that opened it.
 */
public class VideoDesActivity extends BaseActivity implements MediaPlayer.OnPreparedListener {
    /**
     * Intent keys. The index is an episode number held as a string, and the page type is an int
     * passed along with play reports.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_PAGE_TYPE = "page_type";

    QyVideoView mQyVideoView;
    private LoadingView mLoadingView;
    private TextView mFollowView;
    /**
     * The shared pager adapter with its holder swapped for recommendation cells.
     */
    private final VideosMainPagerAdapterV recommendAdapter = new VideosMainPagerAdapterV() {
        @Override
        public VideosMainPagerViewHolderV onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideosDetailRecommendViewHolderV(parent);
        }
    };
    private String videoId;
    /**
     * The current episode; it starts from the intent and is replaced on every pick.
     */
    private String videoIndex;
    private int pageType;
    private VideoInfo video;
    /**
     * Empty until the episode request returns, so the dialogs list nothing and following counts
     * zero episodes before then.
     */
    private List<String> episodes = new ArrayList<>();
    /**
     * Stays null until the first play starts; onDestroy checks it.
     */
    private MovieResult.MsgInfo playing;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_video_des;
    }

    @Override
    protected void initAllViews() {
        mQyVideoView = findViewById(R.id.qy_video_view);
        // The callback receives this activity, which also acts as the prepared listener.
        mQyVideoView.setPlayerCallback(new VideoDesPlayerCallback(this), this);
        mLoadingView = findViewById(R.id.video_des_loading);
        // A retry reruns the whole load, including the requests that follow it.
        mLoadingView.setRetry(this::load);
        mFollowView = findViewById(R.id.video_des_follow);
        mFollowView.setOnClickListener(v -> follow());
        RecyclerView recommend = findViewById(R.id.video_des_recommend);
        recommend.setLayoutManager(new GridLayoutManager(this, 3));
        recommend.setAdapter(recommendAdapter);
        findViewById(R.id.video_des_description).setOnClickListener(v -> ((VideoDescriptionDialogView)
                findViewById(R.id.video_des_description_dialog)).show(video.getTitle(), video.getDescription()));
        findViewById(R.id.video_des_episodes).setOnClickListener(v -> ((VideoEpisodeDialogView)
                findViewById(R.id.video_des_episode_dialog)).show(episodes, videoIndex, this::playEpisode));
        findViewById(R.id.video_des_download).setOnClickListener(v -> ((FullVideoDownListView)
                findViewById(R.id.video_des_down_list)).show(episodes, this::downloadEpisode));
        findViewById(R.id.video_des_projection).setOnClickListener(v -> project());
    }

    @Override
    protected void initAllDatum() {
        videoId = getIntent().getStringExtra(EXTRA_ID);
        videoIndex = getIntent().getStringExtra(EXTRA_INDEX);
        pageType = getIntent().getIntExtra(EXTRA_PAGE_TYPE, 0);
        // Reported once per creation; a retry does not report again.
        AppStatisticsManager.getInstance().reportDetailView(videoId);
        // This can run before load, because it only reads the follow manager's state.
        showFollow();
        load();
    }

    private void load() {
        mLoadingView.loading();
        MediaRankRequest.requestVideoInfo(this, videoId, videoIndex, new BaseObserver<VideoInfo>() {
            @Override
            public void onNext(VideoInfo info) {
                // The video is set first, because the description, follow, download and projection
                // handlers read it.
                video = info;
                mLoadingView.setVisibility(View.GONE);
                text(R.id.video_des_title, info.getTitle());
                text(R.id.video_des_grade, info.getGrade() + "分 · " + info.getClarity());
                text(R.id.video_des_description, info.getDescription());
                // Episodes and recommendations are requested only after the info succeeds, and
                // both run side by side.
                MediaRankRequest.requestEpisodes(VideoDesActivity.this, videoId, new BaseObserver<List<String>>() {
                    @Override
                    public void onNext(List<String> list) {
                        episodes = list;
                        text(R.id.video_des_episodes, "选集(" + list.size() + ")");
                    }
                });
                MediaRankRequest.requestRecommend(VideoDesActivity.this, videoId, videoIndex, new BaseObserver<BoxInfo>() {
                    @Override
                    public void onNext(BoxInfo box) {
                        text(R.id.video_des_recommend_title, box.getTitle());
                        recommendAdapter.setHolderSet(box.getVideos());
                    }
                });
                // Playback starts at the intent's episode once the info is shown.
                mQyVideoView.setVideo(videoId, videoIndex);
            }

            @Override
            public void onError(Throwable e) {
                mLoadingView.failed(e);
            }
        });
    }

    private void text(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    private void playEpisode(String episode) {
        // Stored so that the episode dialog marks this episode and following records it.
        videoIndex = episode;
        mQyVideoView.setVideo(videoId, episode);
    }

    Activity getActivity() {
        return this;
    }

    /**
     * An episode's play begins: it is reported and becomes the video's row in the watch history.
     */
    void showInfo(MovieResult.MsgInfo msgInfo) {
        // Kept for the prepared report and the duration report on destroy.
        playing = msgInfo;
        text(R.id.video_des_playing, "正在播放：第" + msgInfo.getIndex() + "集  " + msgInfo.getClarity());
        HVideoHelp.HELP.save(new HVideoBean(videoId, msgInfo.getName(), msgInfo.getPic(), msgInfo.getIndex()));
        // The start report carries the intent's page type and the player's current url.
        EventStatisticsManager.getInstance().reportVideoPlayStart(pageType, "", videoId, msgInfo.getName(),
                String.valueOf(msgInfo.getIndex()), "", mQyVideoView.getUrl(), 0);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The prepared report reuses the episode set by the last showInfo.
        EventStatisticsManager.getInstance().reportVideoPlayOk(pageType, 0, "", videoId, playing.getName(),
                String.valueOf(playing.getIndex()), "", mQyVideoView.getUrl(), 0);
    }

    /**
     * As on the show lists, following asks a guest to sign in first.
     */
    private void follow() {
        // A guest gets the login screen and the follow state does not change.
        if (!LoginManager.getInstance().isLoggedIn()) {
            ExternalLinkOpener.openLogin(this);
            return;
        }
        PursueVideoManager follows = PursueVideoManager.getInstance();
        if (follows.isAdded(videoId)) {
            follows.remove(this, videoId, this::showFollow);
        } else {
            // The follow record gets the current episode parsed as an int and the number of
            // episodes loaded so far. Its finished flag is true only when the clarity text equals
            // the fixed string used here.
            follows.add(this, videoId, video.getTitle(), video.getPic(), Integer.parseInt(videoIndex), episodes.size(),
                    video.getClarity(), "完结".equals(video.getClarity()), 0f, this::showFollow);
        }
        // The label refreshes now from the manager's state, and again when the manager calls back.
        showFollow();
    }

    private void showFollow() {
        // Both the button text and its top icon follow isAdded.
        boolean added = PursueVideoManager.getInstance().isAdded(videoId);
        mFollowView.setText(added ? "已追剧" : "追剧");
        mFollowView.setCompoundDrawablesWithIntrinsicBounds(0, added ? R.drawable.videos_res_ic_video_detail_tools_collection_t
                : R.drawable.videos_res_ic_video_detail_tools_collection_f, 0, 0);
    }

    private void downloadEpisode(String episode) {
        MediaRankRequest.requestDown(this, videoId, episode, new BaseObserver<String>() {
            @Override
            public void onNext(String url) {
                // The record takes videoId as both a long and a string, and the episode as an int.
                // It is saved before the download starts, so the cache screen lists it once its
                // file exists.
                DownloadVideoInfo info = new DownloadVideoInfo(Long.parseLong(videoId), videoId, video.getTitle(),
                        Integer.parseInt(episode), 0);
                DownLoadHelp.HELP.save(info);
                EventStatisticsManager.getInstance().reportDownloadStart(videoId, 0, 0);
                String title = video.getTitle() + " 第" + episode + "集";
                ToastUtil.show("开始缓存" + title);
                // The download is written into AppPaths.DOWNLOAD_DIR under the record's file name.
                DownloadManager.getInstance().download(VideoDesActivity.this, url, AppPaths.DOWNLOAD_DIR, info.getFile().getName(),
                        true, null, title, new DownloadManager.ToolDownloadListener(title) {
                            @Override
                            public void onDownloadSuccess(String url, String filePath) {
                                // The base listener's success handling runs first, then the
                                // success report.
                                super.onDownloadSuccess(url, filePath);
                                EventStatisticsManager.getInstance().reportDownloadOk(String.valueOf(info.getVideoId()), 0, 0);
                            }
                        });
            }

            @Override
            public void onError(Throwable e) {
                // When no url comes back, the user only sees a toast and no record is saved.
                ToastUtil.show("缓存失败");
            }
        });
    }

    private void project() {
        DeviceEntity<Device> renderer = DlnaProjector.findRenderer();
        ProjectionOwner owner = new ProjectionOwner(renderer);
        // The renderer gets the player's current url and the video title, then starts playing.
        owner.setMedia(mQyVideoView.getUrl(), video.getTitle(), null);
        owner.play(null);
    }

    @Override
    protected void onPause() {
        // The player pauses before the activity pauses.
        mQyVideoView.pause();
        super.onPause();
    }

    /**
     * Leaving reports how far the episode was played.
     */
    @Override
    protected void onDestroy() {
        // The duration is reported only if a play began, and the played seconds are read before
        // the player is released.
        if (playing != null) {
            AppStatisticsManager.getInstance().reportPlayDuration(playing.getName(), String.valueOf(playing.getIndex()),
                    playing.getClarity(), mQyVideoView.getUrl(), mQyVideoView.getPlayedSeconds(), "");
        }
        mQyVideoView.release();
        // The player is released and then its reference is dropped.
        mQyVideoView = null;
        super.onDestroy();
    }
}

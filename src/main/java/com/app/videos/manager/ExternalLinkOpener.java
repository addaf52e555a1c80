/*
 * Turns requests for the app's screens into intents with the extras each screen reads, and starts
 * them from the given Context. Every video entry point builds its intent through videoIntent and
 * then differs only in flags and extras. A push may come from outside any task and so needs
 * FLAG_ACTIVITY_NEW_TASK, and withHome stacks the home screen beneath the video page. The other
 * methods open the depot, subject, schedule, web and rank screens, lay a splash over a running
 * activity, or sign in locally and post a follow-list refresh.
 */
package com.app.videos.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.app.videos.R;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.ManMovieActivity;
import com.app.videos.ui.RankActivity;
import com.app.videos.ui.ScheduleActivity;
import com.app.videos.ui.SubjectActivity;
import com.app.videos.ui.VideoDepotActivity;
import com.app.videos.ui.VideoDesActivity;
import com.app.videos.ui.WebActivity;
import com.app.videos.signin.LocalSignIn;
import com.app.videos.util.ToastUtil;
import com.app.videos.widget.SplashView;

/**
 * Starts the app's screens with the extras each one reads.
 */
public class ExternalLinkOpener {

    /**
     * From a push: with withHome the home screen is started under the video page, for when the
     * app is not running.
     */
    public static void open(Context context, String id, String index, boolean withHome) {
        // The flag is added whatever the context is, because a push may start this from a
        // non-activity context, where starting an activity without a new task is refused.
        Intent video = videoIntent(context, id, index).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (withHome) {
            Intent home = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Home comes first in the array so it sits beneath the video page; back from the video
            // then lands on home instead of leaving the app.
            context.startActivities(new Intent[]{home, video});
        } else {
            context.startActivity(video);
        }
    }

    /**
     * Covers the activity with the splash again after a long absence, unless its launch splash
     * still covers it.
     */
    public static void open(Activity activity) {
        // main_splash_view is the splash in the activity's own layout; while it is visible, no
        // second splash is stacked over it.
        View launchSplash = activity.findViewById(R.id.main_splash_view);
        if (launchSplash != null && launchSplash.getVisibility() == View.VISIBLE) {
            return;
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        SplashView splashView = new SplashView(activity, null);
        // The splash removes itself from the decor view when its callback fires, so nothing here
        // has to keep a reference to it.
        splashView.setSplashCallback(() -> decorView.removeView(splashView));
        decorView.addView(splashView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        splashView.start();
    }

    /**
     * A link that the app does not show itself goes to the system's browser.
     */
    public static void open(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openVideo(Context context, String id, String index) {
        Intent intent = videoIntent(context, id, index);
        // A push opens it from the application's context, outside any task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * pageType tells the video page's play reports which list opened it.
     */
    public static void openVideo(Context context, String id, String index, int pageType) {
        context.startActivity(videoIntent(context, id, index).putExtra(VideoDesActivity.EXTRA_PAGE_TYPE, pageType));
    }

    /**
     * Shared by every video entry point, so the id and index always go under the same keys;
     * callers add flags or the page type to the returned intent.
     */
    private static Intent videoIntent(Context context, String id, String index) {
        Intent intent = new Intent(context, VideoDesActivity.class);
        intent.putExtra(VideoDesActivity.EXTRA_ID, id);
        intent.putExtra(VideoDesActivity.EXTRA_INDEX, index);
        return intent;
    }

    public static void openDepot(Context context, int cid, String title, String genres, String area, String time) {
        Intent intent = new Intent(context, VideoDepotActivity.class);
        intent.putExtra(VideoDepotActivity.EXTRA_CID, cid);
        intent.putExtra(VideoDepotActivity.EXTRA_TITLE, title);
        intent.putExtra(VideoDepotActivity.EXTRA_GENRES, genres);
        intent.putExtra(VideoDepotActivity.EXTRA_AREA, area);
        intent.putExtra(VideoDepotActivity.EXTRA_TIME, time);
        context.startActivity(intent);
    }

    public static void openSubject(Context context, String cid) {
        Intent intent = new Intent(context, SubjectActivity.class);
        // The key is the literal "cid" rather than a constant taken from SubjectActivity.
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    public static void openTimetable(Context context) {
        context.startActivity(new Intent(context, ScheduleActivity.class));
    }

    /**
     * Unlike the one-string open, this keeps the address inside the app's WebActivity.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void openRankTable(Context context) {
        context.startActivity(new Intent(context, RankActivity.class));
    }

    /**
     * No sign-in screen here: the sign-in service signs the device in at once, and the screens
     * that show the follow list are told.
     */
    public static void openLogin(Context context) {
        // Signing in comes before the refresh, so screens that reload on the event already see the
        // account.
        LocalSignIn.signIn(context);
        ToastUtil.show("登录成功");
        PursueVideoManager.getInstance().refresh();
    }

    /**
     * More shows to follow: the whole follow column.
     */
    public static void openMore(Context context) {
        Intent intent = new Intent(context, ManMovieActivity.class);
        intent.putExtra(ManMovieActivity.EXTRA_COL, "zhuiju");
        intent.putExtra(ManMovieActivity.EXTRA_TITLE, "追剧");
        context.startActivity(intent);
    }

    /**
     * Recommendations are the home tab.
     */
    public static void openRecommend(Context context) {
        ((MainActivity) context).selectTab(0);
    }
}

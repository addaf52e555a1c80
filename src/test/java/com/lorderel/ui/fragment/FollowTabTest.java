/*
 * Drives the follow tab of MainActivity under Robolectric against the local server that ServerRule
 * provides. It checks sign-in, following from the rank and schedule screens, the column rows, and
 * the buttons that jump to other screens. Each test starts in launch, which empties the
 * followed-show table, opens the activity, selects the second tab and takes the tracker as the
 * first child of that tab's fragment. Every helper follows one pattern: click a view, run the main
 * looper until idle so posted work lands, then read the started intent or the tracker's views.
 */
package com.lorderel.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.a.videos.db.bean.ButtonInfo;
import com.a.videos.db.bean.CardInfo;
import com.a.videos.db.help.CardHelp;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.bean.ColumnResult;
import com.app.videos.db.VideosDatabase;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.ManMovieActivity;
import com.app.videos.ui.RankActivity;
import com.app.videos.ui.ScheduleActivity;
import com.app.videos.ui.SearchActivity;
import com.app.videos.ui.SubjectActivity;
import com.app.videos.ui.VideoDepotActivity;
import com.app.videos.ui.VideoDesActivity;
import com.app.videos.ui.WebActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class FollowTabTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;
    private TeleplayTrackerFragment tracker;

    @Before
    public void launch() {
        // Clears every followed show first, so counts such as the two followed items later are not
        // raised by rows the database singleton may still hold from an earlier test.
        VideosDatabase.getInstance().getWritableDatabase().delete("pursue_video", null, null);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity.findViewById(R.id.main_tab_02));
        // The tracker is looked up, not created, so the cast fails if the tab's first child
        // fragment is of another type.
        tracker = (TeleplayTrackerFragment) activity.getFragment(1).getChildFragmentManager().getFragments().get(0);
    }

    private static void click(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, such as results handed back to the
        // main thread, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Pops the next intent the main activity started; each call consumes one, so a test reads
        // it once per click that starts a screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    private <T extends android.app.Activity> T open(View button, Class<T> type) {
        click(button);
        // Robolectric only records a started screen, so open builds it from the captured intent,
        // runs it through setup, and then idles again for the work its creation posts.
        T screen = Robolectric.buildActivity(type, started()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // callers must ask only for laid-out rows or this throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String firstVideoOfRow(int row) {
        // Each row of the tracker's group list holds its own inner list of videos; this reads the
        // title of that inner list's first item.
        RecyclerView videos = (RecyclerView) row(tracker.rvTrackerTvGroups, row, R.id.rv_position_videos);
        return ((TextView) row(videos, 0, R.id.item_video_title_view)).getText().toString();
    }

    @Test
    public void signInFollowFromRankAndTimeTableThenUnfollow() {
        // Before sign-in, the empty-state button reads 登录. One click signs in and turns it into
        // 看看推荐, while the followed area stays hidden because nothing is followed yet.
        assertEquals("登录", tracker.tvNoDataBtn.getText().toString());
        click(tracker.tvNoDataBtn);
        assertEquals("看看推荐", tracker.tvNoDataBtn.getText().toString());
        assertEquals(View.GONE, tracker.mHasTrackLayout.getVisibility());

        RankActivity rank = open(tracker.getView().findViewById(R.id.layout_rank_table), RankActivity.class);
        RecyclerView ranks = rank.findViewById(R.id.rv_video_list);
        // The follow button of the first rank row follows that video, the best graded one, since
        // the server sorts rank lists by grade.
        click(row(ranks, 0, R.id.tv_media_download));
        // The guide is closed before the timetable entry is used; as the second test shows, the
        // timetable layout is invisible while the guide is open.
        click(tracker.getView().findViewById(R.id.iv_guide));
        ScheduleActivity schedule = open(tracker.mTimeTableLayout, ScheduleActivity.class);
        click(row(schedule.findViewById(R.id.rv_video_list), 0, R.id.tv_media_download));

        // Two follows, one from each screen, show the followed area with two items.
        assertEquals(View.VISIBLE, tracker.mHasTrackLayout.getVisibility());
        RecyclerView grid = tracker.rvMyVideos;
        assertEquals(2, grid.getAdapter().getItemCount());
        // Clicking the same rank button again unfollows that video, leaving only the show followed
        // from the schedule.
        click(row(ranks, 0, R.id.tv_media_download));
        assertEquals(1, grid.getAdapter().getItemCount());
        // Idled once more so the remaining item is laid out before row looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请回答1988", ((TextView) row(grid, 0, R.id.item_video_title_view)).getText().toString());
        // Tapping the followed item opens the video page with the video's id, here 1014, as an
        // extra.
        click(row(grid, 0, R.id.item_video_track_layout));
        assertEquals("1014", started().getStringExtra(VideoDesActivity.EXTRA_ID));

        // While the tracker is detached, the rank video is followed again and the update event is
        // delivered by hand. After reattaching, the grid counts two, so a change made while
        // detached reaches the rebuilt view.
        tracker.getFragmentManager().beginTransaction().detach(tracker).commitNow();
        click(row(ranks, 0, R.id.tv_media_download));
        tracker.onCatchTvListUpdated(new TeleplayTrackerFragment.TvListUpdatedEvent());
        tracker.getFragmentManager().beginTransaction().attach(tracker).commitNow();
        assertEquals(2, tracker.rvMyVideos.getAdapter().getItemCount());
    }

    @Test
    public void columnFillsTheBannerAndRowsAndTheGuideStaysClosed() {
        // Once the column has loaded, the loading layout is gone and the banner holds five items,
        // the most the server's column puts in its banner.
        assertEquals(View.GONE, tracker.mLoadingLayout.getVisibility());
        assertEquals(5, tracker.mBannerLayout.getBannerLayoutAdapter().getHolderSet().size());
        click(((RecyclerView) tracker.mBannerLayout.findViewById(R.id.azj_banner_layout_recycler_view)).getChildAt(0));
        assertEquals(VideoDesActivity.class.getName(), started().getComponent().getClassName());
        assertEquals(3, tracker.boxResults.size());
        assertEquals("请回答1988", firstVideoOfRow(0));
        // The row's right bottom button swaps the videos the row shows, so its first title
        // changes.
        click(row(tracker.rvTrackerTvGroups, 0, R.id.tv_position_right_bottom_btn));
        assertEquals("长安十二时辰", firstVideoOfRow(0));
        ColumnResult.BoxResult variety = tracker.boxResults.get(1);
        // Cutting the second row's list down to its show_num leaves a single page, so swapping
        // there brings back the same first video.
        variety.setVideos(new ArrayList<>(variety.getVideos().subList(0, variety.getShowNum())));
        String first = firstVideoOfRow(1);
        click(row(tracker.rvTrackerTvGroups, 1, R.id.tv_position_right_bottom_btn));
        assertEquals(first, firstVideoOfRow(1));

        // While the guide is open, the timetable entry stays invisible. Closing the guide and
        // fetching the track data again hides the guide, shows the timetable, and puts row 0 back
        // on its first video.
        assertEquals(View.VISIBLE, tracker.mGuideLayout.getVisibility());
        assertEquals(View.INVISIBLE, tracker.mTimeTableLayout.getVisibility());
        click(tracker.getView().findViewById(R.id.iv_guide));
        tracker.requestTrackData();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tracker.mGuideLayout.getVisibility());
        assertEquals(View.VISIBLE, tracker.mTimeTableLayout.getVisibility());
        assertEquals("请回答1988", firstVideoOfRow(0));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        // The first row's left button is the server's jump_depot button. Cid 2 means the first
        // channel had no show with more than one episode and so got no row; genres 0 comes from
        // the depot key the server attaches.
        click(row(tracker.rvTrackerTvGroups, 0, R.id.tv_position_left_bottom_btn));
        Intent depot = started();
        assertEquals(2, depot.getIntExtra(VideoDepotActivity.EXTRA_CID, 0));
        assertEquals("0", depot.getStringExtra(VideoDepotActivity.EXTRA_GENRES));
        click(tracker.getView().findViewById(R.id.iv_search));
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
        click(tracker.getView().findViewById(R.id.layout_more));
        assertEquals(ManMovieActivity.class.getName(), started().getComponent().getClassName());

        // The listeners are built straight from hand-written button JSON, so each jump type is
        // checked without needing a server row that carries it.
        tracker.new ButtonInfoClickListener(button("{'type':'jump_subject','jump_cid':4}")).onClick(null);
        assertEquals("4", started().getStringExtra("cid"));
        tracker.new ButtonInfoClickListener(button("{'type':'jump_url','jump_url':'https://a.example/'}")).onClick(null);
        assertEquals("https://a.example/", started().getStringExtra(WebActivity.EXTRA_URL));
        // A jump_depot button with no depot key still opens the depot with the area 全部.
        tracker.new ButtonInfoClickListener(button("{'type':'jump_depot','jump_cid':3}")).onClick(null);
        assertEquals("全部", started().getStringExtra(VideoDepotActivity.EXTRA_AREA));

        // The center button is the row's jump_card button, which switches back to the home tab.
        click(row(tracker.rvTrackerTvGroups, 0, R.id.tv_position_center_bottom_btn));
        assertTrue(activity.getFragment(0).isVisible());
        activity.selectTab(1);
        // Back on the follow tab, two clicks on the empty-state button, sign-in and then 看看推荐 as
        // in the first test, end on the first tab.
        click(tracker.tvNoDataBtn);
        click(tracker.tvNoDataBtn);
        assertTrue(activity.findViewById(R.id.main_tab_01).isSelected());

        // jump_card looks its cid up among the stored cards, so card 13 is saved first. The pager
        // then lands on page 3, the third constructor argument given to that card.
        CardHelp.HELP.saveAll(Collections.singletonList(new CardInfo(13, 13, 3, "动漫", "", "normal_card", "", "")));
        tracker.new ButtonInfoClickListener(button("{'type':'jump_card','jump_cid':13}")).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) activity.getFragment(0).getView().findViewById(R.id.home_view_pager)).getCurrentItem());
    }

    private static ButtonInfo button(String json) {
        // Single quotes in the literal are turned into double quotes before Gson parses it, so a
        // value cannot itself contain a quote.
        return new Gson().fromJson(json.replace('\'', '"'), ButtonInfo.class);
    }
}

/*
 * Drives home-screen box view holders inside a running MainActivity and checks where each tap
 * leads: started activities, toasts, the home pager's page and the selected main tab. Each holder
 * is built over the shared extras bundle, added to the activity's content view and clicked. The
 * main looper is idled after every step, so posted work such as the home pager's deferred page
 * change has run before the assertions. Started intents are taken one at a time from Robolectric's
 * queue, and ServerRule is applied around each test as a JUnit rule.
 */
package com.a.videos.recycler.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.a.videos.db.bean.BoxInfo;
import com.a.videos.db.bean.CardInfo;
import com.a.videos.db.help.CardHelp;
import com.app.videos.R;
import com.app.videos.ServerRule;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.ManMovieActivity;
import com.app.videos.ui.ScheduleActivity;
import com.app.videos.ui.SortActivity;
import com.app.videos.ui.SubjectActivity;
import com.app.videos.ui.VideoDepotActivity;
import com.app.videos.ui.VideoDesActivity;
import com.app.videos.ui.WebActivity;
import com.google.gson.Gson;
import com.lorderel.ui.fragment.VideosFragmentHomepage01;

import android.support.v4.view.ViewPager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BoxActionsTest {
    @Rule
    public ServerRule server = new ServerRule();

    private MainActivity activity;
    /**
     * Shared by every holder a test builds; one test changes its "type" entry after construction,
     * and the holder's later clicks follow the new value.
     */
    private final Bundle extras = new Bundle();

    @Before
    public void launch() {
        // setup takes the activity through create, start and resume, so its fragments, including
        // the home fragment, exist before a test runs.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        extras.putInt("cid", 2);
        extras.putString("title", "电视剧");
    }

    /**
     * Lets the JSON be written with single quotes inside Java strings; every single quote becomes
     * a double quote, including any inside text values.
     */
    private static BoxInfo box(String json) {
        return new Gson().fromJson(json.replace('\'', '"'), BoxInfo.class);
    }

    private ViewGroup parent() {
        return activity.findViewById(android.R.id.content);
    }

    private void show(RecyclerView.ViewHolder holder) {
        parent().addView(holder.itemView);
        // Idling runs the queued main-thread work, so the added item view is handled before its
        // children are looked up or clicked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent started() {
        // Returns and removes the next started intent, or null when none was started since the
        // last call, so each assertion sees only what the latest click started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private int homePage() {
        VideosFragmentHomepage01 home = (VideosFragmentHomepage01) activity.getFragment(0);
        // Reads the current page of the home pager inside the main activity's fragment at index 0.
        return ((ViewPager) home.getView().findViewById(R.id.home_view_pager)).getCurrentItem();
    }

    /**
     * Five videos with ids 1 to 5, so show_num 2 pages them as 2, 2 and then 1.
     */
    private static final String VIDEOS = "'videos':[{'id':'1','name':'a'},{'id':'2','name':'b'},{'id':'3','name':'c'},"
            + "{'id':'4','name':'d'},{'id':'5','name':'e'}]";

    @Test
    public void gridTabsReachTheirTargetsAndPage() {
        VideosHomepageViewHolder02 holder = new VideosHomepageViewHolder02(parent(), extras, activity.getLifecycle());
        holder.bindBox(box("{'type':2,'title':'热播','show_num':2," + VIDEOS + ",'botton_left':{'title':'更多','type':'jump_card','jump_cid':3},"
                + "'botton_right':{'title':'换一换','type':'next'}}"));
        show(holder);
        RecyclerView grid = holder.mRecyclerView;
        // show_num 2 limits the grid to two cells.
        assertEquals(2, grid.getAdapter().getItemCount());

        // The right tab pages through the videos: 1 and 2, then 3 and 4, then 5 alone, so two taps
        // show one cell and a third wraps back to two.
        click(holder.mBottomTabLayoutR);
        click(holder.mBottomTabLayoutR);
        assertEquals(1, grid.getAdapter().getItemCount());
        click(holder.mBottomTabLayoutR);
        assertEquals(2, grid.getAdapter().getItemCount());

        // The main tab is switched away first, so the assertions show that the left jump_card tab
        // both pages the home pager and brings the home fragment back into view.
        activity.selectTab(1);
        click(holder.mBottomTabLayoutL);
        assertEquals(3, homePage());
        assertEquals(true, activity.getFragment(0).isVisible());

        shadowOf(Looper.getMainLooper()).idle();
        // After wrapping, the grid shows ids 1 and 2 again, so the cell at position 1 opens video
        // 2.
        click(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_video_cover_view));
        Intent video = started();
        assertEquals(VideoDesActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("2", video.getStringExtra(VideoDesActivity.EXTRA_ID));
    }

    @Test
    public void centerTabOpensDepotSubjectOrUrl() {
        VideosHomepageViewHolder03 holder = new VideosHomepageViewHolder03(parent(), extras, activity.getLifecycle());
        show(holder);
        holder.bindBoxInfo(box("{'type':3,'show_num':2," + VIDEOS + ",'botton_center':{'title':'片库','type':'jump_depot','jump_cid':2,"
                + "'dKey':{'genres':'古装','area':'内地','time':'2019'}}}"));
        // With a dKey, the depot intent carries cid 2, the title stored in extras rather than the
        // tab's own title, and the dKey's genre.
        click(holder.mBottomTabLayoutC);
        Intent depot = started();
        assertEquals(VideoDepotActivity.class.getName(), depot.getComponent().getClassName());
        assertEquals(2, depot.getIntExtra(VideoDepotActivity.EXTRA_CID, 0));
        assertEquals("电视剧", depot.getStringExtra(VideoDepotActivity.EXTRA_TITLE));
        assertEquals("古装", depot.getStringExtra(VideoDepotActivity.EXTRA_GENRES));

        // Without a dKey, the area extra still takes a value instead of being absent.
        holder.bindBoxInfo(box("{'type':3,'show_num':2," + VIDEOS + ",'botton_center':{'title':'片库','type':'jump_depot','jump_cid':2}}"));
        click(holder.mBottomTabLayoutC);
        assertEquals("全部", started().getStringExtra(VideoDepotActivity.EXTRA_AREA));

        // The card for cid 13 is saved first, so the stored card list holds it when the jump_card
        // tab is tapped.
        CardHelp.HELP.saveAll(Collections.singletonList(new CardInfo(13, 13, 3, "动漫", "", "normal_card", "", "")));
        holder.bindBoxInfo(box("{'type':3,'show_num':2," + VIDEOS + ",'botton_center':{'title':'动漫','type':'jump_card','jump_cid':13}}"));
        click(holder.mBottomTabLayoutC);
        assertEquals(3, homePage());

        holder.bindBoxInfo(box("{'type':3,'show_num':2," + VIDEOS + ",'botton_center':{'title':'专题','type':'jump_subject','jump_cid':7}}"));
        click(holder.mBottomTabLayoutC);
        assertEquals(SubjectActivity.class.getName(), started().getComponent().getClassName());

        // A jump_url tab passes its jump_url unchanged to WebActivity.
        holder.bindBoxInfo(box("{'type':3,'show_num':2," + VIDEOS + ",'botton_center':{'title':'活动','type':'jump_url','jump_url':'https://www.example.com/a'}}"));
        click(holder.mBottomTabLayoutC);
        assertEquals("https://www.example.com/a", started().getStringExtra(WebActivity.EXTRA_URL));
    }

    @Test
    public void toolsReachTheirTargets() {
        VideosHomepageViewHolder06 holder = new VideosHomepageViewHolder06(parent(), extras, activity.getLifecycle());
        holder.bindBoxInfo(box("{'type':6,'tools':[{'type':'jump_col','title':'追剧','col':'zhuiju'},{'type':'jump_timetable','title':'时间表'},"
                + "{'type':'jump_web','title':'活动','link':'https://www.example.com/b'},{'type':'jump_nav','title':'分类','nav':'3'},"
                + "{'type':'jump_down','title':'精选应用','link':'https://www.example.com/app.apk'},{'type':'jump_cid','title':'动漫','cid':'4'},"
                + "{'type':'jump_nav','title':'发现','nav':'2'},{'type':'jump_cid','title':'电影','cid':'x'}]}"));
        show(holder);
        RecyclerView tools = holder.mRecyclerView;
        // The tools are tapped by adapter position, and each started intent is checked right after
        // its own tap.
        click(tools.findViewHolderForAdapterPosition(0).itemView);
        Intent col = started();
        assertEquals(ManMovieActivity.class.getName(), col.getComponent().getClassName());
        assertEquals("zhuiju", col.getStringExtra(ManMovieActivity.EXTRA_COL));
        click(tools.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(ScheduleActivity.class.getName(), started().getComponent().getClassName());
        click(tools.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("https://www.example.com/b", started().getStringExtra(WebActivity.EXTRA_URL));
        click(tools.findViewHolderForAdapterPosition(3).itemView);
        assertEquals(SortActivity.class.getName(), started().getComponent().getClassName());
        click(tools.findViewHolderForAdapterPosition(4).itemView);
        // A jump_down tool shows a toast built from the tool's title.
        assertEquals("开始下载精选应用", ShadowToast.getTextOfLatestToast());
        // jump_cid 4 moves the home pager to page 4, and the last tool's non-numeric cid x still
        // moves it, to page 1.
        click(tools.findViewHolderForAdapterPosition(5).itemView);
        assertEquals(4, homePage());
        click(tools.findViewHolderForAdapterPosition(7).itemView);
        assertEquals(1, homePage());
        // jump_nav with nav 2 selects the main tab view main_tab_03, while nav 3 above opened
        // SortActivity instead.
        click(tools.findViewHolderForAdapterPosition(6).itemView);
        assertEquals(true, activity.findViewById(R.id.main_tab_03).isSelected());
    }

    @Test
    public void moreRowAndDepotToolsOpenTheirScreens() {
        VideosHomepageViewHolder07 more = new VideosHomepageViewHolder07(parent(), extras, activity.getLifecycle());
        show(more);
        // The type is put into extras after the holder was built, and each click follows the
        // current value: normal_card opens the depot for cid 2, home_card opens SubjectActivity
        // and any other type starts nothing.
        extras.putString("type", "normal_card");
        click(more.itemView.findViewById(R.id.item_container_layout));
        assertEquals(2, started().getIntExtra(VideoDepotActivity.EXTRA_CID, 0));
        extras.putString("type", "home_card");
        click(more.itemView.findViewById(R.id.item_container_layout));
        assertEquals(SubjectActivity.class.getName(), started().getComponent().getClassName());
        extras.putString("type", "other");
        click(more.itemView.findViewById(R.id.item_container_layout));
        assertNull(started());

        VideosHomepageViewHolder08 depot = new VideosHomepageViewHolder08(parent(), extras, activity.getLifecycle());
        show(depot);
        depot.bindTools(box("{'type':8,'tools':[{'type':'jump_depot','name':'科幻片','dKey':{'genres':'科幻','area':'全部','time':'全部'}},"
                + "{'type':'jump_timetable','name':'时间表'}]}"));
        // The tools become TextView children in order, each labelled with its tool's name.
        TextView first = (TextView) depot.mLinearLayout.getChildAt(0);
        assertEquals("科幻片", first.getText().toString());
        click(first);
        assertEquals("科幻", started().getStringExtra(VideoDepotActivity.EXTRA_GENRES));
        // A tap on the second tool right after the first starts nothing; once the main looper has
        // advanced one second, the same tap opens ScheduleActivity.
        click(depot.mLinearLayout.getChildAt(1));
        assertNull(started());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(depot.mLinearLayout.getChildAt(1));
        assertEquals(ScheduleActivity.class.getName(), started().getComponent().getClassName());
        // The first tool stays visible after its own tap.
        assertEquals(View.VISIBLE, first.getVisibility());
    }
}

/*
 * Shows one homepage box as a titled three-column grid of videos with up to three bottom tabs.
 * bindBox takes one page of the box's videos, show_num items starting at the page given by the
 * box's pager, and picks which tabs appear from the titles of the box's buttons. The left and
 * centre tabs post a tab-switch event or open a link, depot or subject, according to the button's
 * type. The right tab advances the pager stored in the BoxInfo and swaps the grid's items, so a
 * later bind of the same box shows the page last chosen.
 */
package com.a.videos.recycler.holder;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.videos.R;
import com.a.videos.bean.depot.DKey;
import com.a.videos.bean.event.HomeDataCurrentEvent;
import com.a.videos.db.bean.BoxInfo;
import com.a.videos.db.bean.ButtonInfo;
import com.a.videos.db.bean.CardInfo;
import com.a.videos.db.bean.VideoInfo;
import com.a.videos.db.help.CardHelp;
import com.app.videos.manager.ExternalLinkOpener;
import com.a.videos.recycler.adapter.VideosMainPagerAdapterV;
import com.a.videos.recycler.decoration.SimpleGridLayoutItemDecorationV;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class VideosHomepageViewHolder02 extends BaseVideosHomepageViewHolder<BoxInfo> {

    @BindView(R.id.title_note)
    protected ImageView mGroupTag;
    @BindView(R.id.fg_rec_tab_title)
    protected TextView mTitleView;
    @BindView(R.id.rv_video_data)
    protected RecyclerView mRecyclerView;
    @BindView(R.id.fg_item_tab_layout)
    protected LinearLayout mTitleLayout;

    @BindView(R.id.bottom_tab_layout_l)
    protected LinearLayout mBottomTabLayoutL;
    @BindView(R.id.bottom_tab_hint_l)
    protected TextView mBottomTabHintL;

    @BindView(R.id.bottom_tab_layout_c)
    protected LinearLayout mBottomTabLayoutC;
    @BindView(R.id.bottom_tab_hint_c)
    protected TextView mBottomTabHintC;

    @BindView(R.id.bottom_tab_layout_r)
    protected LinearLayout mBottomTabLayoutR;
    @BindView(R.id.bottom_tab_hint_r)
    protected TextView mBottomTabHintR;


    public VideosHomepageViewHolder02(ViewGroup parent, Bundle extras, Lifecycle lifecycle) {
        super(parent, R.layout.fg_homepage_item_vertical_video, extras, lifecycle);
    }

    @Override
    protected void initAllViews() {
        super.initAllViews();
        // Both setup steps check first, so running initAllViews again keeps the existing grid
        // manager and adds no second decoration. LinearLayout.VERTICAL has the same value as the
        // grid's vertical orientation.
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() == null) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, LinearLayout.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
        }
        if (mRecyclerView != null && mRecyclerView.getItemDecorationCount() <= 0) {
            SimpleGridLayoutItemDecorationV itemDecoration = new SimpleGridLayoutItemDecorationV(getContext());
            mRecyclerView.addItemDecoration(itemDecoration);
        }

    }

    @Override
    public void bindViewHolder(BoxInfo holder) {
        bindBox(holder);
    }

    public void bindBox(BoxInfo holder) {
        super.bindViewHolder(holder);
        List<VideoInfo> videos = holder.getVideos();

        // A sjType containing vip anywhere gets the VIP note icon. A missing or other sjType gets
        // the plain group shape.
        String sjType = this.getBundle().getString("sjType");
        if (sjType != null && sjType.contains("vip")) {
            this.mGroupTag.setImageResource(R.drawable.ic_vip_note);
        } else {
            this.mGroupTag.setImageResource(R.drawable.videos_res_drawable_shape_group);
        }

        String title = holder.getTitle();
        // A title that is null or only whitespace hides the whole title row.
        this.mTitleLayout.setVisibility(title != null && title.trim().length() > 0 ? View.VISIBLE : View.GONE);
        this.mTitleView.setText(holder.getTitle());

        List<VideoInfo> sublist = null;
        int showCount = holder.getShow_num();
        // Example: show_num 6, pager 2 and 15 videos give fromIndex 12 and toIndex min(18, 15) =
        // 15, so items 12 to 14 show. With pager 3, fromIndex 18 is past the end and the adapter
        // is given null.
        int fromIndex = holder.getPager() * showCount;
        if (fromIndex < videos.size()) {
            int toIndex = Math.min(fromIndex + showCount, videos.size());
            // subList returns a view backed by the box's list, not a copy.
            sublist = videos.subList(fromIndex, toIndex);
        }

        // The first bind installs a VideosMainPagerAdapterV. Later binds of a recycled holder
        // reuse it and only replace its items.
        if (this.mRecyclerView != null && !(this.mRecyclerView.getAdapter() instanceof VideosMainPagerAdapterV)) {
            VideosMainPagerAdapterV adapter = new VideosMainPagerAdapterV();
            adapter.setHolderSet(sublist);
            this.mRecyclerView.setAdapter(adapter);
        } else if (this.mRecyclerView != null) {
            VideosMainPagerAdapterV adapter = (VideosMainPagerAdapterV) this.mRecyclerView.getAdapter();
            adapter.setHolderSet(sublist);
        }

        //设置跳转的信息
        ButtonInfo leftButton = this.getHolder().botton_left;
        ButtonInfo rightButton = this.getHolder().botton_right;


        // Left and right tabs show only as a pair, both titled. Otherwise a titled centre button
        // shows alone, and with none of these all three tabs are hidden. A titled right button
        // without a titled left one therefore never appears.
        if (leftButton != null && leftButton.getTitle() != null && leftButton.getTitle().trim().length() > 0
                && rightButton != null && rightButton.getTitle() != null && rightButton.getTitle().trim().length() > 0) {
            this.mBottomTabLayoutL.setVisibility(View.VISIBLE);
            this.mBottomTabLayoutC.setVisibility(View.GONE);
            this.mBottomTabLayoutR.setVisibility(View.VISIBLE);
            this.mBottomTabHintL.setText(leftButton.getTitle());
            this.mBottomTabHintR.setText(rightButton.getTitle());
        } else {
            ButtonInfo centerButton = this.getHolder().botton_center;
            if (centerButton != null && centerButton.getTitle() != null && centerButton.getTitle().trim().length() > 0) {
                this.mBottomTabLayoutL.setVisibility(View.GONE);
                this.mBottomTabLayoutC.setVisibility(View.VISIBLE);
                this.mBottomTabLayoutR.setVisibility(View.GONE);
                this.mBottomTabHintC.setText(centerButton.getTitle());
            } else {
                this.mBottomTabLayoutL.setVisibility(View.GONE);
                this.mBottomTabLayoutC.setVisibility(View.GONE);
                this.mBottomTabLayoutR.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Reached only while the left tab is visible, which bindBox allows only for a titled
     * botton_left, so leftButton is not null here.
     */
    @OnClick(R.id.bottom_tab_layout_l)
    public void onBottomTabLayoutLClicked(View view) {
        // The click is counted in Umeng analytics before acting, whatever the button type.
        MobclickAgent.onEvent(getContext(), "item_enter");
        ButtonInfo leftButton = this.getHolder().botton_left;
        // For jump_card, the stored cards are searched for the one whose cid equals jump_cid. Only
        // the first match posts a HomeDataCurrentEvent with its tab index, and no match posts
        // nothing.
        if ("jump_card".equals(leftButton.getType())) {
            List<CardInfo> cards = CardHelp.HELP.loadAll();
            if (cards != null && cards.size() > 0) {
                // 在列表中找到./基于位置,跳转到标签./得到设置的位置index ()
                for (CardInfo card : cards) {
                    if (card != null && card.getCid() == leftButton.getJump_cid()) {
                        HomeDataCurrentEvent event = new HomeDataCurrentEvent(card.getTabindex());
                        EventBus.getDefault().post(event);
                        break;
                    }
                }
            }
        }
        // jump_url hands the button's URL to ExternalLinkOpener. Any other type does nothing
        // beyond the analytics event.
        if ("jump_url".equals(leftButton.getType())) {
            ExternalLinkOpener.openUrl(this.getContext(), leftButton.getJump_url());
        }
    }

    @OnClick(R.id.bottom_tab_layout_c)
    public void onBottomTabLayoutCClicked(View view) {
        MobclickAgent.onEvent(getContext(), "item_center");
        ButtonInfo centerButton = this.getHolder().botton_center;
        // The type is tested against four values in turn. A type matching none of them leaves only
        // the analytics event.
        String type = centerButton.getType();

        if ("jump_card".equals(type)) {
            // As for the left tab, the event carries the tab index of the card with jump_cid.
            for (CardInfo card : CardHelp.HELP.loadAll()) {
                if (card != null && card.getCid() == centerButton.getJump_cid()) {
                    HomeDataCurrentEvent event = new HomeDataCurrentEvent(card.getTabindex());
                    EventBus.getDefault().post(event);
                    break;
                }
            }
        }

        if ("jump_url".equals(type)) {
            ExternalLinkOpener.openUrl(this.getContext(), centerButton.getJump_url());
        }

        if ("jump_depot".equals(type)) {
            // With a DKey the depot opens on its genre, area and time filters; without one it
            // falls back to genre "0" and fixed default area and time values. Both cases pass the
            // title from the holder's bundle.
            DKey dkey = centerButton.getdKey();
            if (dkey != null) {
                ExternalLinkOpener.openDepot(getContext(), centerButton.getJump_cid(), getBundle().getString("title"),
                        dkey.getGenres(), dkey.getArea(), dkey.getTime());
            } else {
                ExternalLinkOpener.openDepot(getContext(), centerButton.getJump_cid(), getBundle().getString("title"),
                        "0", "全部", "全部");
            }
        }

        if ("jump_subject".equals(type)) {
            // The subject id is jump_cid passed as its decimal string.
            ExternalLinkOpener.openSubject(getContext(), String.valueOf(centerButton.getJump_cid()));
        }

    }

    @OnClick(R.id.bottom_tab_layout_r)
    public void onBottomTabLayoutRClicked(View view) {
        MobclickAgent.onEvent(getContext(), "item_refresh");
        List<VideoInfo> videos = this.getHolder().getVideos();
        int pager = this.getHolder().getPager();
        // A list no longer than show_num has no second page, so the check below returns without
        // changing the pager or the grid.
        int showCount = this.getHolder().getShow_num();

        // 加载视频数据
        if (videos == null || videos.size() <= showCount) return;
        List<VideoInfo> sublist = null;
        // pager is incremented before use, so with 20 videos and show_num 6, a click at pager 2
        // shows items 18 and 19 and stores pager 3.
        int fromIndex = ++pager * showCount;
        if (fromIndex < videos.size()) {
            int toIndex = Math.min(fromIndex + showCount, videos.size());
            sublist = videos.subList(fromIndex, toIndex);
            this.getHolder().setPager(pager);
        } else if (fromIndex > 0) {
            pager = 0;
            int toIndex = Math.min(showCount, (videos.size() - 1));
            sublist = videos.subList(0, toIndex);
            this.getHolder().setPager(pager);
        }

        // Only an adapter already installed by bindBox is updated. Before the first bind, a click
        // changes the stored pager alone.
        if (this.mRecyclerView != null && this.mRecyclerView.getAdapter() instanceof VideosMainPagerAdapterV) {
            ((VideosMainPagerAdapterV) this.mRecyclerView.getAdapter()).setHolderSet(sublist);
        }

    }


}

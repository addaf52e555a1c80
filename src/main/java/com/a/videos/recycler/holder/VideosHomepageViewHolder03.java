/*
 * Binds one homepage box of videos into a two-column grid with a title row and up to three bottom
 * buttons, and handles clicks on those buttons. bindBoxInfo shows the slice of the box's video
 * list chosen by its pager and show_num, and decides which buttons appear from their titles. The
 * right button moves that pager forward on the holder's BoxInfo and swaps the grid's list in
 * place, so a later bind of the same BoxInfo starts from the new page. The left and center buttons
 * post a HomeDataCurrentEvent carrying a card's tab index on the default EventBus, or open a URL,
 * depot or subject page.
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
import com.a.videos.recycler.adapter.VideosMainPagerAdapterH;
import com.a.videos.recycler.decoration.SimpleGridLayoutItemDecorationV;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 首页推荐数据专用
 */
public class VideosHomepageViewHolder03 extends BaseVideosHomepageViewHolder<BoxInfo> {

    @BindView(R.id.fg_item_tab_layout)
    protected LinearLayout mTitleLayout;
    @BindView(R.id.title_note)
    protected ImageView mGroupTag;
    @BindView(R.id.fg_rec_tab_title)
    protected TextView mTitleView;
    @BindView(R.id.rv_video_data)
    protected RecyclerView mRecyclerView;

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

    public VideosHomepageViewHolder03(ViewGroup parent, Bundle data, Lifecycle lifecycle){
        // Passes the vertical-video item layout to the base class along with the Bundle and
        // Lifecycle; getBundle() later supplies sjType and the depot title.
        super(parent, R.layout.fg_homepage_item_vertical_video, data, lifecycle);
    }

    @Override
    protected void initAllViews() {
        super.initAllViews();
        // The layout manager and the decoration are each added only when missing, so repeated
        // calls leave one two-column grid and one decoration.
        if(mRecyclerView != null && mRecyclerView.getLayoutManager() == null){
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
        }
        if(mRecyclerView != null && mRecyclerView.getItemDecorationCount() <= 0){
            SimpleGridLayoutItemDecorationV itemDecoration = new SimpleGridLayoutItemDecorationV(getContext());
            mRecyclerView.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public void bindViewHolder(BoxInfo holder) {
        bindBoxInfo(holder);
    }

    @SuppressWarnings("unchecked")
    public void bindBoxInfo(BoxInfo model){
        // The base bind runs before any view here is filled.
        super.bindViewHolder(model);

        List<VideoInfo> videoInfoSet = model.getVideos();
        // A sjType containing "vip" anywhere, for example "vip_movie", selects the VIP badge; a
        // null or any other value gets the group shape.
        String sjType = getBundle().getString("sjType");
        if(sjType != null && sjType.contains("vip")){
            mGroupTag.setImageResource(R.drawable.ic_vip_note);
        }else{
            mGroupTag.setImageResource(R.drawable.videos_res_drawable_shape_group);
        }

        String title = model.getTitle();
        // A title of only whitespace counts as empty and hides the whole title row.
        if(title != null && title.trim().length() > 0){
            mTitleLayout.setVisibility(View.VISIBLE);
        }else{
            mTitleLayout.setVisibility(View.GONE);
        }
        // setText runs even when the row is hidden, so a null title clears text left from an
        // earlier bind.
        mTitleView.setText(model.getTitle());

        // Page window: with show_num 4 and pager 2, pos is 8, so a list of 10 shows items 8 and 9.
        // If pos is at or past the end, videoInfos stays null and the adapter is given null.
        int size = model.getShow_num();
        int pos = size * model.getPager();
        List<VideoInfo> videoInfos = null;
        if(pos < videoInfoSet.size()){
            videoInfos = videoInfoSet.subList(pos, Math.min(size + pos, videoInfoSet.size()));
        }

        // One adapter is created per RecyclerView; after that only its data is replaced, so a
        // recycled holder keeps the same adapter.
        if(mRecyclerView != null && !(mRecyclerView.getAdapter() instanceof VideosMainPagerAdapterH)){
            VideosMainPagerAdapterH adapter = new VideosMainPagerAdapterH();
            adapter.setHolderSet(videoInfos);
            mRecyclerView.setAdapter(adapter);
        }else if(mRecyclerView != null){
            ((VideosMainPagerAdapterH) mRecyclerView.getAdapter()).setHolderSet(videoInfos);
        }

        ButtonInfo botton_left = getHolder().botton_left;
        ButtonInfo botton_right = getHolder().botton_right;
        // Left and right are shown together only when both titles are non-blank; otherwise a
        // non-blank center title shows the center button alone, and failing that all three are
        // hidden.
        if(botton_left != null && botton_left.getTitle() != null && botton_left.getTitle().trim().length() > 0
                && botton_right != null && botton_right.getTitle() != null && botton_right.getTitle().trim().length() > 0){
            mBottomTabLayoutL.setVisibility(View.VISIBLE);
            mBottomTabLayoutC.setVisibility(View.GONE);
            mBottomTabLayoutR.setVisibility(View.VISIBLE);
            mBottomTabHintL.setText(botton_left.getTitle());
            mBottomTabHintR.setText(botton_right.getTitle());
        }else{
            ButtonInfo botton_center = getHolder().botton_center;
            if(botton_center != null && botton_center.getTitle() != null && botton_center.getTitle().trim().length() > 0){
                mBottomTabLayoutL.setVisibility(View.GONE);
                mBottomTabLayoutC.setVisibility(View.VISIBLE);
                mBottomTabLayoutR.setVisibility(View.GONE);
                mBottomTabHintC.setText(botton_center.getTitle());
            }else{
                mBottomTabLayoutL.setVisibility(View.GONE);
                mBottomTabLayoutC.setVisibility(View.GONE);
                mBottomTabLayoutR.setVisibility(View.GONE);
            }
        }

    }


    @OnClick(R.id.bottom_tab_layout_l)
    public void onBottomTabLayoutLClicked(View view){
        // The analytics event is recorded before the type is checked, so every click counts, even
        // one that leads nowhere.
        MobclickAgent.onEvent(getContext(), "item_enter");

        ButtonInfo botton_left = getHolder().botton_left;
        // The first card whose cid equals jump_cid posts its tab index; an empty card list or no
        // match posts nothing.
        if("jump_card".equals(botton_left.getType())){

            List<CardInfo> cardInfos = CardHelp.HELP.loadAll();
            if(cardInfos == null || cardInfos.size() <= 0){
                return;
            }

            for (CardInfo card: cardInfos) {
                if(card != null && card.getCid() == botton_left.getJump_cid()){
                    HomeDataCurrentEvent event = new HomeDataCurrentEvent(card.getTabindex());
                    EventBus.getDefault().post(event);
                    break;
                }
            }
        }

        if("jump_url".equals(botton_left.getType())){
            ExternalLinkOpener.openUrl(getContext(), botton_left.getJump_url());
        }
    }

    @OnClick(R.id.bottom_tab_layout_c)
    public void onBottomTabLayoutCClicked(View view){
        MobclickAgent.onEvent(getContext(), "item_center");

        ButtonInfo botton_center = getHolder().botton_center;
        // Each type test calls equals on the literal, so a null type matches no branch and the
        // click only records the analytics event.
        String type = botton_center.getType();

        if("jump_card".equals(type)){
            // As for the left tab, the event carries the tab index of the card with jump_cid.
            for (CardInfo card: CardHelp.HELP.loadAll()) {
                if(card != null && card.getCid() == botton_center.getJump_cid()){
                    HomeDataCurrentEvent event = new HomeDataCurrentEvent(card.getTabindex());
                    EventBus.getDefault().post(event);
                    break;
                }
            }
        }

        if("jump_url".equals(type)){
            ExternalLinkOpener.openUrl(getContext(), botton_center.getJump_url());
        }

        if("jump_depot".equals(type)){

            // Without a dKey the depot opens with the filters "0", "全部", "全部", the same values
            // holder 07 uses for a normal card. The depot title comes from the bundle's "title",
            // not from the button.
            DKey dKey = botton_center.getdKey();
            if(dKey != null){
                ExternalLinkOpener.openDepot(getContext(),
                        botton_center.getJump_cid(),
                        getBundle().getString("title"),
                        dKey.getGenres(),
                        dKey.getArea(),
                        dKey.getTime()
                        );
            }else{
                ExternalLinkOpener.openDepot(getContext(),
                        botton_center.getJump_cid(),
                        getBundle().getString("title"),
                        "0",
                        "全部",
                        "全部"
                );
            }
        }

        if("jump_subject".equals(type)){
            // The numeric jump_cid is passed as its decimal string.
            ExternalLinkOpener.openSubject(getContext(), String.valueOf(botton_center.getJump_cid()));
        }
    }

    @OnClick(R.id.bottom_tab_layout_r)
    public void onBottomTabLayoutRClicked(View view){
        MobclickAgent.onEvent(getContext(), "item_refresh");

        // The current page and its size are read back from the holder, so the result persists for
        // later binds.
        List<VideoInfo> videoInfos = getHolder().getVideos();
        int pager = getHolder().getPager();
        int show_num = getHolder().getShow_num();
        //大于一页
        if(videoInfos != null && videoInfos.size() > show_num){
            List<VideoInfo> videoInfoSub = null;
            int startPosition = (pager + 1) * show_num;
            if(startPosition < videoInfos.size()){
                videoInfoSub = videoInfos.subList(startPosition, Math.min(show_num + startPosition, videoInfos.size()));
                getHolder().setPager(pager + 1);
            }else if(startPosition > 0){
                videoInfoSub = videoInfos.subList(0, Math.min(show_num, videoInfos.size() - 1));
                getHolder().setPager(0);
            }

            // Only the list on the existing VideosMainPagerAdapterH is replaced; no new adapter is
            // made here.
            if(mRecyclerView != null && mRecyclerView.getAdapter() instanceof VideosMainPagerAdapterH){
                ((VideosMainPagerAdapterH) mRecyclerView.getAdapter()).setHolderSet(videoInfoSub);
            }
        }
    }
}

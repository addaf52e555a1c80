/*
 * Hosts the home tab's card pages in a ViewPager, with a channel menu shown over them.
 * initAllDatum first shows the cards stored through CardHelp, then requests the server's list.
 * Each answer is saved, but it is shown only if its cid, title and url sequence differs from the
 * one on screen, so an identical answer leaves the pager and its pages untouched. The state view
 * changes for loading and errors only while no cards are shown. Other screens steer the tab
 * through selectTab and the HomeDataCurrentEvent delivered by EventBus.
 */
package com.lorderel.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.a.videos.bean.event.HomeDataCurrentEvent;
import com.a.videos.db.bean.CardInfo;
import com.a.videos.db.help.CardHelp;
import com.app.videos.BaseObserver;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.retrofit.exception.VideosUnconnectedException;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.VideoCacheActivity;
import com.app.videos.widget.VideosStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The home tab: one HomePagerFragment per home card. The cards kept in the database show at once;
 * the server's cards replace them when they differ.
 */
public class VideosFragmentHomepage01 extends VideosFragmentHomepageBase {
    View mFilterLayout;
    View mCacheLayout;
    int cacheLayoutWidth;
    private ViewPager mViewPager;
    private VideosStateView mVideosStateView;
    /**
     * Starts empty and is only ever replaced, never changed in place, by showCards together with
     * the pager's adapter, so the index lookups here match the pages shown.
     */
    private List<CardInfo> cards = new ArrayList<>();

    public static VideosFragmentHomepage01 newInstance(Bundle bundle) {
        VideosFragmentHomepage01 fragment = new VideosFragmentHomepage01();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.videos_fragment_homepage_01;
    }

    @Override
    protected void initAllViews() {
        View view = getView();
        mFilterLayout = view.findViewById(R.id.home_filter_layout);
        mCacheLayout = view.findViewById(R.id.home_cache_layout);
        mViewPager = view.findViewById(R.id.home_view_pager);
        mVideosStateView = view.findViewById(R.id.home_state_view);
        mCacheLayout.getViewTreeObserver().addOnGlobalLayoutListener(new HomeLayoutWidthListener(this));
        mFilterLayout.setOnClickListener(v -> openChannelMenu());
        mCacheLayout.setOnClickListener(v -> startActivity(new Intent(getContext(), VideoCacheActivity.class)));
        // Any tap on the state view retries the card request.
        mVideosStateView.setClickListener(state -> loadCards());
        // Registering here pairs with unregistering in onDestroyView, so each view lifetime has
        // exactly one subscription.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initAllDatum() {
        // Stored cards show first; if the server then returns the same list, showCards keeps the
        // current adapter.
        showCards(CardHelp.HELP.loadAll());
        loadCards();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void loadCards() {
        // State 1 is set only when no cards are shown; with stored cards on screen the request
        // runs without touching the state view.
        if (cards.isEmpty()) {
            mVideosStateView.setState(1);
        }
        MediaRankRequest.requestCards(getContext(), getRequestTag(), new CardListObserver());
    }

    private void showCards(List<CardInfo> newCards) {
        // Lists are compared by key, so two lists with the same cid, title and url in the same
        // order count as equal even when their other fields differ, and the pager is not rebuilt.
        if (key(newCards).equals(key(cards))) {
            return;
        }
        cards = newCards;
        mViewPager.setAdapter(new CardPagerAdapter(getChildFragmentManager(), cards));
    }

    /**
     * Each card adds its cid, title and url joined by '|' and ended by a newline, for example
     * 2|A|u; two empty lists give the same key, so an empty answer on an empty screen builds no
     * adapter.
     */
    private static String key(List<CardInfo> list) {
        StringBuilder key = new StringBuilder();
        for (CardInfo card : list) {
            key.append(card.getCid()).append('|').append(card.getTitle()).append('|').append(card.getUrl()).append('\n');
        }
        return key.toString();
    }

    /**
     * Shows the page of the card with this tab index. The page changes on the next pass of the
     * main loop, as the channel menu asks for it while its own removal is being executed.
     */
    public void selectTab(int tabIndex) {
        // Matches on the card's tab index, not its position; an index that no card has leaves the
        // page unchanged.
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getTabindex() == tabIndex) {
                final int page = i;
                // Posting defers setCurrentItem to the main loop's next pass, so a caller that
                // checks the page must let the main looper run first.
                mViewPager.post(() -> mViewPager.setCurrentItem(page));
                return;
            }
        }
    }

    public void refreshCurrentPage() {
        if (!cards.isEmpty()) {
            // On a FragmentStatePagerAdapter, instantiateItem returns the fragment already held
            // for that position when there is one, so this reaches the page on screen; every page
            // must be a HomePagerFragment for the cast.
            HomePagerFragment page = (HomePagerFragment) mViewPager.getAdapter().instantiateItem(mViewPager, mViewPager.getCurrentItem());
            page.scrollToTop();
            page.loadData();
        }
    }

    /**
     * Delivered on the main thread, it switches MainActivity to its first tab and then shows the
     * card whose tab index the event carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataCurrent(HomeDataCurrentEvent event) {
        ((MainActivity) getActivity()).selectTab(0);
        selectTab(event.getCurrent());
    }

    private void openChannelMenu() {
        int[] location = new int[2];
        mFilterLayout.getLocationInWindow(location);
        int[] container = new int[2];
        getView().findViewById(R.id.home_channel_container).getLocationInWindow(container);
        Bundle args = new Bundle();
        // The menu's start point is the filter button's centre relative to the menu container; for
        // example, a button at window x 600 with width 80, in a container at x 0, gives startX
        // 640.
        args.putFloat("startX", location[0] + mFilterLayout.getWidth() / 2f - container[0]);
        args.putFloat("startY", location[1] + mFilterLayout.getHeight() / 2f - container[1]);
        ChannelMenuFragment menu = new ChannelMenuFragment();
        menu.setArguments(args);
        // replace keeps at most one menu in the container, so repeated taps don't stack menus;
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.home_channel_container, menu).commitAllowingStateLoss();
    }

    /**
     * Back closes the channel menu first.
     */
    @Override
    public boolean onBackPressed() {
        // When a menu is in the container it is removed and the press is consumed; otherwise false
        // leaves the back press to the caller.
        Fragment menu = getChildFragmentManager().findFragmentById(R.id.home_channel_container);
        if (menu != null) {
            getChildFragmentManager().beginTransaction().remove(menu).commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    private class CardListObserver extends BaseObserver<List<CardInfo>> {
        @Override
        public void onNext(List<CardInfo> value) {
            // The server's list is stored before it is shown, so the next start shows it at once
            // from the database.
            CardHelp.HELP.saveAll(value);
            showCards(value);
            // The state is chosen after showCards, so it reflects the list now shown: 3 when that
            // list is empty, else 0.
            mVideosStateView.setState(cards.isEmpty() ? 3 : 0);
        }

        @Override
        public void onError(Throwable e) {
            // Errors change the state view only while no cards are shown;
            // VideosUnconnectedException picks state 4 and any other error picks 2, while cards
            // already on screen stay.
            if (cards.isEmpty()) {
                mVideosStateView.setState(e instanceof VideosUnconnectedException ? 4 : 2);
            }
        }
    }

    private static class CardPagerAdapter extends FragmentStatePagerAdapter {
        private final List<CardInfo> cards;

        CardPagerAdapter(FragmentManager fm, List<CardInfo> cards) {
            super(fm);
            // Keeps the list it was given; showCards always builds a new adapter instead of
            // changing this one's list.
            this.cards = cards;
        }

        @Override
        public Fragment getItem(int position) {
            CardInfo card = cards.get(position);
            // A non-empty sjType selects the newInstance overload that takes sjType; a null or
            // empty one selects the overload that takes cid and oldcid.
            if (card.getSjType() != null && card.getSjType().length() > 0) {
                return HomePagerFragment.newInstance(position, card.getBottom(), card.getUrl(), card.getType(),
                        card.getSjType(), card.getTitle());
            }
            return HomePagerFragment.newInstance(position, card.getBottom(), card.getUrl(), card.getType(),
                    card.getCid(), card.getOldcid(), card.getTitle());
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return cards.get(position).getTitle();
        }
    }
}

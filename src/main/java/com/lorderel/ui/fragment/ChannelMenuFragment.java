/*
 * Shows a three-column grid menu of channels as a child fragment that opens with a circular reveal
 * from a touch point passed in its arguments and removes itself from its parent when closed. On
 * view creation it sets up the grid, requests the channel list tied to this fragment's lifecycle,
 * and ChannelResultObserver either fills MenuAdapter or moves the state view to another state; a
 * retry from the state view requests again. Tapping an item closes the menu and dispatches on the
 * item's type string: it may start an activity, switch a tab of MainActivity, or record a tab
 * index. That recorded index is handed to the home fragment in onDestroy, once the menu is gone.
 */
package com.lorderel.ui.fragment;

import android.animation.Animator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.videos.BaseObserver;
import com.app.videos.ConfigPrefs;
import com.app.videos.MediaRankRequest;
import com.app.videos.R;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.ManMovieActivity;
import com.app.videos.ui.SortActivity;
import com.app.videos.ui.SubjectActivity;
import com.app.videos.ui.VideoDepotActivity;
import com.app.videos.widget.VideosStateView;
import com.a.videos.bean.channel.CBean;
import com.a.videos.bean.channel.CResult;
import com.a.videos.bean.channel.Depotpar;
import com.app.videos.retrofit.exception.VideosUnconnectedException;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

public class ChannelMenuFragment extends Fragment {

	/**
	 * Touch coordinates read from the "startX" and "startY" arguments; with no arguments they stay
	 * 0, so the reveal starts from the view's top-left corner.
	 */
	private float touchStartX;
	private float touchStartY;

        @BindView(R.id.main_recycler_x)
        protected RecyclerView mRecyclerView;
        @BindView(R.id.fg_home_state_view)
        protected VideosStateView mVideosStateView;
        private MenuAdapter adapter;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                if (getArguments() != null) {
                        touchStartX = getArguments().getFloat("startX");
                        touchStartY = getArguments().getFloat("startY");
                }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
                View view = inflater.inflate(R.layout.fg_main_channel_layout, container, false);
                // Added before binding, the listener first runs on a layout pass, when measured
                // sizes are known, and it removes itself there so the reveal plays once.
                view.getViewTreeObserver().addOnGlobalLayoutListener(new CircularRevealLayoutListener());
                ButterKnife.bind(this, view);
                return view;
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                MobclickAgent.onEvent(getContext(), "rec_channel_menu");
                mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                mRecyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 3, GridLayoutManager.VERTICAL, false));
                mRecyclerView.addItemDecoration(new ChannelMenuDecoration(this));

                adapter = new MenuAdapter();
                mRecyclerView.setAdapter(adapter);

                // A retry goes through the same loadChannels path as the first request.
                mVideosStateView.setClickListener(new ChannelStateRetryListener());

                loadChannels();
        }

	/**
	 * Back only removes the fragment; onDestroy does more only if an earlier tap left a pending
	 * tab jump.
	 */
	@OnClick(R.id.menu_back_image)
	void onBack(View v) {
                closeFragment();
	}

	private void loadChannels() {
                // AutoDispose ties the subscription to this fragment's lifecycle and disposes it
                // at the event matching the one it was made in, so ChannelResultObserver is not
                // called after that.
                MediaRankRequest.requestChannels(getContext(), com.uber.autodispose.AutoDispose.autoDisposable(com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from(this)), new ChannelResultObserver());
	}

        /**
         * Set by the "jump_cid" and "jump_web" taps, which close the menu first; onDestroy reads
         * them so the tab switch happens after the menu is gone. The value -1 means no tab.
         */
        private boolean jumpPending = false;
        private int pendingTabIndex = -1;

        @Override
        public void onDestroy() {
                super.onDestroy();
                // Both checks must pass, so a negative tab index is ignored even when a jump is
                // pending.
                if (jumpPending && pendingTabIndex >= 0) {
                        jumpPending = false;
                        // The host is cast to MainActivity, and the stored tab is selected only
                        // when getFragment(0) returns a VideosFragmentHomepage01.
                        Fragment fragmentHome = ((MainActivity) getActivity()).getFragment(0);
                        if (fragmentHome instanceof VideosFragmentHomepage01) {
                                ((VideosFragmentHomepage01) fragmentHome).selectTab(pendingTabIndex);
                        }
                }
        }

        @Override
        public void onDestroyView() {
                super.onDestroyView();
        }

        @Override
        public void onDetach() {
                super.onDetach();
        }

        /**
         * The fragment removes itself through its parent's child fragment manager.
         * commitAllowingStateLoss lets the removal run even after the parent's state was saved.
         * Without a parent fragment nothing happens and the menu stays open.
         */
        private void closeFragment() {
                Fragment parent = getParentFragment();
                if (parent != null) {
                        FragmentTransaction transaction = parent.getChildFragmentManager().beginTransaction();
                        transaction.remove(this);
                        transaction.commitAllowingStateLoss();
                }
        }

        class MenuAdapter extends RecyclerView.Adapter {

                /**
                 * The adapter's own list; setItems copies into it rather than keeping the caller's
                 * list.
                 */
                private List<CBean> beans = new ArrayList<>();

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fg_main_item_channel, parent, false);
                        return new MenuHolder(view);
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        if (holder instanceof MenuHolder) {
                                ((MenuHolder) holder).bind(beans.get(position));
                        }
                }

                @Override
                public int getItemCount() {
                        return beans.size();
                }

                /**
                 * Replaces the contents by clearing and copying, then reports the whole new range
                 * as inserted from position 0. For example, loading 6 channels into the empty
                 * adapter reports positions 0 to 5.
                 */
                public void setItems(List<CBean> beans) {
                        this.beans.clear();
                        if (beans != null) {
                                this.beans.addAll(beans);
                        }
                        notifyItemRangeInserted(0, beans.size());
                }

                class MenuHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

                        @BindView(R.id.item_icon_image)
                        ImageView mIcon;
                        @BindView(R.id.item_title_text)
                        TextView mTitle;
                        /**
                         * The bean of the last bind, kept so onClick knows which channel was
                         * tapped.
                         */
                        CBean bean;

                        public MenuHolder(View itemView) {
                                super(itemView);
                                ButterKnife.bind(this, itemView);
                                itemView.setOnClickListener(this);
                        }

                        public void bind(CBean car) {
                                // A null item returns early, so the holder keeps the bean, title
                                // and image it showed before.
                                if (car == null) {
                                        return;
                                }
                                this.bean = car;
                                mTitle.setText(car.getTitle());

                                // Glide decodes the image as a bitmap and center-crops it into the
                                // icon; with(itemView.getContext()) scopes the load to that
                                // context.
                                RequestOptions options = new RequestOptions()
                                                .centerCrop();

                                com.bumptech.glide.Glide.with(itemView.getContext())
                                                .asBitmap()
                                                .load(car.getImg())
                                                .apply(options)
                                                .into(mIcon);
                        }

                        @Override
                        public void onClick(View v) {
                                // A missing or blank type does nothing and leaves the menu open.
                                // Any other tap closes the menu first, even when the type matches
                                // no case below.
                                if (bean == null || bean.getType() == null || bean.getType().trim().length() <= 0) {
                                        return;
                                }
                                // The removal commit is queued rather than run at once, so
                                // getActivity() still returns the host for the starts below.
                                closeFragment();
                                String type = bean.getType();
                                switch (type) {
                                        case "jump_col":
                                                // Column entries pass their col value and title to
                                                // ManMovieActivity.
                                                Intent movieIntent = new Intent(getActivity(), ManMovieActivity.class);
                                                movieIntent.putExtra("col", bean.getCol());
                                                movieIntent.putExtra("title", bean.getTitle());
                                                getActivity().startActivity(movieIntent);
                                                break;
                                        case "jump_depot":
                                                Intent intent = new Intent(getActivity(), VideoDepotActivity.class);
                                                // The cid string is parsed here; a non-numeric cid
                                                // throws NumberFormatException before the activity
                                                // starts.
                                                intent.putExtra("cid", Integer.parseInt(bean.getCid()));
                                                intent.putExtra("title", bean.getTitle());
                                                Depotpar depotpar = bean.getDepotpar();
                                                // Filter keys and their maps are added only when
                                                // depotpar is present. The maps come from getDepot()
                                                // and are cast to Serializable so they can travel as
                                                // extras.
                                                if (depotpar != null) {
                                                        intent.putExtra("genres_key", depotpar.getGenres());
                                                        intent.putExtra("area_key", depotpar.getArea());
                                                        intent.putExtra("time_key", depotpar.getTime());
                                                        intent.putExtra("genres_map", (Serializable) bean.getDepot().getGenres());
                                                        intent.putExtra("area_map", (Serializable) bean.getDepot().getArea());
                                                        intent.putExtra("time_map", (Serializable) bean.getDepot().getTime());
                                                }
                                                getActivity().startActivity(intent);
                                                break;
                                        case "jump_nav":
                                                Intent navIntent = null;
                                                String nav = bean.getNav();
                                                // Codes "1" and "3" start SubjectActivity and
                                                // SortActivity. "2" switches MainActivity to tab 2.
                                                // "4" resets a stored count and refreshes. "5" and
                                                // unknown codes do nothing. A null nav throws
                                                // NullPointerException, as any switch on a null
                                                // String does.
                                                switch (nav) {
                                                        case "1":
                                                                navIntent = new Intent(getActivity(), SubjectActivity.class);
                                                                break;
                                                        case "2":
                                                                ((MainActivity) getActivity()).selectTab(2);
                                                                break;
                                                        case "3":
                                                                navIntent = new Intent(getActivity(), SortActivity.class);
                                                                break;
                                                        case "4":
                                                                // Written synchronously, so the zero is stored
                                                                // before refreshGuessYouLike runs.
                                                                ConfigPrefs.putIntSync("sp_key_guess_you_like_load_sum", 0);
                                                                ((MainActivity) getActivity()).refreshGuessYouLike();
                                                                break;
                                                        case "5":
                                                                break;
                                                }
                                                if (navIntent != null) {
                                                        getActivity().startActivity(navIntent);
                                                }
                                                break;
                                        case "jump_cid":
                                                // Only the tab index is recorded; the switch happens
                                                // in onDestroy after the removal above finishes.
                                                jumpPending = true;
                                                pendingTabIndex = bean.getTabindex();
                                                break;
                                        case "jump_timetable":
                                                ExternalLinkOpener.openTimetable(getActivity());
                                                break;
                                        case "jump_web":
                                                // Handled the same way as "jump_cid": only the tab
                                                // index is stored for onDestroy.
                                                jumpPending = true;
                                                pendingTabIndex = bean.getTabindex();
                                                break;
                                }
                        }

                }
        }

        /**
         * onNext casts each emission to CResult. onError uses state 4 for either connection
         * exception type and state 2 for any other error.
         */
        private class ChannelResultObserver extends BaseObserver {

                @Override
                public void onNext(Object o) {
                        showResult((CResult) o);
                }

                @Override
                public void onError(Throwable e) {
                        if (e instanceof VideosUnconnectedException || e instanceof ConnectException) {
                                mVideosStateView.setState(4);
                        } else {
                                mVideosStateView.setState(2);
                        }
                }

                public void showResult(CResult result) {
                        List<CBean> beans = result.getCars();
                        // A null list and an empty list both give state 3 and leave the adapter
                        // untouched.
                        if (beans == null || beans.size() <= 0) {
                                mVideosStateView.setState(3);
                        } else {
                                mVideosStateView.setState(0);
                                adapter.setItems(beans);
                        }
                }

        }

        /**
         * The state passed to onRetry is ignored; every retry reloads the whole list.
         */
        private class ChannelStateRetryListener implements VideosStateView.StateListener {

                @Override
                public void onRetry(int state) {
                        loadChannels();
                }

        }

        private class CircularRevealLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

                @Override
                public void onGlobalLayout() {
                        // The listener can fire after the view is gone, and then it does nothing.
                        if (getView() == null) {
                                return;
                        }
                        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                // The radius is the view's diagonal, so the circle covers the
                                // whole view from any start point inside it. For example, 1080 by
                                // 1920 gives sqrt(1166400 + 3686400), which is about 2202.9 and
                                // truncates to 2202.
                                int radius = (int)Math.sqrt(getView().getMeasuredHeight() * getView().getMeasuredHeight() + getView().getMeasuredWidth() * getView().getMeasuredWidth());
                                // The circular reveal exists from API 21; on older versions the
                                // view appears without animation.
                                Animator animator = ViewAnimationUtils.createCircularReveal(getView(), (int)touchStartX, (int)touchStartY, 0, radius);
                                animator.setDuration(350L);
                                animator.setInterpolator(new FastOutSlowInInterpolator());
                                animator.start();
                        }
                }
        }
}

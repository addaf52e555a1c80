/*
 * Hosts four bottom tabs whose fragments are created on first selection and kept in the fragments
 * array. Later selections hide and show fragments instead of replacing them. selectTab is the
 * single path for switching: it hides the current fragment, adds or shows the target, commits at
 * once, updates the tab highlight, and then records currentTab. initAllDatum opens the home tab,
 * back presses go to the shown fragment first, and the splash view stays until its callback hides
 * it.
 */
package com.app.videos.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.app.videos.R;
import com.app.videos.widget.SplashView;
import com.lorderel.ui.fragment.VideosFragmentHomepage01;
import com.lorderel.ui.fragment.VideosFragmentHomepage02;
import com.lorderel.ui.fragment.VideosFragmentHomepage03;
import com.lorderel.ui.fragment.VideosFragmentHomepage04;
import com.lorderel.ui.fragment.VideosFragmentHomepageBase;

/**
 * The start screen: four bottom tabs (home, follow, soybean, mine), each a fragment made on its
 * first selection. A splash covers it at launch.
 */
public class MainActivity extends BaseActivity {
    /**
     * The position of each id is the fragment index used by newFragment, the fragments array and
     * the highlight loop in selectTab.
     */
    private static final int[] TAB_IDS = {R.id.main_tab_01, R.id.main_tab_02, R.id.main_tab_03, R.id.main_tab_04};

    private final VideosFragmentHomepageBase[] fragments = new VideosFragmentHomepageBase[4];
    /**
     * -1 means no fragment is shown yet, so the first selectTab has nothing to hide and
     * onBackPressed goes straight to the activity.
     */
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.videos_activity_main;
    }

    @Override
    protected void initAllViews() {
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            findViewById(TAB_IDS[i]).setOnClickListener(v -> selectTab(index));
        }
        SplashView splashView = findViewById(R.id.main_splash_view);
        // The splash is only hidden, not removed, once its callback fires.
        splashView.setSplashCallback(() -> splashView.setVisibility(View.GONE));
        splashView.start();
    }

    @Override
    protected void initAllDatum() {
        selectTab(0);
    }

    public Fragment getFragment(int index) {
        // Returns null for a tab that has never been selected.
        return fragments[index];
    }

    public void selectTab(int index) {
        // Tapping the tab that is already shown does nothing: no transaction is made and no
        // visibility callbacks are sent.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
            // The leaving fragment is told it is hidden before the commit runs.
            fragments[currentTab].onPageHidden();
        }
        // On first selection the new fragment is added but gets no onPageVisible call; only
        // fragments that are shown again get one.
        if (fragments[index] == null) {
            fragments[index] = newFragment(index);
            transaction.add(R.id.main_fragment_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
            fragments[index].onPageVisible();
        }
        // Commits synchronously, so the fragment is attached before selectTab returns and
        // refreshGuessYouLike can call it straight away. The state-loss variant does not throw
        // when called after the activity's state was saved.
        transaction.commitNowAllowingStateLoss();
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(i == index);
        }
        currentTab = index;
    }

    /**
     * Each tab gets an empty Bundle. Any index other than 0, 1 or 2 falls to the fourth fragment.
     */
    private VideosFragmentHomepageBase newFragment(int index) {
        Bundle bundle = new Bundle();
        switch (index) {
            case 0:
                return VideosFragmentHomepage01.newInstance(bundle);
            case 1:
                return VideosFragmentHomepage02.newInstance(bundle);
            case 2:
                return VideosFragmentHomepage03.newInstance(bundle);
            default:
                return VideosFragmentHomepage04.newInstance(bundle);
        }
    }

    /**
     * Shows the home tab and reloads its current page.
     */
    public void refreshGuessYouLike() {
        // Selecting tab 0 first ensures fragments[0] exists and is a VideosFragmentHomepage01
        // before the cast.
        selectTab(0);
        ((VideosFragmentHomepage01) fragments[0]).refreshCurrentPage();
    }

    @Override
    public void onBackPressed() {
        // A fragment that returns true has consumed the back press, so the activity stays open.
        if (currentTab >= 0 && fragments[currentTab].onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

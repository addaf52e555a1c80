package com.a.videos.recycler.holder;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class VideosDepotViewHolderHead {
    HorizontalScrollView mGenresScrollLayout;
    HorizontalScrollView mAreaScrollLayout;
    HorizontalScrollView mTimeScrollLayout;
    LinearLayout mGenresLayout;
    LinearLayout mAreaLayout;
    LinearLayout mTimeLayout;
    String selectedGenre;
    String selectedArea;
    String selectedTime;

    List<String> genreList() {
        return new ArrayList<>();
    }

    List<String> areaList() {
        return new ArrayList<>();
    }

    List<String> timeList() {
        return new ArrayList<>();
    }

    public interface DepotFilterListener {
        void onGenreSelected(String code, String label);

        void onSortSelected(String label);

        void onAreaSelected(String label);
    }
}

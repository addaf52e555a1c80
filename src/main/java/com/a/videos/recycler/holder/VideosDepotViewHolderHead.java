/*
 * Builds the depot's three filter rows inside horizontal scrollers. bindHead stores the option
 * maps and the current selections, refills each row through fillRow, then registers one global
 * layout listener per scroller so the marking and scrolling wait until the rows have been
 * measured. fillRow is static: it clears a row, adds one inflated label per map entry in map
 * order, wires taps to the DepotFilterListener and returns the label it marked. The listener is
 * the holder's only way to report a choice.
 */
package com.a.videos.recycler.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The depot's filter rows (genre, area, time) at the top of its list. Genres are chosen by code,
 * area and time by label; the time row is the depot's sort.
 */
public class VideosDepotViewHolderHead extends BaseVideosViewHolder<Object> {
    /**
     * Package-private and set in initAllViews, which the base constructor calls; they have no
     * initializers, so those values survive this constructor.
     */
    HorizontalScrollView mGenresScrollLayout;
    HorizontalScrollView mAreaScrollLayout;
    HorizontalScrollView mTimeScrollLayout;
    LinearLayout mGenresLayout;
    LinearLayout mAreaLayout;
    LinearLayout mTimeLayout;
    /**
     * The genre is held as a code (a key of genres), area and time as labels, matching how fillRow
     * compares each row.
     */
    String selectedGenre;
    String selectedArea;
    String selectedTime;
    /**
     * Final and set after super, so it is null during initAllViews and used only from bindHead on.
     */
    private final DepotFilterListener listener;
    /**
     * Set by bindHead; genreList, areaList and timeList throw NullPointerException if called
     * before it.
     */
    private Map<String, String> genres;
    private Map<String, String> area;
    private Map<String, String> time;

    public VideosDepotViewHolderHead(ViewGroup parent, DepotFilterListener listener) {
        super(parent, R.layout.videos_item_depot_head);
        this.listener = listener;
    }

    @Override
    protected void initAllViews() {
        mGenresScrollLayout = itemView.findViewById(R.id.depot_genres_scroll);
        mAreaScrollLayout = itemView.findViewById(R.id.depot_area_scroll);
        mTimeScrollLayout = itemView.findViewById(R.id.depot_time_scroll);
        mGenresLayout = itemView.findViewById(R.id.depot_genres_layout);
        mAreaLayout = itemView.findViewById(R.id.depot_area_layout);
        mTimeLayout = itemView.findViewById(R.id.depot_time_layout);
    }

    /**
     * Fills the rows; after the next layout each row marks its selection and scrolls to it.
     */
    public void bindHead(Map<String, String> genres, Map<String, String> area, Map<String, String> time,
                         String genre, String areaName, String timeName) {
        this.genres = genres;
        this.area = area;
        this.time = time;
        selectedGenre = genre;
        selectedArea = areaName;
        selectedTime = timeName;
        // selected is passed as null, so no label is marked here and the returned view is dropped;
        // marking waits for the layout listeners.
        fillRow(mGenresLayout, 0, genres, null, listener);
        fillRow(mAreaLayout, 1, area, null, listener);
        fillRow(mTimeLayout, 2, time, null, listener);
        // Adding labels requests a layout, and these listeners fire after it, once label positions
        // are known.
        mGenresScrollLayout.getViewTreeObserver().addOnGlobalLayoutListener(new GenresLayoutListener(this));
        mAreaScrollLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AreaLayoutListener(this));
        mTimeScrollLayout.getViewTreeObserver().addOnGlobalLayoutListener(new TimeLayoutListener(this));
    }

    /**
     * Index i is child i of the genre row, because keySet and entrySet iterate an unchanged map in
     * the same order; each call returns a new list.
     */
    List<String> genreList() {
        return new ArrayList<>(genres.keySet());
    }

    /**
     * Values, not keys, because area is selected by label; the same index rule holds.
     */
    List<String> areaList() {
        return new ArrayList<>(area.values());
    }

    /**
     * Time labels, with the same index rule as the other two lists.
     */
    List<String> timeList() {
        return new ArrayList<>(time.values());
    }

    /**
     * One label per option in row kind 0 (genre), 1 (area) or 2 (time, the sort). A tap hands the
     * option to the listener. Marks and gives back the label of the selected code (genre) or label.
     */
    public static TextView fillRow(LinearLayout row, int kind, Map<String, String> options, String selected,
                                   DepotFilterListener listener) {
        // Clearing first keeps a rebind from appending a second set of labels.
        row.removeAllViews();
        TextView selectedView = null;
        for (Map.Entry<String, String> option : options.entrySet()) {
            // Inflated with attachToRoot false so the row's layout params apply, and attached by
            // addView below; the cast requires the item layout's root to be a TextView.
            TextView view = (TextView) LayoutInflater.from(row.getContext()).inflate(R.layout.videos_item_depot_filter, row, false);
            view.setText(option.getValue());
            // The lambda captures kind and this entry, so each label reports its own option; any
            // kind other than 0 or 1 goes to onSortSelected.
            view.setOnClickListener(v -> {
                if (kind == 0) {
                    listener.onGenreSelected(option.getKey(), option.getValue());
                } else if (kind == 1) {
                    listener.onAreaSelected(option.getValue());
                } else {
                    listener.onSortSelected(option.getValue());
                }
            });
            // For example, genres {"k1": "Label A"} with selected "k1" marks Label A, while area
            // needs selected "Label A". If several entries match, all are marked but the last is
            // returned. A null key in genres, or a null value in area or time, throws here.
            if ((kind == 0 ? option.getKey() : option.getValue()).equals(selected)) {
                view.setSelected(true);
                selectedView = view;
            }
            row.addView(view);
        }
        // Null when nothing matches, including when selected is null or the map is empty.
        return selectedView;
    }

    /**
     * Implemented by the head's owner to apply a choice; the calls come from label taps on the
     * main thread.
     */
    public interface DepotFilterListener {
        void onGenreSelected(String code, String label);

        void onSortSelected(String label);

        void onAreaSelected(String label);
    }
}

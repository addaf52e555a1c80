/*
 * Binds a MediaInfo to a card: the cover, the name, and a line with grade, clarity and follower
 * count. The tracker subclass adds rank, badge and follow-button views, and updateDownloadState
 * switches the button between its two looks.
 */
package com.app.videos.ui.holder;

import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.videos.recycler.BaseVideosViewHolder;
import com.app.videos.R;
import com.app.videos.bean.MediaInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class MediaItemHolder extends BaseVideosViewHolder<MediaInfo> {
    public MediaItemHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
    }

    /**
     * The base binding runs first, then this holder's views. For grade 8.5, clarity HD and 120
     * followers, the description reads "8.5分 · HD · 120人追".
     */
    public void bind(MediaInfo info) {
        bindViewHolder(info);
        // The same default cover is used as placeholder and as error image, so a missing picture
        // still leaves a cover.
        Glide.with(getContext()).load(info.getPic())
                .apply(new RequestOptions().placeholder(R.drawable.videos_res_img_default_cover_ver)
                        .error(R.drawable.videos_res_img_default_cover_ver))
                .into((ImageView) itemView.findViewById(R.id.iv_media_cover));
        ((TextView) itemView.findViewById(R.id.tv_media_name)).setText(info.getName());
        ((TextView) itemView.findViewById(R.id.tv_media_description)).setText(
                String.format("%s分 · %s · %s人追", info.getGrade(), info.getClarity(), info.getFollow()));
    }

    /**
     * A show with its rank and the follow button.
     */
    public static class MediaVerticalTrackerItemHolder extends MediaItemHolder {
        /**
         * Three entries, so valid indexes run from 0 to 2; the array is public and can be changed
         * by callers.
         */
        public static final int[] RANK_BACKGROUNDS = {R.color.videos_res_color_rank_1,
                R.color.videos_res_color_rank_2, R.color.videos_res_color_rank_3};
        public TextView rankView;
        public ImageView badgeView;
        public TextView downloadButton;

        public MediaVerticalTrackerItemHolder(ViewGroup parent) {
            super(parent, R.layout.layout_media_vertical_tracker_item);
        }

        @Override
        protected void initAllViews() {
            rankView = itemView.findViewById(R.id.tv_media_rank);
            badgeView = itemView.findViewById(R.id.iv_media_badge);
            downloadButton = itemView.findViewById(R.id.tv_media_download);
        }

        public void updateDownloadState(boolean added) {
            // The selected state, the text and the text color all switch on the same flag.
            downloadButton.setSelected(added);
            downloadButton.setText(added ? "已追剧" : "+ 追剧");
            downloadButton.setTextColor(ContextCompat.getColor(getContext(), added
                    ? R.color.videos_res_color_video_track_btn_text_f : R.color.videos_res_color_video_track_btn_text_t));
        }
    }
}

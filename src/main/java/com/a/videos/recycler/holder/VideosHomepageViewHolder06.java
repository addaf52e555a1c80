/*
 * Shows the homepage tool grid: five columns of ToolBean items whose adapter is created once in
 * initAllViews and given the box's tools on every bind. A click reads the tool at its position
 * from the adapter's current data and acts on its type string: it starts a download, opens a URL,
 * an activity or the timetable, acts on the MainActivity tab or refresh, or posts a
 * HomeDataCurrentEvent on the default EventBus. Types not listed do nothing.
 */
package com.a.videos.recycler.holder;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.app.videos.R;
import com.a.videos.bean.ToolBean;
import com.a.videos.bean.event.HomeDataCurrentEvent;
import com.a.videos.db.bean.BoxInfo;
import com.app.videos.download.DownloadManager;
import com.app.videos.manager.ExternalLinkOpener;
import com.app.videos.ConfigPrefs;
import com.app.videos.ui.MainActivity;
import com.app.videos.ui.ManMovieActivity;
import com.app.videos.ui.SortActivity;
import com.app.videos.ui.SubjectActivity;
import com.a.videos.ui.adapter.ToolsAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class VideosHomepageViewHolder06 extends BaseVideosHomepageViewHolder<BoxInfo> {

    @BindView(R.id.rv_tools)
    protected RecyclerView mRecyclerView;

    public VideosHomepageViewHolder06(ViewGroup parent, Bundle data, Lifecycle lifecycle){
        super(parent, R.layout.fg_rec_item_tool_test, data, lifecycle);
    }

    @Override
    protected void initAllViews() {
        super.initAllViews();
        // The check is on the type rather than on null, so any non-grid manager from the layout is
        // replaced with the five-column grid.
        if(mRecyclerView != null && !(mRecyclerView.getLayoutManager() instanceof GridLayoutManager)){
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
        }

        // The click listener is attached only when the adapter is created, so rebinding keeps a
        // single listener per adapter.
        if(mRecyclerView != null && !(mRecyclerView.getAdapter() instanceof ToolsAdapter)){
            ToolsAdapter adapter = new ToolsAdapter();
            adapter.setOnItemClickListener(new ToolItemClickListener());
            mRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void bindViewHolder(BoxInfo holder) {
        bindBoxInfo(holder);
    }

    @SuppressWarnings("unchecked")
    public void bindBoxInfo(BoxInfo model){
        super.bindViewHolder(model);


        // setNewData swaps the whole list, so click positions always refer to the latest box's
        // tools.
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if(adapter instanceof ToolsAdapter){
            ((ToolsAdapter) adapter).setNewData(model.tools);
        }

    }


    private class ToolItemClickListener implements BaseQuickAdapter.OnItemClickListener{
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // The position indexes the adapter's current data, which bindBoxInfo replaced with
            // model.tools.
            List<ToolBean> toolList = adapter.getData();

            String type = toolList.get(position).getType();

            switch (type){
                //"jump_down"：直接下载，
                case "jump_down":
                    // Passes the tool's title and link to the download manager.
                    DownloadManager.getInstance().startDownload(toolList.get(position).getTitle(), toolList.get(position).getLink());
                    break;

                //"jump_web"：链接跳转，
                case "jump_web":
                    ToolBean toolBean = toolList.get(position);
                    ExternalLinkOpener.openUrl(getContext(), toolBean.getLink());
                    break;

                //"jump_col"：跳转到指定专题，
                case "jump_col":
                    // The tool's col and title travel to ManMovieActivity as the extras "col" and
                    // "title".
                    Intent colIntent = new Intent(getContext(), ManMovieActivity.class);
                    colIntent.putExtra("col", toolList.get(position).getCol());
                    colIntent.putExtra("title", toolList.get(position).getTitle());
                    getContext().startActivity(colIntent);
                    break;

                //"jump_nav"：跳转到指定导航，
                case "jump_nav":
                    Intent intent = null;
                    // Nav code 1 starts SubjectActivity and 3 starts SortActivity. Codes 2 and 4
                    // act on the hosting MainActivity, which the context must be for the cast to
                    // hold; 5 and any other code do nothing.
                    switch (toolList.get(position).getNav()) {
                        case "1":
                            intent = new Intent(getContext(), SubjectActivity.class);
                            break;
                        case "2":
                            ((MainActivity)getContext()).selectTab(2);
                            break;
                        case "3":
                            intent = new Intent(getContext(), SortActivity.class);
                            break;
                        case "4":
                            // The stored load count is zeroed before refreshGuessYouLike runs.
                            ConfigPrefs.putIntSync("sp_key_guess_you_like_load_sum", 0);
                            ((MainActivity)getContext()).refreshGuessYouLike();
                            break;
                        case "5":
                            break;
                        default:
                            break;
                    }


                    // Only codes 1 and 3 set intent, so the other codes start no activity here.
                    if(intent != null){ getContext().startActivity(intent); }
                    break;

                //"jump_timetable"：直接跳转到课程表页面，
                case "jump_timetable":
                    ExternalLinkOpener.openTimetable(getContext());
                    break;

                //"jump_cid"：切换到指定tab，(此处value值，对应cid值)
                case "jump_cid":
                    String cidValue = "";
                    // An empty cid falls back to tab cid 1, and so does a missing or non-numeric
                    // one when parseInt refuses it.
                    if("".equals(toolList.get(position).getCid())){
                        cidValue = "1";
                    }else{
                        cidValue = toolList.get(position).getCid();
                    }
                    int cid;
                    try {
                        cid = Integer.parseInt(cidValue);
                    } catch (NumberFormatException e) {
                        cid = 1;
                    }
                    // The event carries the cid itself, unlike holder 03's card buttons, which
                    // post a card's tab index. For example "3" posts 3 and "abc" posts 1.
                    HomeDataCurrentEvent event = new HomeDataCurrentEvent(cid);
                    EventBus.getDefault().post(event);
                    break;

            }
        }
    }
}

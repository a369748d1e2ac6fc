/*
 * Lists a show's episodes on a page built from R.layout.page_anime_episode, with a banner ad.
 * setupEpisodes must run before updateHistory or the reverse button can take effect, because both
 * skip their work while adapter is null. The watched episode from the history is marked in the
 * adapter and scrolled to the top of the list. Later calls to updateHistory move the mark without
 * scrolling.
 */
package com.gallevia.anifeak.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.adapter.EpisodeAdapter;
import com.gallevia.anifeak.core.model.AnimeEpisode;
import com.gallevia.anifeak.core.model.AnimeHistory;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AppPage;
import unnamed.PreferenceStore;

public class EpisodePage extends AppPage {

    @BindView(R.id.rcv_episode)
    RecyclerView rcvEpisode;
    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgressBar;

    @BindView(R.id.ll_admob)
    RelativeLayout adMobView;

    @BindView(R.id.ll_admob_container)
    LinearLayout lladmob;

    EpisodeAdapter adapter;
    /**
     * ID of the history episode. It stays 0 when setupEpisodes gets no history, which scrolls to
     * the first row unless some episode has ID 0.
     */
    long selectedId=0;

    public EpisodePage(ViewGroup parent) {
        super(parent, R.layout.page_anime_episode);
    }

    @Override
    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);

        loadAd();
    }


    /**
     * history must be non-null once an adapter exists. notifyDataSetChanged redraws every row, so
     * the previously marked row is cleared as well.
     */
    public void updateHistory(AnimeHistory history) {
        if (adapter != null) {
            adapter.selectedEpisodeId = history.episodeId;
            adapter.notifyDataSetChanged();
        }
    }

    public void setupEpisodes(ArrayList<AnimeEpisode> episodes, AnimeHistory history
            , EpisodeAdapter.EpisodeClickListener listener) {

        // Each call creates a new layout manager and adapter, so a repeat call replaces the list
        // rather than adding to it.
        rcvEpisode.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EpisodeAdapter(getContext(), episodes, listener);
        if (history != null) {
            // Set before setAdapter, so the first layout already shows the mark.
            adapter.selectedEpisodeId = history.episodeId;
            selectedId=history.episodeId;
        }
        rcvEpisode.setAdapter(adapter);

        RecyclerView.SmoothScroller smoothScroller =  new LinearSmoothScroller(getContext()) {


            @Override
            public int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // The last matching index wins, and no match gives 0. For example, selectedId 12 among IDs
        // [5, 9, 12] scrolls to position 2. When history is null, selectedId keeps the value from
        // an earlier call.
        int position=0;
        for (int i = 0; i < episodes.size(); i++) {
            if(selectedId==episodes.get(i).id)
            {
                position=i;
            }
        }
        smoothScroller.setTargetPosition(position);
        rcvEpisode.getLayoutManager().startSmoothScroll(smoothScroller);

    }


    @OnClick(R.id.tv_reverse)
    void swap() {
        if (adapter != null) {
            adapter.reverseOrder();
        }
    }

    /**
     * The banner unit ID is read from PreferenceStore under keySettingAdsBanner.
     * AdManager.loadBanner receives both the ad view and its container.
     */
    public void loadAd() {
        AdManager.loadBanner(getContext(), adMobView, lladmob,
                PreferenceStore.getString(getContext(),  PreferenceStore.keySettingAdsBanner));
    }

}

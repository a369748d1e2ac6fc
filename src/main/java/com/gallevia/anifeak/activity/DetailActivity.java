/*
 * Shows one anime's details and episode list on two tabbed pages, filled by a loader that starts
 * from the header passed in the launching intent. loadContent reads the header, builds both pages
 * and starts loader 1. onLoadFinished stores the result in detail, fills the pages with it and the
 * saved history, and reveals the favorite toggle. Episode clicks open PlayActivity and save
 * history, and onResume refreshes the episode page's history once detail exists. The favorite icon
 * and toggle do nothing while detail is null, so they depend on a successful load.
 */
package com.gallevia.anifeak.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.adapter.EpisodeAdapter;
import com.gallevia.anifeak.core.model.AnimeDetail;
import com.gallevia.anifeak.core.model.AnimeEpisode;
import com.gallevia.anifeak.core.model.AnimeFavorite;
import com.gallevia.anifeak.core.model.AnimeHeader;
import com.gallevia.anifeak.core.model.AnimeHistory;
import com.gallevia.anifeak.fragment.DetailsPage;
import com.gallevia.anifeak.fragment.EpisodePage;

import unnamed.AnimeDetailTask;
import unnamed.AnimeFavoriteStore;
import unnamed.AnimeHistoryStore;
import unnamed.DetailPagerAdapter;

public class DetailActivity extends BaseActivity implements EpisodeAdapter.EpisodeClickListener, LoaderManager.LoaderCallbacks<AnimeDetail> {
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    @BindView(R.id.imgFavorite)
    ImageView imgFavorite;
    /**
     * Both pages are created in loadContent and must exist before onLoadFinished or onResume
     * touches them.
     */
    DetailsPage detailsPage;
    EpisodePage episodePage;
    AnimeHeader header;
    /**
     * Null until onLoadFinished receives data; updateFavoriteIcon, imgFavoriteClick and onResume
     * check it before use.
     */
    AnimeDetail detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_details;
    }

    /**
     * Sets up the toolbar with an up arrow.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void loadContent() {
        // If the intent lacks the "anime" extra, header is null, no loader starts and the title is
        // never set.
        header = getIntent().getParcelableExtra("anime");
        setupToolbar();
        // Kept hidden until a load succeeds, so the favorite toggle cannot be tapped before detail
        // exists.
        imgFavorite.setVisibility(View.GONE);

        detailsPage = new DetailsPage(viewpager);
        episodePage = new EpisodePage(viewpager);
        DetailPagerAdapter adapter = new DetailPagerAdapter(detailsPage, episodePage);
        viewpager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewpager);
        // On a fresh start detail is still null here, so the details page first gets only the
        // header; onLoadFinished calls this again with the loaded data.
        detailsPage.updateContent(header, detail);
        if (header != null) {
            tvTitle.setText(header.title);
            Bundle b = new Bundle();
            b.putParcelable("anime", header);
            // forceLoad makes the loader fetch right away, whether or not it already holds a
            // result.
            getSupportLoaderManager().initLoader(1, b, this).forceLoad();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in setupToolbar, and finishing returns to the
        // previous screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public Loader<AnimeDetail> onCreateLoader(int id, Bundle args) {
        // Shown here and hidden again in onLoadFinished, whether or not data arrived.
        layoutProgressBar.setVisibility(View.VISIBLE);
        // Builds the loader from the header field set in loadContent.
        return new AnimeDetailTask(this, header);
    }

    @Override
    public void onLoadFinished(Loader<AnimeDetail> loader, AnimeDetail data) {
        // A null result leaves detail and both pages as they were, and on a first load the
        // favorite toggle stays hidden.
        if (data != null) {
            imgFavorite.setVisibility(View.VISIBLE);
            this.detail = data;
            // History may be null when none was saved for this header; it is passed to the episode
            // page as is.
            AnimeHistory history = AnimeHistoryStore.findHistory(this, header);
            detailsPage.updateContent(header, detail);
            episodePage.setupEpisodes(data.episodes, history, this);
        }
        layoutProgressBar.setVisibility(View.GONE);
        // Runs even when the load failed; with detail still null it changes nothing.
        updateFavoriteIcon();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Before the first load there is no detail, so nothing is refreshed; afterwards, returning
        // from PlayActivity picks up any history saved there.
        if(detail!=null){
            AnimeHistory history = AnimeHistoryStore.findHistory(this, header);
            if (history != null) {
                episodePage.updateHistory(history);
            }
        }
    }
    @Override
    public void onLoaderReset(Loader<AnimeDetail> loader) {

    }

    @Override
    public void onItemClick(int position, AnimeEpisode episode) {
        // Sends the full detail rather than the header, because PlayActivity reads an AnimeDetail
        // under "anime" and an AnimeEpisode under "episode".
        startActivity(new Intent(this, PlayActivity.class).putExtra("anime", detail).putExtra("episode", episode));
        // History is saved right after launching playback, so onResume can show it when the user
        // comes back.
        AnimeHistoryStore.saveHistory(this, new AnimeHistory(detail, episode));
    }

    private void updateFavoriteIcon() {
        if (detail != null) {
            Drawable icon;
            // A non-null result from findFavorite means detail is already stored as a favorite.
            if (AnimeFavoriteStore.findFavorite(this, detail) != null) {
                icon = getResources().getDrawable(R.drawable.ic_favorite_on);
            } else {
                icon = getResources().getDrawable(R.drawable.ic_favorite_off);
            }
            imgFavorite.setImageDrawable(icon);
        }
    }

    @OnClick(R.id.imgFavorite)
    void imgFavoriteClick() {
        if (detail != null) {
            // Toggles the favorite: an existing entry is removed, otherwise a new one built from
            // detail is saved, and then the icon is redrawn from the store.
            AnimeFavorite myFavoriteAnime = AnimeFavoriteStore.findFavorite(this, detail);
            if (myFavoriteAnime != null) {
                AnimeFavoriteStore.removeFavorite(this, myFavoriteAnime);
            } else {
                AnimeFavoriteStore.saveFavorite(this, new AnimeFavorite(detail));
            }
            updateFavoriteIcon();
        }
    }
}

/*
 * Paged grid of anime headers loaded from a base URL passed in the launch intent. loadContent,
 * called by BaseActivity once the network is available, builds the first page URL and starts
 * loader 1234. Each finished load appends to the items list that the adapter shares. When the list
 * asks for more, page goes up, the URL is rebuilt, and the same loader is restarted. The loading
 * flag blocks new page requests while a load is running, and it stays set after an empty page,
 * which stops further paging.
 */
package com.gallevia.anifeak.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.gallevia.anifeak.R;
import com.gallevia.anifeak.adapter.AnimeHomeAdapter;
import com.gallevia.anifeak.core.model.AnimeHeader;
import com.gallevia.anifeak.fragment.HomeFragment;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.HeaderListTask;

public class AnimeListActivity extends BaseActivity implements AnimeHomeAdapter.HeaderClickListener, OnMoreListener, LoaderManager.LoaderCallbacks<ArrayList<AnimeHeader>> {
    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgressBar;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listAnime)
    SuperRecyclerView mRecycler;

    AnimeHomeAdapter adapter;
    String url;

    /**
     * Set in onCreateLoader and cleared only when a batch brings at least one item.
     */
    public boolean loading = false;
    /**
     * URL of the page to fetch next. onCreateLoader reads it, so buildPageUrl must run before
     * every loadData.
     */
    String pageUrl;
    /**
     * The same list object is given to the adapter, so adding to it here and notifying is how new
     * rows reach the grid.
     */
    ArrayList<AnimeHeader> items = new ArrayList<>();
    /**
     * The first page requested is 1, and each onMoreAsked call that is not blocked adds one.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_anime_list;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }

    private void setupRecycler() {
        mRecycler.setLayoutManager(new GridLayoutManager(this, AdManager.getColumnCount(this)));
        adapter = new AnimeHomeAdapter(this, items, this);
        // Registers this activity as the callback the list calls when more items are wanted.
        mRecycler.setupMoreListener(this, 1);
        mRecycler.setAdapter(adapter);
    }

    @Override
    protected void loadContent() {
        Intent intent = getIntent();

        // The base URL must be a non-empty string, because buildPageUrl reads its last character.
        url = intent.getStringExtra("url");

        buildPageUrl();

        tvTitle.setText(intent.getStringExtra("title"));
        setupToolbar();
        setupRecycler();
        loadData();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onItemClick(int position, AnimeHeader anime) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("anime", anime);
        startActivity(intent);
    }

    @Override
    public Loader<ArrayList<AnimeHeader>> onCreateLoader(int id, Bundle args) {
        loading = true;
        Log.e("animelist", "chay vao day " + loading);
        return new HeaderListTask(this, pageUrl, HomeFragment.loaderOptions);
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<AnimeHeader>> loader, ArrayList<AnimeHeader> data) {
        layoutProgressBar.setVisibility(View.GONE);
        if (data != null && data.size() >= 0) {
            int position = items.size();
            items.addAll(data);
            // The first batch redraws the whole grid. Later batches notify an insertion of their
            // own size, starting at the previous size.
            if (position == 0) {
                adapter.notifyDataSetChanged();
            } else {

                adapter.notifyItemRangeInserted(position, data.size());
            }

            if (data.size() > 0) {
                loading = false;
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<AnimeHeader>> loader) {

    }

    @Override
    public void onMoreAsked(int page, int totalItemsCount, int recyclerView_total_count) {
        // While a page is loading, the request is dropped and only the list's progress indicator
        // is hidden.
        if (loading) {
            mRecycler.getMoreProgressView().setVisibility(View.GONE);
        } else {
            Log.e("animelist", " " + loading);
            // The page number goes up before the URL is rebuilt: from page 1, the next request
            // uses page 2.
            this.page++;
            buildPageUrl();
            loadData();
        }
    }

    void buildPageUrl() {
        // Avoids a doubled slash: "base/" becomes "base/page/2" and "base" becomes "base/page/2".
        // An empty url makes substring(-1) throw.
        pageUrl = url.substring(url.length() - 1).equals("/") ? (url + "page/" + page) : (url + "/page/" + page);
    }

    void loadData() {
        Loader loader;
        // The full-screen progress bar only shows for the first load. Later pages restart loader
        // 1234, so onCreateLoader runs again and picks up the new pageUrl.
        if (getSupportLoaderManager().getLoader(1234) == null) {
            layoutProgressBar.setVisibility(View.VISIBLE);
            loader = getSupportLoaderManager().initLoader(1234, null, this);
        } else {
            loader = getSupportLoaderManager().restartLoader(1234, null, this);
        }
        // forceLoad is called after both init and restart, so a fetch starts each time.
        loader.forceLoad();
    }
}

/*
 * Turns a typed query into a site search and shows the matching anime headers in a grid, opening
 * DetailActivity for a tapped item. loadContent wires the toolbar, the grid and the search field
 * once. onQueryTextSubmit restarts loader 0 with the encoded URL in its args. onCreateLoader shows
 * the progress overlay and builds a HeaderListTask in the search category, and onLoadFinished
 * hides the overlay and rewrites the list the adapter reads.
 */
package com.gallevia.anifeak.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.adapter.AnimeHomeAdapter;
import com.gallevia.anifeak.core.model.AnimeHeader;
import com.gallevia.anifeak.fragment.HomeFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.HeaderListTask;
import unnamed.SiteConfig;

/**
 * Searches the site: each submitted query replaces the grid with its results.
 */
public class SearchActivity extends BaseActivity implements AnimeHomeAdapter.HeaderClickListener,
        SearchView.OnQueryTextListener, LoaderManager.LoaderCallbacks<ArrayList<AnimeHeader>> {
    View layoutProgressBar;
    /**
     * The adapter keeps this same list, so results are copied into it in place. Assigning a new
     * list here would leave the grid showing the old one.
     */
    ArrayList<AnimeHeader> headers = new ArrayList<>();
    AnimeHomeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void loadContent() {
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
        layoutProgressBar = findViewById(R.id.layout_progress_bar);
        RecyclerView rcv = findViewById(R.id.rcv);
        rcv.setLayoutManager(new GridLayoutManager(this, AdManager.getColumnCount(this)));
        adapter = new AnimeHomeAdapter(this, headers, this);
        rcv.setAdapter(adapter);
        SearchView searchView = findViewById(R.id.searchView);
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        try {
            Bundle args = new Bundle();
            // URLEncoder uses form encoding, so the two-word query a b is sent as q=a+b.
            // Characters outside ASCII become percent-escaped UTF-8 bytes.
            args.putString("url", SiteConfig.siteUrl + "/search?q=" + URLEncoder.encode(query, "UTF-8"));
            // restartLoader drops any earlier loader 0 and creates a new one from these args, so a
            // new search replaces one still running. forceLoad starts its fetch right away.
            getSupportLoaderManager().restartLoader(0, args, this).forceLoad();
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only logs and no load starts.
            e.printStackTrace();
        }
        // Returning true tells SearchView the submit is handled, so it runs no default search
        // action of its own.
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public Loader<ArrayList<AnimeHeader>> onCreateLoader(int id, Bundle args) {
        layoutProgressBar.setVisibility(View.VISIBLE);
        return new HeaderListTask(this, args.getString("url"), HomeFragment.CATEGORY_SEARCH);
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<AnimeHeader>> loader, ArrayList<AnimeHeader> data) {
        layoutProgressBar.setVisibility(View.GONE);
        // The list is cleared even when data is null, so a failed search leaves an empty grid
        // rather than the previous results.
        headers.clear();
        if (data != null) {
            headers.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<AnimeHeader>> loader) {
    }

    @Override
    public void onItemClick(int position, AnimeHeader header) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("anime", header);
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

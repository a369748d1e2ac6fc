/*
 * Shows one scraped listing as a grid and opens DetailActivity for a tapped item. onCreateView
 * builds the grid over the headers list, and onViewCreated starts loader 0 with the fragment's own
 * arguments. onCreateLoader shows the progress overlay and builds a HeaderListTask from "url" and
 * "type". onLoadFinished hides the overlay and copies the results into the list the adapter reads.
 */
package com.gallevia.anifeak.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.activity.DetailActivity;
import com.gallevia.anifeak.adapter.AnimeHomeAdapter;
import com.gallevia.anifeak.core.model.AnimeHeader;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.HeaderListTask;

/**
 * A listing tab: the grid of anime scraped from the "url" argument. The "type" argument picks how
 * the page is read.
 */
public class HomeFragment extends Fragment implements AnimeHomeAdapter.HeaderClickListener,
        LoaderManager.LoaderCallbacks<ArrayList<AnimeHeader>> {
    /**
     * These are the values of the "type" argument. Only TYPE_LATEST changes how a page is read:
     * ONGOING and POPULAR both map to CATEGORY_POPULAR.
     */
    public static final int TYPE_LATEST = 0;
    public static final int TYPE_ONGOING = 1;
    public static final int TYPE_POPULAR = 2;

    /**
     * Categories handed to HeaderListTask. SearchActivity passes CATEGORY_SEARCH.
     */
    public static final int CATEGORY_SEARCH = 0;
    public static final int CATEGORY_POPULAR = 1;
    public static final int CATEGORY_LATEST = 2;
    /** How AnimeListActivity reads its pages: the bl-box grid. */
    public static final int loaderOptions = CATEGORY_POPULAR;

    View layoutProgressBar;
    ArrayList<AnimeHeader> headers = new ArrayList<>();
    AnimeHomeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        layoutProgressBar = view.findViewById(R.id.layout_progress_bar);
        RecyclerView rcv = view.findViewById(R.id.rcv);
        rcv.setLayoutManager(new GridLayoutManager(getContext(), AdManager.getColumnCount(getContext())));
        adapter = new AnimeHomeAdapter(getContext(), headers, this);
        rcv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initLoader reuses loader 0 if it already exists, as when the view is recreated, so
        // onCreateLoader runs only the first time. forceLoad starts a new fetch either way.
        getLoaderManager().initLoader(0, getArguments(), this).forceLoad();
    }

    @Override
    public Loader<ArrayList<AnimeHeader>> onCreateLoader(int id, Bundle args) {
        layoutProgressBar.setVisibility(View.VISIBLE);
        // getInt returns 0 for a missing key, so a missing "type" reads as latest, while type 1 or
        // 2 gives CATEGORY_POPULAR. Arguments must be set, or args is null here.
        int category = args.getInt("type") == TYPE_LATEST ? CATEGORY_LATEST : CATEGORY_POPULAR;
        return new HeaderListTask(getContext(), args.getString("url"), category);
    }

    @Override
    public void onLoadFinished(Loader<ArrayList<AnimeHeader>> loader, ArrayList<AnimeHeader> data) {
        layoutProgressBar.setVisibility(View.GONE);
        // A null result keeps the rows already shown. SearchActivity, by contrast, clears its
        // grid.
        if (data != null) {
            headers.clear();
            headers.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoaderReset(Loader<ArrayList<AnimeHeader>> loader) {
    }

    @Override
    public void onItemClick(int position, AnimeHeader header) {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        intent.putExtra("anime", header);
        startActivity(intent);
    }
}

/*
 * Fetches a list of genres from a URL given in the fragment arguments and shows them in a vertical
 * list. onViewCreated builds the adapter, then starts loader 0 with the URL. onCreateLoader shows
 * the progress overlay and creates a GenresTask, and onLoadFinished hides the overlay and fills
 * the shared genres list. Tapping a genre opens AnimeListActivity with the genre's ID under "url"
 * and its name under "title".
 */
package com.gallevia.anifeak.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.activity.AnimeListActivity;
import com.gallevia.anifeak.adapter.GenresAdapter;
import com.gallevia.anifeak.core.model.AnimeGenres;

import java.util.ArrayList;

import unnamed.GenresTask;

public class GenresFragment extends Fragment implements GenresAdapter.GenreClickListener,
        LoaderManager.LoaderCallbacks<ArrayList<AnimeGenres>> {
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgressBar;

    /**
     * The URL from the arguments, passed on to the loader in a bundle of its own.
     */
    String url;
    /**
     * Created along with the fragment and handed to the adapter, so it is always updated in place
     * and never reassigned.
     */
    ArrayList<AnimeGenres> genres = new ArrayList<>();
    GenresAdapter adapter;


    private void setupRecycler() {
        rcv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GenresAdapter(getContext(), genres, this);
        rcv.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genres, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public Loader<ArrayList<AnimeGenres>> onCreateLoader(int id, Bundle args) {
        layoutProgressBar.setVisibility(View.VISIBLE);
        return new GenresTask(getContext(), args.getString("url"));
    }

    /**
     * The shown list is left as it is when the loader is reset.
     */
    @Override
    public void onLoaderReset(Loader<ArrayList<AnimeGenres>> loader) {

    }

    /**
     * A result replaces the held genres, as the loader hands its result again when the view is
     * rebuilt. A null or empty result only hides the progress bar.
     */
    @Override
    public void onLoadFinished(Loader<ArrayList<AnimeGenres>> loader, ArrayList<AnimeGenres> genres) {

        layoutProgressBar.setVisibility(View.GONE);

        if (genres != null && genres.size() > 0) {
            this.genres.clear();
            int size = this.genres.size();
            this.genres.addAll(genres);
            if (size == 0) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeInserted(size, genres.size());
            }
        }
    }


    @Override
    public void onItemClick(int position, AnimeGenres animeGenres) {
        Intent intent = new Intent(getContext(), AnimeListActivity.class);
        // The genre ID is sent under "url", the same key this fragment reads its own address from.
        intent.putExtra("url", animeGenres.genreId);
        intent.putExtra("title", animeGenres.genreName);
        getContext().startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before initLoader, because a loader that already holds data can
        // deliver it to onLoadFinished during that call.
        setupRecycler();
        // getArguments() must be non-null here.
        url = getArguments().getString("url");
        Bundle args = new Bundle();
        args.putString("url", url);
        // start loading the genres from the url
        getLoaderManager().initLoader(0, args, this).forceLoad();
    }
}

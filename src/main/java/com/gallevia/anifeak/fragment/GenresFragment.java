package com.gallevia.anifeak.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import unnamed.fw;
import unnamed.gj;
import unnamed.gx;

/**
 * Lists genres loaded from the "url" argument through a loader. Tapping a genre opens
 * AnimeListActivity.
 */
public class GenresFragment extends fw implements GenresAdapter.GenreClickListener,
        gj.a<ArrayList<AnimeGenres>> {
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgressBar;

    String url;
    ArrayList<AnimeGenres> genres = new ArrayList<>();
    GenresAdapter adapter;


    private void setupRecycler() {
        rcv.setLayoutManager(new LinearLayoutManager(m()));
        adapter = new GenresAdapter(m(), genres, this);
        rcv.setAdapter(adapter);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_genres, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public gx<ArrayList<AnimeGenres>> a(int id, Bundle args) {
        layoutProgressBar.setVisibility(View.VISIBLE);
        return new GenresTask(m(), args.getString("url"));
    }

    @Override
    public void a(gx<ArrayList<AnimeGenres>> loader) {

    }

    /**
     * Results are appended, never replaced. A null or empty result only hides the progress bar.
     * Example: 10 genres held, 5 arrive, so b(10, 15) is called.
     */
    @Override
    public void a(gx<ArrayList<AnimeGenres>> loader, ArrayList<AnimeGenres> genres) {

        layoutProgressBar.setVisibility(View.GONE);

        if (genres != null && genres.size() > 0) {
            int size = this.genres.size();
            this.genres.addAll(genres);
            // The first batch refreshes the whole list instead of a range.
            if (size == 0) {
                adapter.f();
            } else {
                adapter.b(size, this.genres.size());
            }
        }
    }


    @Override
    public void onItemClick(int position, AnimeGenres animeGenres) {
        Intent intent = new Intent(m(), AnimeListActivity.class);
        // The genre id is passed under the "url" key, with its name as "title".
        intent.putExtra("url", animeGenres.genreId);
        intent.putExtra("title", animeGenres.genreName);
        m().startActivity(intent);
    }

    /**
     * setupRecycler runs before the loader starts, because the result callback uses adapter.
     */
    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);

        setupRecycler();
        // The fragment's arguments must carry "url". It is copied into a new bundle for the
        // loader.
        url = k().getString("url");
        Bundle args = new Bundle();
        args.putString("url", url);
        // start loading the genres from the url
        x().a(0, args, this).m();
    }
}

/*
 * Lists the user's saved favorites and lets the user open one or delete all of them. onCreateView
 * binds the view and builds the adapter over an empty list that this fragment owns. loadFavorites
 * later refills that same list in place, so the adapter keeps seeing current data. The delete
 * control asks for confirmation before it wipes the store and reloads.
 */
package com.gallevia.anifeak.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.activity.DetailActivity;
import com.gallevia.anifeak.adapter.FavoriteAdapter;
import com.gallevia.anifeak.core.model.AnimeFavorite;

import java.util.ArrayList;

import unnamed.AnimeFavoriteStore;
import unnamed.AdManager;

/**
 * Two-column grid of saved favorites. It is reloaded from AnimeFavoriteStore each time onResume()
 * runs.
 */
public class FavoriteFragment extends Fragment implements FavoriteAdapter.FavoriteClickListener {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgressBar;


    FavoriteAdapter adapter;
    ArrayList<AnimeFavorite> favorites;


    private void setupRecycler() {
        // The adapter keeps this list object, so later updates must change its contents rather
        // than assign a new list.
        favorites = new ArrayList<>();
        rcv.setLayoutManager(new GridLayoutManager(getContext(), 2));

        adapter = new FavoriteAdapter(getContext(), favorites, this);

        rcv.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        ButterKnife.bind(this, view);

        setupRecycler();

        return view;
    }

    @Override
    public void onItemClick(int position, AnimeFavorite anime) {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        // The favorite travels as an Intent extra under "anime", so its type must be one that
        // putExtra accepts, such as Parcelable or Serializable.
        intent.putExtra("anime", anime);
        getContext().startActivity(intent);
    }


    /**
     * Clearing and refilling keeps the adapter's list reference valid. notifyDataSetChanged then
     * redraws every cell, because entries may have been added, moved or removed.
     */
    void loadFavorites() {
        ArrayList<AnimeFavorite> favorites = AnimeFavoriteStore.getFavorites(getActivity());
        this.favorites.clear();
        this.favorites.addAll(favorites);
        adapter.notifyDataSetChanged();
    }


    /**
     * Does nothing when the grid is empty, so no dialog appears with nothing to delete. The first
     * listener clears the store and reloads, so the grid empties before the dialog closes; the
     * second listener only dismisses.
     */
    @OnClick(R.id.tv_delete)
    void tvDeleteClick() {
        if (adapter.getItemCount() > 0) {
            AdManager.showConfirmDialog(getContext(), "Do you really want to delete all anime favorite",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AnimeFavoriteStore.clearFavorites(getActivity());
                            loadFavorites();
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
    }


    /**
     * onResume comes after onCreateView, so the adapter exists by the time loadFavorites uses it.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadFavorites();
    }
}

/*
 * Lists watched shows from the stored history and lets the user open one or clear all of them.
 * onCreateView binds the view and builds the adapter over an empty list that this fragment owns.
 * loadHistory refills that list in place from AnimeHistoryStore and redraws it. A tap opens
 * DetailActivity with the history entry under "anime", and the delete control asks for
 * confirmation before it clears the store.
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
import com.gallevia.anifeak.adapter.HistoryAdapter;
import com.gallevia.anifeak.core.model.AnimeHistory;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AnimeHistoryStore;

/**
 * Two-column grid of watch history. It is reloaded from AnimeHistoryStore each time onResume()
 * runs.
 */
public class HistoryFragment extends Fragment implements HistoryAdapter.OnItemClickListener {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgressBar;

    HistoryAdapter adapter;
    ArrayList<AnimeHistory> histories;


    private void setupRecycler() {
        // The adapter holds this list object, so updates go into it rather than replacing it.
        histories = new ArrayList<>();
        rcv.setLayoutManager(new GridLayoutManager(getContext(), 2));

        adapter = new HistoryAdapter(getContext(), histories, this);
        rcv.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this, view);
        setupRecycler();

        return view;
    }

    @Override
    public void onItemClick(int position, AnimeHistory anime) {
        Intent intent = new Intent(getContext(), DetailActivity.class);
        intent.putExtra("anime", anime);
        getContext().startActivity(intent);
    }


    /**
     * Clearing and refilling keeps the adapter's list reference valid. notifyDataSetChanged
     * redraws every cell, because entries may have been added, moved or removed.
     */
    void loadHistory() {
        ArrayList<AnimeHistory> histories = AnimeHistoryStore.getHistory(getActivity());
        this.histories.clear();
        this.histories.addAll(histories);
        adapter.notifyDataSetChanged();
    }

    /**
     * Skipped when the grid is empty. The first listener clears the store and reloads, so the grid
     * empties before the dialog closes; the second listener only dismisses.
     */
    @OnClick(R.id.tv_delete)
    void tvDeleteClick() {
        if (adapter.getItemCount() > 0) {
            AdManager.showConfirmDialog(getContext(), "Do you really want to delete all anime history",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AnimeHistoryStore.clearHistory(getActivity());
                            loadHistory();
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
     * onResume comes after onCreateView, so the adapter is ready. Reloading here picks up store
     * changes made while this fragment was not resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadHistory();
    }
}

package com.gallevia.anifeak.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import unnamed.fw;

/**
 * Two-column grid of watch history. It is reloaded from AnimeHistoryStore each time z() runs.
 */
public class HistoryFragment extends fw implements HistoryAdapter.OnItemClickListener {

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgressBar;

    HistoryAdapter adapter;
    ArrayList<AnimeHistory> histories;


    /**
     * Must run before loadHistory. That method refills this same list in place rather than
     * assigning a new one.
     */
    private void setupRecycler() {
        histories = new ArrayList<>();
        rcv.setLayoutManager(new GridLayoutManager(m(), 2));

        adapter = new HistoryAdapter(m(), histories, this);
        rcv.setAdapter(adapter);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this, view);
        setupRecycler();

        return view;
    }

    @Override
    public void onItemClick(int position, AnimeHistory anime) {
        Intent intent = new Intent(m(), DetailActivity.class);
        intent.putExtra("anime", anime);
        m().startActivity(intent);
    }


    /**
     * Clears and refills the existing list, then notifies the adapter. An empty store gives an
     * empty grid.
     */
    void loadHistory() {
        ArrayList<AnimeHistory> histories = AnimeHistoryStore.getHistory(o());
        this.histories.clear();
        this.histories.addAll(histories);
        adapter.f();
    }

    @OnClick(R.id.tv_delete)
    void tvDeleteClick() {
        if (adapter.a() > 0) {
            // Confirming clears the store and then reloads, so the grid empties. Cancelling only
            // closes the dialog.
            AdManager.showConfirmDialog(m(), "Do you really want to delete all anime history",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The store is cleared before the reload, otherwise the reload would
                            // show the old entries again.
                            AnimeHistoryStore.clearHistory(o());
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


    @Override
    public void z() {
        super.z();
        loadHistory();
    }
}

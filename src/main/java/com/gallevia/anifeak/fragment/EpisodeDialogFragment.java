/*
 * Shows a dialog listing a show's episodes, with the current one marked and scrolled to the top.
 * The episode list and the current episode ID come from the arguments bundle and are handed to an
 * EpisodeAdapter, whose click listener is the hosting activity. While the smooth scroll to the
 * current episode runs, a progress overlay covers the list, and it is hidden shortly after the
 * scroll stops. onResume widens the dialog window to the full screen width.
 */
package com.gallevia.anifeak.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.adapter.EpisodeAdapter;
import com.gallevia.anifeak.core.model.AnimeEpisode;

import java.util.ArrayList;


public class EpisodeDialogFragment extends DialogFragment {

    @BindView(R.id.rcv_episode)
    RecyclerView rcvEpisode;
    @BindView(R.id.layout_progress_bar)
    RelativeLayout layoutProgressBar;

    ArrayList<AnimeEpisode> episodes;
    EpisodeAdapter adapter;

    /**
     * ID of the episode to mark and scroll to, read from the arguments in onCreateView.
     */
    long currentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_episode, container, false);
        ButterKnife.bind(this, view);


        // getArguments() must be non-null and must hold "episodes"; a missing "current_id" reads
        // as 0.
        Bundle args = getArguments();
        this.episodes = args.getParcelableArrayList("episodes");
        this.currentId = args.getLong("current_id");

        rcvEpisode.setLayoutManager(new LinearLayoutManager(getContext()));
        // The object from getActivity() must implement EpisodeAdapter.EpisodeClickListener, or this
        // cast throws ClassCastException.
        adapter = new EpisodeAdapter(getContext(), episodes,
                (EpisodeAdapter.EpisodeClickListener) getActivity());
        // Set before setAdapter, so the first layout already marks the current episode.
        adapter.selectedEpisodeId = currentId;
        rcvEpisode.setAdapter(adapter);


        // shows the progress bar while scrolling to the current episode
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected void onStart() {
                Log.e("episodedialog","start");
                super.onStart();
                layoutProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            protected void onStop() {
                Log.e("episodedialog","stop");
                super.onStop();
                // new Handler() binds to the looper of the thread running onStop. The 200 ms delay
                // keeps the overlay visible briefly after the scroll settles.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutProgressBar.setVisibility(View.GONE);
                    }
                }, 200);

            }

            @Override
            public int getVerticalSnapPreference() {
                // SNAP_TO_START lines the target row up with the top of the list instead of
                // scrolling only until the row is visible.
                return SNAP_TO_START;
            }
        };

        // Finds the index of currentId. If several entries match, the last one wins; if none
        // match, the scroll goes to position 0. For example, IDs [5, 9, 12] with currentId 9 give
        // position 1.
        int position=0;
        for (int i = 0; i < episodes.size(); i++) {
            if(currentId==episodes.get(i).id)
            {
                position=i;
            }
        }
        smoothScroller.setTargetPosition(position);
        rcvEpisode.getLayoutManager().startSmoothScroll(smoothScroller);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        // getWindow() can return null, so the layout is set only when a window exists. The width
        // fills the screen and the height follows the content.
        if (window != null)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

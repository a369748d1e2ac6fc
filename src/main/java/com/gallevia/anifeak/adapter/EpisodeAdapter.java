/*
 * Lists AnimeEpisode titles, coloring the one whose id equals selectedEpisodeId, and passes row
 * taps to an EpisodeClickListener. The episode list is shared by reference, so reverseOrder
 * reverses the caller's list as well.
 */
package com.gallevia.anifeak.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.core.model.AnimeEpisode;

import java.util.ArrayList;
import java.util.Collections;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.ViewHolder> {
    ArrayList<AnimeEpisode> episodes;
    Context context;
    EpisodeClickListener listener;
    /**
     * Public so callers can mark an episode; 0 matches no row unless an episode has id 0. Setting
     * it does not redraw rows, so callers must notify the adapter afterwards.
     */
    public long selectedEpisodeId = 0;
    public EpisodeAdapter(Context context , ArrayList<AnimeEpisode> episodes , EpisodeClickListener listener){
        this.context = context;
        this.episodes = episodes;
        this.listener = listener;
        this.selectedEpisodeId = 0;
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_episode,parent,false);
        return new ViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnimeEpisode episode = episodes.get(position);
        // Both color branches run so a recycled holder does not keep the highlight from an earlier
        // episode.
        if (episode.id == selectedEpisodeId){
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.episode_selected));
        }else{
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.episode_normal));
        }
        holder.tvTitle.setText(episode.title);
    }



    public void reverseOrder(){
        // Reverses the list in place and redraws every row, since every position changes; for
        // example ids [1, 2, 3] become [3, 2, 1] and the episode at position 0 moves to the end.
        Collections.reverse(episodes);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        EpisodeClickListener listener;
        public ViewHolder(View itemView,EpisodeClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.listener =listener;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // The position is read at tap time, so after reverseOrder it indexes the reordered
            // list.
            listener.onItemClick(position,episodes.get(position));
        }
    }

    public interface EpisodeClickListener{
        void onItemClick(int position,AnimeEpisode episode);
    }
}

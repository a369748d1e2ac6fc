/*
 * Lists AnimeGenres as text rows using the item_episode layout, and reports a tapped row's
 * position and genre to a GenreClickListener. The genre list is held by reference and read on each
 * count, bind and click.
 */
package com.gallevia.anifeak.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.core.model.AnimeGenres;

import java.util.ArrayList;

public class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.ViewHolder> {
    ArrayList<AnimeGenres> genres;
    Context context;
    GenreClickListener listener;
    public GenresAdapter(Context context , ArrayList<AnimeGenres> genres , GenreClickListener listener){
        this.context = context;
        this.genres = genres;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return genres.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The episode row layout serves here too, so it must hold both tv_title and btn_episode
        // for the binding to succeed.
        View view = inflater.inflate(R.layout.item_episode,parent,false);
        return new ViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnimeGenres genre = genres.get(position);
        // The genre's genreName is what the row shows as its title.
        holder.tvTitle.setText(genre.genreName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.btn_episode)
        RelativeLayout btnEpisode;
        GenreClickListener listener;
        public ViewHolder(View itemView,GenreClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // Taps while the layout is pending give NO_POSITION and are ignored, so genres is
            // indexed only with a real position.
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemClick(position,genres.get(position));
        }
    }

    /**
     * Called with the adapter position and the genre at that index in the shared list.
     */
    public interface GenreClickListener{
        void onItemClick(int position,AnimeGenres genre);
    }
}

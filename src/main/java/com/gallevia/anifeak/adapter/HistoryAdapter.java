/*
 * Shows a list of AnimeHistory entries as cards, each with a title, a cover image and a delete
 * control. RecyclerView calls onCreateViewHolder, which uses createHolder to inflate the card, and
 * then onBindViewHolder, which passes the holder to bind to fill it. Tapping a card reports its
 * current position and entry to the OnItemClickListener. Tapping delete asks for confirmation,
 * then removes the entry from both AnimeHistoryStore and the shared histories list.
 */
package com.gallevia.anifeak.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.core.model.AnimeHistory;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AnimeHistoryStore;

public class HistoryAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * This list is shared with the caller, and the delete action changes it in place, so the
     * caller sees each removal.
     */
    ArrayList<AnimeHistory> histories;
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, AnimeHistory history);
    }

    public HistoryAdapter(Context context, ArrayList<AnimeHistory> histories, OnItemClickListener listener) {
        this.context = context;
        this.histories = histories;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return histories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_anime)
        ImageView imgAnime;
        @BindView(R.id.item_anime)
        CardView itemAnime;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        OnItemClickListener listener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the holder's place in the current data. It returns
            // NO_POSITION when the holder has no place, such as after its item was removed and
            // before the next layout; in that case the tap is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemClick(position, histories.get(position));
        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so that RecyclerView adds the view itself, while parent still
        // supplies the layout parameters.
        View view = inflater.inflate(R.layout.item_anime_card, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bind((ViewHolder) viewHolder, position);
    }

    public void bind(final ViewHolder holder, final int position) {
        final AnimeHistory history = histories.get(position);
        holder.tvTitle.setText(history.title);
        Glide.with(context.getApplicationContext())
                .load("" + history.image)
                .into(holder.imgAnime);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ask for confirmation before removing the entry from the stored history
                AdManager.showConfirmDialog(context, "Do you really want to delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The store removal runs first, using the entry still held at position,
                        // before the list drops it. Both notifications then tell RecyclerView to
                        // remove the card and refresh the rest.
                        AnimeHistoryStore.removeHistory((Activity) context, histories.get(position));
                        histories.remove(position);
                        notifyItemRemoved(position);
                        notifyDataSetChanged();
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

}

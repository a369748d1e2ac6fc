/*
 * Shows each AnimeFavorite as a card with its title and a Glide-loaded image, and lets the user
 * delete it after a confirm dialog. Card taps go to a FavoriteClickListener; delete taps are
 * handled here, removing the item through AnimeFavoriteStore and from the list, then notifying the
 * RecyclerView. The list is the caller's, so deletions change it too.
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
import com.gallevia.anifeak.core.model.AnimeFavorite;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AnimeFavoriteStore;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {
    ArrayList<AnimeFavorite> favorites;
    Context context;
    FavoriteClickListener listener;
    public FavoriteAdapter(Context context,ArrayList<AnimeFavorite> favorites,FavoriteClickListener listener){
        this.context = context;
        this.favorites = favorites;
        this.listener = listener;
    }
    @Override
    public int getItemCount() {
        return favorites.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_anime_card,parent,false);
        return new ViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AnimeFavorite favorite = favorites.get(position);
        holder.tvTitle.setText(favorite.title);
        // The concatenation always hands Glide a String; a null image becomes the text "null".
        Glide.with(context.getApplicationContext())
                .load("" + favorite.image).into(holder.imgAnime);
        // A new delete listener is set on every bind, replacing the one left from the holder's
        // previous item.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.showConfirmDialog(context, "Do you really want to delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The store is told first, while the item is still in the list, and only
                        // then is it removed here; the cast requires context to be an Activity.
                        AnimeFavoriteStore.removeFavorite((Activity)context,favorites.get(position));
                        favorites.remove(position);
                        // notifyDataSetChanged after notifyItemRemoved rebinds the rows, so each
                        // delete listener captures its new position.
                        notifyItemRemoved(position);
                        notifyDataSetChanged();
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_anime)
        ImageView imgAnime;
        @BindView(R.id.item_anime)
        CardView itemAnime;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        FavoriteClickListener listener;
        public ViewHolder(View itemView,FavoriteClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemClick(position,favorites.get(position));
        }
    }

    public interface FavoriteClickListener{
        void onItemClick(int position,AnimeFavorite favorite);
    }
}

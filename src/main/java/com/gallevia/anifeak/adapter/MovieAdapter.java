/*
 * Backs a RecyclerView of demo cards, each built from one AnimeInfo. onCreateViewHolder inflates
 * item_demo, and the ViewHolder fills its fields through ButterKnife. onBindViewHolder sets the
 * title, the HTML description and a Glide image, and wires the card click to playVideo. The
 * adapter owns its list and only appends to it, through addMovies, which reports each batch as an
 * inserted range.
 */
package com.gallevia.anifeak.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.gallevia.anifeak.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimeInfo;

/**
 * The card list starts empty, and addMovies appends to it. Each card shows an AnimeInfo and plays
 * its video when tapped.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {
    /**
     * This list only grows. No shown method removes or reorders items, so a position bound earlier
     * still names the same item.
     */
    List<AnimeInfo> movies;
    Context context;

    public MovieAdapter(Context context) {
        this.context = context;
        movies = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public MovieAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_demo,parent,false);
        return new ViewHolder(view);
    }

    // Opens the video in the YouTube app, falling back to the browser.
    public void playVideo(Context context, String video) {
        // Both intents carry the same video id. The web one is built up front so the catch block
        // can start it directly.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + video));
        final Intent intentBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + video));
        try {
            // The vnd.youtube scheme resolves only if an installed app claims it. Otherwise
            // startActivity throws and the web URL is tried. The context parameter shadows the
            // field, and onBindViewHolder passes the field.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // This call is not guarded. If nothing handles the web URL either,
            // ActivityNotFoundException reaches the caller.
            context.startActivity(intentBrowser);
        }
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        AnimeInfo movie = movies.get(position);
        holder.tvTitle.setText(movie.title);
        // Markup in the description is rendered here, not shown as raw text.
        holder.tvDes.setText(Html.fromHtml(movie.description));

        // Loading through the application context ties the request to the app rather than to an
        // activity. The placeholder shows until the image arrives, and into() replaces any request
        // still pending for a recycled view.
        Glide.with(context.getApplicationContext())
                .load(movie.image)
                .placeholder(context.getResources().getDrawable(R.drawable.img_placeholder))
                .into(holder.imgCartoon);

        // Each bind sets a new listener, replacing the one left from the view's previous item.
        holder.itemVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again when the card is clicked.
                playVideo(context, movies.get(position).videoId);
            }
        });
    }

    public void addMovies(List<AnimeInfo> itemInfo) {
        // This logs at error level on every call. An empty list logs "0 size" and appends nothing.
        Log.e("listsize", itemInfo.size() + " size");
        // The old size is read before appending, so the call below gets the first new index and
        // the count added: 5 items added to 10 gives 10 and 5.
        int size = movies.size();
        for (AnimeInfo item : itemInfo) {
            movies.add(item);
        }
        notifyItemRangeInserted(size, itemInfo.size());
    }

    /**
     * Every bound view must exist in the row layout with the declared type, or binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_cartoon)
        ImageView imgCartoon;
        @BindView(R.id.item_video)
        CardView itemVideo;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_remove)
        TextView tvRemove;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind fills the @BindView fields through MovieAdapter$ViewHolder_ViewBinding. The
            // Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}

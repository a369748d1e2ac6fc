/*
 * Renders each AnimeServer as one text row whose colors show whether it is selected, and sends row
 * taps to a ServerClickListener with the position and server.
 */
package com.gallevia.anifeak.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gallevia.anifeak.R;

import java.util.ArrayList;

import unnamed.AnimeServer;

/**
 * Lists AnimeServer entries from the caller's list, which is held by reference. Changes made
 * there show only after the caller notifies the adapter.
 */
public class AnimeServerAdapter extends RecyclerView.Adapter<AnimeServerAdapter.ViewHolder> {
    ArrayList<AnimeServer> servers;
    Context context;
    ServerClickListener listener;
    public AnimeServerAdapter(Context context , ArrayList<AnimeServer> servers , ServerClickListener listener){
        this.context = context;
        this.servers = servers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflates through the context's inflater service; the row is not attached so the
        // RecyclerView can place it.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_server,parent,false);
        return new ViewHolder(view,listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AnimeServer server = servers.get(position);
        holder.tvSource.setText(server.name);
        // Both branches set text and background colors because holders are reused: a recycled row
        // that was selected would otherwise keep its highlight.
        if(server.selected){
            holder.tvSource.setTextColor(context.getResources().getColor(R.color.server_selected));
            // Selection comes only from server.selected, which this adapter never writes, so the
            // caller must update that flag and notify the adapter for the colors to change.
            holder.tvSource.setBackgroundColor(Color.parseColor("#444444"));
        }else{
            holder.tvSource.setTextColor(context.getResources().getColor(R.color.server_normal));
            holder.tvSource.setBackgroundColor(Color.parseColor("#111111"));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_source)
        TextView tvSource;
        ServerClickListener listener;
        public ViewHolder(View itemView,ServerClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A tap while the position is pending gives NO_POSITION (-1), and it is dropped
            // instead of indexing the list with it.
            if (position == RecyclerView.NO_POSITION) return;
            listener.onItemClick(position,servers.get(position));
        }
    }

    /**
     * Receives the row's adapter position and the server found there in the shared list.
     */
    public interface ServerClickListener{
        void onItemClick(int position,AnimeServer source);
    }
}

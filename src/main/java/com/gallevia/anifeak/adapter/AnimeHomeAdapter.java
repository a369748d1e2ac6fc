/*
 * Shows a list of AnimeHeader items in a RecyclerView with two row layouts, picked per row by
 * whether the header has a non-empty image. getItemViewType gives the type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder sets the title and, for image rows, loads
 * header.image with Glide. Both holders report taps to the shared HeaderClickListener with the
 * row's current position and its header. The header list is kept by reference, so changes to it
 * show only after the caller notifies the adapter.
 */
package com.gallevia.anifeak.adapter;

import android.content.Context;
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
import com.gallevia.anifeak.core.model.AnimeHeader;

import java.util.ArrayList;


public class AnimeHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    ArrayList<AnimeHeader> headers;
    Context context;
    HeaderClickListener listener;

    public AnimeHomeAdapter(Context context,ArrayList<AnimeHeader> headers,HeaderClickListener listener){
        this.listener = listener;
        this.headers = headers;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the image layout; type 1 and any other value get the text layout. Inflating
        // with attachToRoot false leaves attaching the row to the RecyclerView.
        switch (viewType){
            case 1:{
                return new ViewHolderText(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_text, parent, false),listener);
            }
            case 2:{
                return new ViewHolderImage(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_image, parent, false),listener);
            }
            default:{
                return new ViewHolderText(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_text, parent, false),listener);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AnimeHeader header = headers.get(position);
        // The switch uses the holder's own type, and only type 2 holders are built as
        // ViewHolderImage, which is what makes the cast below hold.
        switch (holder.getItemViewType()){
            case 2:{
                ViewHolderImage holderImage = (ViewHolderImage)holder;
                holderImage.tvTitle.setText(header.title);
                // Glide gets the application context, so the load follows the application's
                // lifecycle rather than an activity's.
                Glide.with(context.getApplicationContext()).load(header.image).into(holderImage.imgAnime);
            }break;
            default:{
                ViewHolderText holderText = (ViewHolderText)holder;
                holderText.tvTitle.setText(header.title);
            }
        }
    }

    @Override
    public int getItemCount() {
        return headers.size();
    }

    // Headers with an image use the image layout (2), the rest the text layout (1).
    @Override
    public int getItemViewType(int position) {
        AnimeHeader header = headers.get(position);
        // A null image and an empty one both give the text type 1; any other string, even a single
        // space, gives the image type 2.
        if(header.image!=null && !header.image.equals("")){
            return 2;
        }else{
            return 1;
        }

    }

    /**
     * Text row holder; as an inner class it reads the adapter's headers list at click time.
     */
    public class ViewHolderText extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_title)
        TextView tvTitle;

        HeaderClickListener clickListener;
        public ViewHolderText(View itemView,HeaderClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION means the row has no settled adapter position, for example while it is
            // being removed, so there is no header to report.
            if (position == RecyclerView.NO_POSITION) return;
            clickListener.onItemClick(position,headers.get(position));
        }
    }

    /**
     * Image row holder with the same click path as ViewHolderText plus an ImageView that Glide
     * fills.
     */
    public class ViewHolderImage extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.img_anime)
        ImageView imgAnime;

        HeaderClickListener clickListener;

        public ViewHolderImage(View itemView,HeaderClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            clickListener.onItemClick(position,headers.get(position));
        }
    }


    /**
     * Receives the tapped position and the header at that index.
     */
    public interface HeaderClickListener{
        void onItemClick(int position,AnimeHeader header);
    }

}

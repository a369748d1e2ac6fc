/*
 * Connects a HistoryAdapter.ViewHolder to the views inside one inflated card and later cuts those
 * links. The constructor fills the holder's four view fields from the source view, and unbind
 * clears them along with the stored holder, so the pair is used once, in that order.
 */
package com.gallevia.anifeak.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HistoryAdapter.ViewHolder target;

    /**
     * Each lookup throws with a message naming the field if the id is absent from source or the
     * view found has another type.
     */
    public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.imgAnime = Utils.findRequiredViewAsType(source, R.id.img_anime, "field 'imgAnime'", ImageView.class);
        target.itemAnime = Utils.findRequiredViewAsType(source, R.id.item_anime, "field 'itemAnime'", CardView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryAdapter.ViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tvTitle = null;
            target.imgAnime = null;
            target.itemAnime = null;
            target.tvDelete = null;
        }
    }
}

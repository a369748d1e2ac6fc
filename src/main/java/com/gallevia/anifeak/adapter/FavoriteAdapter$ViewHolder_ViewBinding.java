/*
 * Binds the four views of a FavoriteAdapter.ViewHolder, the title, image, card and delete label,
 * from a source view by id, and clears them all on unbind. Each lookup is required, so the item
 * layout must hold every id with the matching view type.
 */
package com.gallevia.anifeak.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class FavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoriteAdapter.ViewHolder target;

  public FavoriteAdapter$ViewHolder_ViewBinding(FavoriteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgAnime = Utils.findRequiredViewAsType(source, R.id.img_anime, "field 'imgAnime'", ImageView.class);
    target.itemAnime = Utils.findRequiredViewAsType(source, R.id.item_anime, "field 'itemAnime'", CardView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoriteAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgAnime = null;
    target.itemAnime = null;
    target.tvDelete = null;
  }
}

/*
 * Binds the five views of a MovieAdapter.ViewHolder by id in the constructor and clears them in
 * unbind. It keeps the holder in target so that unbind can reach it. The ids and view types used
 * here must match the holder's @BindView fields and the row layout.
 */
package com.gallevia.anifeak.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

/**
 * Assigns each holder field from its view in source. A missing id or a wrong view type makes the
 * lookup throw.
 */
public class MovieAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind treats null as a sign of a repeated
   * call.
   */
  private MovieAdapter.ViewHolder target;

  public MovieAdapter$ViewHolder_ViewBinding(MovieAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name goes into the exception message when the id is not found or has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgCartoon = Utils.findRequiredViewAsType(source, R.id.img_cartoon, "field 'imgCartoon'", ImageView.class);
    target.itemVideo = Utils.findRequiredViewAsType(source, R.id.item_video, "field 'itemVideo'", CardView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvRemove = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemove'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once. A second call finds target cleared and throws
    // IllegalStateException.
    MovieAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views.
    target.tvTitle = null;
    target.imgCartoon = null;
    target.itemVideo = null;
    target.tvDes = null;
    target.tvRemove = null;
  }
}

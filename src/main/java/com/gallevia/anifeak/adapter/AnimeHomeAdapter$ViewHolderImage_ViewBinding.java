/*
 * Binds a ViewHolderImage's title TextView and anime ImageView to the views with those ids under a
 * source view, and nulls them again on unbind. Each instance serves one target and can be unbound
 * only once.
 */
package com.gallevia.anifeak.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class AnimeHomeAdapter$ViewHolderImage_ViewBinding implements Unbinder {
  private AnimeHomeAdapter.ViewHolderImage target;

  public AnimeHomeAdapter$ViewHolderImage_ViewBinding(AnimeHomeAdapter.ViewHolderImage target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgAnime = Utils.findRequiredViewAsType(source, R.id.img_anime, "field 'imgAnime'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimeHomeAdapter.ViewHolderImage target = this.target;
    // The first unbind nulled the target, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgAnime = null;
  }
}

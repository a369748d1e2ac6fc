/*
 * Binds a ViewHolderText's title field to the tv_title TextView under the source view, and nulls
 * it on unbind; unbinding twice throws IllegalStateException.
 */
package com.gallevia.anifeak.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class AnimeHomeAdapter$ViewHolderText_ViewBinding implements Unbinder {
  private AnimeHomeAdapter.ViewHolderText target;

  public AnimeHomeAdapter$ViewHolderText_ViewBinding(AnimeHomeAdapter.ViewHolderText target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimeHomeAdapter.ViewHolderText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first marks this binding as spent before the field is released.
    this.target = null;

    target.tvTitle = null;
  }
}

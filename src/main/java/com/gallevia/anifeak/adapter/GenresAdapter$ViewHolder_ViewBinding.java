/*
 * Binds a GenresAdapter.ViewHolder's title TextView and btn_episode RelativeLayout from the source
 * view and nulls both on unbind; a missing id or mismatched view type makes the lookup fail, and a
 * repeat unbind throws IllegalStateException.
 */
package com.gallevia.anifeak.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class GenresAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GenresAdapter.ViewHolder target;

  public GenresAdapter$ViewHolder_ViewBinding(GenresAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // btn_episode must be a RelativeLayout in the inflated layout.
    target.btnEpisode = Utils.findRequiredViewAsType(source, R.id.btn_episode, "field 'btnEpisode'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GenresAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnEpisode = null;
  }
}

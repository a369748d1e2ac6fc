/*
 * Looks up the tv_source TextView under the source view for an AnimeServerAdapter.ViewHolder and
 * nulls that field on unbind, which may run once per binding.
 */
package com.gallevia.anifeak.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class AnimeServerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnimeServerAdapter.ViewHolder target;

  public AnimeServerAdapter$ViewHolder_ViewBinding(AnimeServerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimeServerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSource = null;
  }
}

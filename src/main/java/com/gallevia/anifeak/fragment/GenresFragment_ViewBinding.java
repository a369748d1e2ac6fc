/*
 * Binds a GenresFragment's list and progress overlay by ID, with type checks and an error naming
 * the field if a view is missing. unbind() nulls both fields once and throws IllegalStateException
 * on a repeated call.
 */
package com.gallevia.anifeak.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class GenresFragment_ViewBinding implements Unbinder {
  private GenresFragment target;

  public GenresFragment_ViewBinding(GenresFragment target, View source) {
    this.target = target;

    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layoutProgressBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GenresFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcv = null;
    target.layoutProgressBar = null;
  }
}

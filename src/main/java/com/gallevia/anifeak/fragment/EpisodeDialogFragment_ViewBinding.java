/*
 * Binds an EpisodeDialogFragment's episode list and progress overlay to their views by ID. It
 * fails with a message naming the field if either view is missing or has the wrong type. unbind()
 * nulls both fields once and throws IllegalStateException if called again.
 */
package com.gallevia.anifeak.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class EpisodeDialogFragment_ViewBinding implements Unbinder {
  private EpisodeDialogFragment target;

  public EpisodeDialogFragment_ViewBinding(EpisodeDialogFragment target, View source) {
    this.target = target;

    target.rcvEpisode = Utils.findRequiredViewAsType(source, R.id.rcv_episode, "field 'rcvEpisode'", RecyclerView.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layoutProgressBar'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EpisodeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvEpisode = null;
    target.layoutProgressBar = null;
  }
}

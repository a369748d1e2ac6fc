/*
 * Connects an EpisodePage to its view. The four annotated fields are looked up by ID and
 * type-checked, and the reverse control is wired to swap() through a debouncing listener. Each
 * lookup carries a name used in the error if its view is missing. unbind() runs once, clearing the
 * fields and the click listener; a second call throws IllegalStateException.
 */
package com.gallevia.anifeak.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class EpisodePage_ViewBinding implements Unbinder {
  private EpisodePage target;

  private View viewSwap;

  public EpisodePage_ViewBinding(final EpisodePage target, View source) {
    this.target = target;

    View view;
    target.rcvEpisode = Utils.findRequiredViewAsType(source, R.id.rcv_episode, "field 'rcvEpisode'", RecyclerView.class);
    target.adMobView = Utils.findRequiredViewAsType(source, R.id.ll_admob, "field 'adMobView'", RelativeLayout.class);
    target.lladmob = Utils.findRequiredViewAsType(source, R.id.ll_admob_container, "field 'lladmob'", LinearLayout.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layoutProgressBar'", RelativeLayout.class);
    // The reverse control has no field on the page, so only the untyped view is needed. It is kept
    // in viewSwap for unbind().
    view = Utils.findRequiredView(source, R.id.tv_reverse, "method 'swap'");
    viewSwap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.swap();
      }
    });
  }

  @Override
  public void unbind() {
    EpisodePage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() fail at the check above.
    this.target = null;

    target.rcvEpisode = null;
    target.adMobView = null;
    target.lladmob = null;
    target.layoutProgressBar = null;

    viewSwap.setOnClickListener(null);
    viewSwap = null;
  }
}

/*
 * Attaches a HistoryFragment to its view. The list and the progress overlay are found by ID and
 * type-checked. The delete control's clicks go to tvDeleteClick through a debouncing listener,
 * which drops taps that arrive too close together. unbind() undoes this once; a second call throws
 * IllegalStateException.
 */
package com.gallevia.anifeak.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * Held so that unbind() can detach the listener from the delete view.
   */
  private View viewTvDelete;

  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.rcv = Utils.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layoutProgressBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'tvDeleteClick'");
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind() fail at the check above.
    this.target = null;

    target.rcv = null;
    target.layoutProgressBar = null;

    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}

/*
 * View binding for the base screen: it finds the refresh button, stores it in the activity field,
 * and sends its clicks to btnRefreshInternetClick. unbind reverses both steps.
 */
package com.gallevia.anifeak.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity field is cleared.
   */
  private View refreshView;

  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rlRefreshInternet, "field 'btnRefreshInternet' and method 'btnRefreshInternetClick'");
    target.btnRefreshInternet = Utils.castView(view, R.id.rlRefreshInternet, "field 'btnRefreshInternet'", RelativeLayout.class);
    refreshView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run a second
    // network check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRefreshInternetClick();
      }
    });
  }

  @Override
  public void unbind() {
    BaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRefreshInternet = null;

    // Removing the listener drops its reference to the activity, so the view no longer reaches it.
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}

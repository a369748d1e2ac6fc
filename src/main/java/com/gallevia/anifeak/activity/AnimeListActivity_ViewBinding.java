/*
 * View binding that fills the list screen's view fields from the inflated layout and clears them
 * on unbind. The parent binding is set up first, and its unbind runs last.
 */
package com.gallevia.anifeak.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.gallevia.anifeak.R;

public class AnimeListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AnimeListActivity target;

  public AnimeListActivity_ViewBinding(AnimeListActivity target, View source) {
    // The parent binding finds the refresh button and wires its click before the fields below are
    // found.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layoutProgressBar'", RelativeLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.listAnime, "field 'mRecycler'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    AnimeListActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.layoutProgressBar = null;
    target.mRecycler = null;

    // The parent's unbind runs after the subclass fields are cleared, releasing the refresh button
    // and its listener.
    super.unbind();
  }
}

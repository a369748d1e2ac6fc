/*
 * Stores PlayActivity's five bound views on the activity by id and type, and routes taps on the
 * episodes image to imgEpisodesClick. unbind nulls the fields, removes the click listener and then
 * runs the base unbind; a second call throws IllegalStateException. The video player is not bound
 * here, because PlayActivity creates it in code.
 */
package com.gallevia.anifeak.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class PlayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayActivity target;

  private View imgEpisodesView;

  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.rcvServer = Utils.findRequiredViewAsType(source, R.id.rcvServer, "field 'rcvServer'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.adMobViewNative = Utils.findRequiredViewAsType(source, R.id.adMobViewNative, "field 'adMobViewNative'", RelativeLayout.class);
    // The activity has no field for imgEpisodes, only the click method, so the view is found
    // without a type cast.
    view = Utils.findRequiredView(source, R.id.imgEpisodes, "method 'imgEpisodesClick'");
    // Held so unbind can remove the listener from this view.
    imgEpisodesView = view;
    // Debouncing ignores a second tap that arrives before the first is handled, so a double tap
    // opens only one episode dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgEpisodesClick();
      }
    });
  }

  @Override
  public void unbind() {
    PlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutProgressBar = null;
    target.container = null;
    target.rcvServer = null;
    target.tvTitle = null;
    target.adMobViewNative = null;

    // Removing the listener drops the anonymous class's hold on target.
    imgEpisodesView.setOnClickListener(null);
    imgEpisodesView = null;

    super.unbind();
  }
}

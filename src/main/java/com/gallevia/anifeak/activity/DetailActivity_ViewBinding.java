/*
 * Binds DetailActivity's view fields to the views in its layout by id and type, and routes taps on
 * the favorite image to imgFavoriteClick. Each lookup throws if the id is missing or the view has
 * another type. unbind nulls those fields, removes the listener and then runs the base unbind, so
 * the activity is no longer referenced. A second unbind throws IllegalStateException.
 */
package com.gallevia.anifeak.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class DetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View imgFavoriteView;

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgFavorite, "field 'imgFavorite' and method 'imgFavoriteClick'");
    target.imgFavorite = Utils.castView(view, R.id.imgFavorite, "field 'imgFavorite'", ImageView.class);
    imgFavoriteView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first is handled, so
    // a double tap does not toggle the favorite twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFavoriteClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.tvTitle = null;
    target.layoutProgressBar = null;
    target.imgFavorite = null;

    // Removing the listener drops the anonymous class's hold on target.
    imgFavoriteView.setOnClickListener(null);
    imgFavoriteView = null;

    super.unbind();
  }
}

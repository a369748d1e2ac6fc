/*
 * Looks up MainActivity's seven bound views by id, each with the type its field expects, and
 * stores them on the activity. unbind nulls the same fields and then runs the base unbind. No
 * click handlers are bound, so there is no listener to remove. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.gallevia.anifeak.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.gallevia.anifeak.CustomViewPager;
import com.gallevia.anifeak.R;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared in unbind, where a null value marks the binding as already released.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // The lookup throws if the id is missing or the view has another type, so a layout change here
    // breaks the activity's start.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", RelativeLayout.class);
    target.adMobView = Utils.findRequiredViewAsType(source, R.id.adMobView, "field 'adMobView'", RelativeLayout.class);
    target.lladmob = Utils.findRequiredViewAsType(source, R.id.llAdmob, "field 'lladmob'", LinearLayout.class);
    // The layout must hold a CustomViewPager under this id, or binding throws.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.layoutProgressBar = null;
    target.adMobView = null;
    target.lladmob = null;
    target.viewpager = null;
    target.tabLayout = null;

    // The base unbind runs only after this class's fields are cleared.
    super.unbind();
  }
}

/*
 * Connects a DetailsPage to its inflated view. The constructor looks up each view by ID, casts it
 * to the field's type and stores it on the target. Clicks on the read-more button go to
 * btnReadMoreClick through a debouncing listener. The text passed with each lookup names the field
 * or method for the error raised when a required view is missing or has the wrong type. unbind()
 * undoes this once; a second call throws IllegalStateException.
 */
package com.gallevia.anifeak.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallevia.anifeak.R;

public class DetailsPage_ViewBinding implements Unbinder {
  private DetailsPage target;

  /**
   * Kept so that unbind() can remove the click listener from the same view.
   */
  private View viewBtnReadMore;

  public DetailsPage_ViewBinding(final DetailsPage target, View source) {
    this.target = target;

    View view;
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expandable_text_view, "field 'expandableTextView'", ExpandableTextView.class);
    target.imgDrama = Utils.findRequiredViewAsType(source, R.id.img_drama, "field 'imgDrama'", ImageView.class);
    // One lookup serves both the field and the click method, so the view is fetched untyped here
    // and cast in a separate step.
    view = Utils.findRequiredView(source, R.id.btn_read_more, "field 'btnReadMore' and method 'btnReadMoreClick'");
    target.btnReadMore = Utils.castView(view, R.id.btn_read_more, "field 'btnReadMore'", TextView.class);
    viewBtnReadMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnReadMoreClick();
      }
    });
    target.adMobViewNative = Utils.findRequiredViewAsType(source, R.id.ad_mob_view_native, "field 'adMobViewNative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DetailsPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() call fail at the check above.
    this.target = null;

    target.expandableTextView = null;
    target.imgDrama = null;
    target.btnReadMore = null;
    target.adMobViewNative = null;

    viewBtnReadMore.setOnClickListener(null);
    viewBtnReadMore = null;
  }
}

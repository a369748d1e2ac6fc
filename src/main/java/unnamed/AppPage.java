/*
 * Inflates a page layout once and keeps that view for the page's lifetime. DetailPagerAdapter adds
 * and removes this same view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A page of a ViewPager that is a plain view, not a fragment. The constructor inflates the layout
 * from the pager and hands the view to onViewCreated.
 */
public abstract class AppPage {
    private final View view;

    public AppPage(ViewGroup parent, int layoutId) {
        view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // onViewCreated runs inside this constructor, before a subclass's own field initializers
        // run, so an override must not rely on those fields.
        onViewCreated(view);
    }

    public abstract void onViewCreated(View view);

    public View getView() {
        return view;
    }

    public Context getContext() {
        return view.getContext();
    }
}

/*
 * Pages two prebuilt AppPage views. Each view is its own key object: it is added on instantiate
 * and removed on destroy, so the same view comes back when its page is shown again.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the details page and the episode page of DetailActivity, in that order.
 */
public class DetailPagerAdapter extends PagerAdapter {
    private final AppPage[] pages;
    /**
     * Titles are indexed by position and must follow the order of pages.
     */
    private static final String[] TITLES = {"DETAILS", "EPISODES"};

    public DetailPagerAdapter(AppPage details, AppPage episodes) {
        pages = new AppPage[]{details, episodes};
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(pages[position].getView());
        return pages[position].getView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the view itself as the key.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}

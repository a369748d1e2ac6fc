/*
 * Clears the active network, builds five screens and checks that each shows the retry view. On the
 * detail screen, a tap while still offline keeps the view. Restoring the network and tapping again
 * hides the view and loads the anime. The original network info is read first so that it can be
 * put back.
 */
package com.gallevia.anifeak.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.Screens;
import com.gallevia.anifeak.core.model.AnimeDetail;
import com.gallevia.anifeak.core.model.AnimeEpisode;
import com.gallevia.anifeak.core.model.AnimeHeader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.StandInSite;

/** Without a network every screen shows the retry view; a tap retries and loads. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkTest {
    @Test
    public void everyScreenShowsTheRetryViewAndATapLoads() throws Exception {
        StandInSite site = StandInSite.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with an active network; it is kept here to be restored later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network is what every screen treats as being offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        AnimeHeader header = new AnimeHeader("Iron Garden", site.root + "/anime/iron-garden", "");
        AnimeEpisode episode = new AnimeEpisode("Episode 1", site.root + "/watch/iron-garden/episode-1");
        AnimeDetail detail = new AnimeDetail(header, "", new ArrayList<>(List.of(episode)));
        // Each screen gets only the extras it needs; the list screen gets a url but no title.
        List<Activity> screens = List.of(
                Robolectric.buildActivity(MainActivity.class).setup().get(),
                Robolectric.buildActivity(SearchActivity.class).setup().get(),
                Robolectric.buildActivity(AnimeListActivity.class, new Intent().putExtra("url", site.root + "/genre/drama")).setup().get(),
                Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("anime", header)).setup().get(),
                Robolectric.buildActivity(PlayActivity.class, new Intent().putExtra("anime", detail).putExtra("episode", episode)).setup().get());
        for (Activity screen : screens) {
            // The screen's class name is the assertion message, so a failure names the screen that
            // did not show the view.
            assertEquals(screen.getClass().getSimpleName(), View.VISIBLE, screen.findViewById(R.id.rlRefreshInternet).getVisibility());
        }

        DetailActivity details = (DetailActivity) screens.get(3);
        // A retry while still offline fails again, so the view stays.
        Screens.click(details.findViewById(R.id.rlRefreshInternet));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rlRefreshInternet).getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        Screens.click(details.findViewById(R.id.rlRefreshInternet));
        // The view hides right after the tap, before loading finishes; the detail is waited for
        // next.
        assertEquals(View.GONE, details.findViewById(R.id.rlRefreshInternet).getVisibility());
        Screens.until(() -> details.detail != null);
        assertEquals("Iron Garden", details.tvTitle.getText().toString());
    }
}

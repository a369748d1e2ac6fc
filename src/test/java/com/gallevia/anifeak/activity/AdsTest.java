/*
 * Builds a detail screen and a player screen against a StandInSite. Once the ad requests have
 * failed, it checks that the native view and the ad container are gone and that no interstitial is
 * loaded. Only the player's native view is waited on; the detail screen's slots are read
 * afterwards.
 */
package com.gallevia.anifeak.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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

import unnamed.StandInSite;

/** The native, banner and interstitial slots ask the ads stand-in, and a failed ad hides its slot. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void failedAdsHideTheirSlots() throws Exception {
        StandInSite site = StandInSite.start();
        AnimeHeader header = new AnimeHeader("Iron Garden", site.root + "/anime/iron-garden", "");
        DetailActivity details = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("anime", header)).setup().get();
        AnimeEpisode episode = new AnimeEpisode("Episode 1", site.root + "/watch/iron-garden/episode-1");
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, new Intent()
                .putExtra("anime", new AnimeDetail(header, "", new ArrayList<>(List.of(episode)))).putExtra("episode", episode)).setup().get();
        // This wait idles the main looper shared by both activities, so the detail screen's ad
        // callbacks are delivered during it as well.
        Screens.until(() -> play.adMobViewNative.getVisibility() == View.GONE);
        assertEquals(View.GONE, details.findViewById(R.id.ad_mob_view_native).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.ll_admob_container).getVisibility());
        // The interstitial never loads, so leaving the player shows nothing.
        assertEquals(false, play.interstitialAd.isLoaded());
    }
}

/*
 * Checks the demo screen's list. It must hold eight built-in cards, and the first card shows a
 * known title. A tap launches ACTION_VIEW with the app URI when some package resolves it, and with
 * the web URL otherwise. addMovies must announce an insertion at the end. handles registers a
 * resolver for one exact intent, so what resolves changes between the two taps.
 */
package com.gallevia.anifeak.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.gallevia.anifeak.Screens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AnimeInfo;

/** The demo screen's cards open their video in the YouTube app, else in the browser. */
@RunWith(RobolectricTestRunner.class)
public class DemoTest {
    /**
     * Registers packageName as a resolver for an ACTION_VIEW intent on exactly this URI. The
     * activity name is built from the package name, since only the resolution matters.
     */
    private static void handles(String uri, String packageName) {
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new android.content.pm.ActivityInfo();
        handler.activityInfo.packageName = packageName;
        handler.activityInfo.name = packageName + ".Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), handler);
    }

    @Test
    public void cardsOpenTheirVideo() {
        // With checkActivities on, startActivity throws for an intent nothing resolves, so the web
        // resolver must be in place before any tap.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        handles("http://www.youtube.com/watch?v=WHuIOBeM-j8", "com.example.browser");
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        RecyclerView cards = demo.recyclerView;
        assertEquals(8, cards.getAdapter().getItemCount());
        Screens.until(() -> cards.getChildCount() > 0);
        assertEquals("2 Hour - Best Anime Music for Relaxing & Studying", Screens.texts(cards.getChildAt(0)).get(0));

        // First tap: only the web URI resolves, so the card opens that.
        Screens.click(cards.getChildAt(0));
        assertEquals("http://www.youtube.com/watch?v=WHuIOBeM-j8", shadowOf(demo).getNextStartedActivity().getDataString());
        // Once the app URI resolves too, the same card switches to it.
        handles("vnd.youtube:WHuIOBeM-j8", "com.example.youtube");
        Screens.click(cards.getChildAt(0));
        assertEquals("vnd.youtube:WHuIOBeM-j8", shadowOf(demo).getNextStartedActivity().getDataString());

        List<List<Integer>> inserted = Screens.insertions(demo.adapter);
        demo.adapter.addMovies(List.of(new AnimeInfo("More", "More", "abc", "")));
        // Eight cards already exist, so the new one is inserted at position 8 with a count of 1.
        assertEquals(List.of(List.of(8, 1)), inserted);
    }
}

/*
 * Robolectric tests that save two entries into the history or favourites store, open MainActivity
 * and check the matching tab end to end. Each test saves the older entry, calls Screens.later,
 * then saves the newer one, and expects the newer entry listed first. checkTab then checks that
 * tapping a row opens its details, deletes one row and then all rows through a confirm dialog, and
 * reads the store back after each delete. setUp starts StandInSite and grants storage before
 * building the DemoActivity host, whose context is only used to write the two entries.
 */
package com.gallevia.anifeak.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.Screens;
import com.gallevia.anifeak.core.model.AnimeFavorite;
import com.gallevia.anifeak.core.model.AnimeHeader;
import com.gallevia.anifeak.core.model.AnimeHistory;

import java.util.List;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AnimeFavoriteStore;
import unnamed.AnimeHistoryStore;
import unnamed.MainPagerAdapter;
import unnamed.StandInSite;

/** The history and favourites tabs over their files. */
@RunWith(RobolectricTestRunner.class)
public class SavedTabsTest {
    Activity host;
    final AnimeHeader older = new AnimeHeader("Older", "https://site.example/anime/older", "");
    final AnimeHeader newer = new AnimeHeader("Newer", "https://site.example/anime/newer", "");

    @Before
    public void setUp() throws Exception {
        StandInSite.start();
        Screens.grantStorage();
        host = Robolectric.buildActivity(DemoActivity.class).get();
    }

    /**
     * Presses the positive button of the most recently shown dialog, which is the confirmation
     * that a delete button raises; if no dialog had been shown, getLatestDialog gives null and the
     * getButton call throws.
     */
    private static void confirm() {
        Screens.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Checks the tab at this index against the file that the titles function reads. */
    private void checkTab(int index, Function<Activity, List<String>> file) {
        // A fresh MainActivity built with setup, so its pager and fragments exist; the index picks
        // the tab, 0 for history and 1 for favourites, as the two tests pass it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = ((MainPagerAdapter) main.viewpager.getAdapter()).getItem(index).getView();
        RecyclerView grid = page.findViewById(R.id.rcv);
        // Loading runs asynchronously, so the test waits until both rows are bound; the titles
        // list holds each row's title followed by its Delete label, newest first.
        Screens.until(() -> grid.getChildCount() == 2);
        assertEquals(List.of("Newer", "Delete", "Older", "Delete"), ListingTest.titles(grid));
        assertEquals(newer.url, ListingTest.tapOpensDetails(main, grid, 0).url);

        // Deletes the newest row at position 0, then checks that the file keeps only the older
        // entry before waiting for the grid to drop to one row.
        Screens.click(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
        confirm();
        assertEquals(List.of("Older"), file.apply(main));
        Screens.until(() -> grid.getChildCount() == 1);

        // The tv_delete found on the page rather than in a row clears the whole list; afterwards
        // both the stored file and the adapter are empty.
        Screens.click(page.findViewById(R.id.tv_delete));
        confirm();
        assertEquals(List.of(), file.apply(main));
        assertEquals(0, grid.getAdapter().getItemCount());
    }

    @Test
    public void historyTabListsDeletesOneAndAll() {
        AnimeHistoryStore.saveHistory(host, new AnimeHistory(older.id, older.title, older.url, "", 1, 0));
        Screens.later();
        AnimeHistoryStore.saveHistory(host, new AnimeHistory(newer.id, newer.title, newer.url, "", 1, 0));
        checkTab(0, activity -> AnimeHistoryStore.getHistory(activity).stream().map(h -> h.title).toList());
    }

    @Test
    public void favouritesTabListsDeletesOneAndAll() {
        AnimeFavoriteStore.saveFavorite(host, new AnimeFavorite(older));
        Screens.later();
        AnimeFavoriteStore.saveFavorite(host, new AnimeFavorite(newer));
        checkTab(1, activity -> AnimeFavoriteStore.getFavorites(activity).stream().map(f -> f.title).toList());
    }
}

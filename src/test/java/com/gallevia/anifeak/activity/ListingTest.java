/*
 * Exercises the home tabs, the genres tab, AnimeListActivity paging and search against a
 * StandInSite catalogue. Expectations are derived from the catalogue through titlesOf, which keeps
 * the order and joins matching titles with commas. tab reads a pager fragment's list once it has
 * bound rows. titles reads every label in tree order. tapOpensDetails taps a row and returns the
 * AnimeHeader extra sent to DetailActivity.
 */
package com.gallevia.anifeak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.Screens;
import com.gallevia.anifeak.core.model.AnimeHeader;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.MainPagerAdapter;
import unnamed.StandInSite;

/** The listing tabs, the genres tab, the paged list and search. */
@RunWith(RobolectricTestRunner.class)
public class ListingTest {
    StandInSite site;

    @Before
    public void setUp() throws Exception {
        site = StandInSite.start();
        Screens.grantStorage();
    }

    /** The list of the home screen's tab at this index, once it shows rows. */
    private RecyclerView tab(MainActivity main, int index) {
        // Reads the fragment's view directly, so the fragment at this index must already have a
        // view when this is called.
        RecyclerView list = ((MainPagerAdapter) main.viewpager.getAdapter()).getItem(index).getView().findViewById(R.id.rcv);
        // Waits for both adapter items and laid-out children; with items but no children, titles
        // would return nothing.
        Screens.until(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    static List<String> titles(RecyclerView list) {
        // Collects every TextView in row order, so a row with several labels contributes several
        // entries.
        return Screens.find(list, TextView.class).stream().map(view -> view.getText().toString()).collect(Collectors.toList());
    }

    private String titlesOf(java.util.function.Predicate<StandInSite.Anime> which) {
        return site.catalogue.stream().filter(which).map(StandInSite.Anime::title).collect(Collectors.joining(","));
    }

    /** Taps the row and returns the anime that DetailActivity is opened with. */
    static AnimeHeader tapOpensDetails(Activity activity, RecyclerView list, int row) {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // must already be on screen.
        Screens.click(list.findViewHolderForAdapterPosition(row).itemView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getParcelableExtra("anime");
    }

    @Test
    public void listingTabsShowTheirGridsAndATapOpensDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView latest = tab(main, 2);
        // Tab 2 must list the whole catalogue.
        assertEquals(site.catalogue.size(), latest.getAdapter().getItemCount());
        // Rows with a cover use the image row, the others the text row.
        assertEquals(2, latest.getAdapter().getItemViewType(0));
        assertEquals(1, latest.getAdapter().getItemViewType(2));
        // Tab 4 must show exactly the ongoing anime, in catalogue order.
        assertEquals(titlesOf(StandInSite.Anime::ongoing), String.join(",", titles(tab(main, 4))));
        assertEquals("Iron Garden", titles(tab(main, 5)).get(0));
        AnimeHeader opened = tapOpensDetails(main, latest, 1);
        assertEquals("Lantern Street Detectives", opened.title);
        assertEquals(site.root + "/anime/lantern-street-detectives", opened.url);
    }

    @Test
    public void genresTabOpensTheGenresPagedList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView genres = tab(main, 3);
        assertEquals(List.of("Action", "Adventure", "Comedy", "Drama", "Mystery", "Slice of Life"), titles(genres));
        Screens.click(genres.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AnimeListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(site.root + "/genre/action", intent.getStringExtra("url"));
        assertEquals("Action", intent.getStringExtra("title"));

        // A rebuilt view gets the loader's result again: it replaces the list, not adds to it.
        Fragment fragment = ((MainPagerAdapter) main.viewpager.getAdapter()).getItem(3);
        main.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Detaching and attaching destroys and recreates the fragment's view. The loader's result
        // arrives again, yet the count stays at 6, not 12.
        main.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(6, tab(main, 3).getAdapter().getItemCount());
    }

    @Test
    public void pagedListLoadsTheNextPageAtItsEnd() {
        Intent intent = new Intent().putExtra("url", site.root + "/genre/action").putExtra("title", "Action");
        // The observer goes on before the start, which starts the load.
        ActivityController<AnimeListActivity> controller = Robolectric.buildActivity(AnimeListActivity.class, intent).create();
        AnimeListActivity list = controller.get();
        List<List<Integer>> inserted = Screens.insertions(list.adapter);
        controller.start().postCreate(null).resume().visible();
        assertEquals("Action", list.tvTitle.getText().toString());
        // The first page does not fill the screen, so its end shows at once and the list asks for
        // the next page; the third page is empty, which ends the paging.
        Screens.until(() -> list.pageUrl.endsWith("/page/3") && !list.mRecycler.isLoadingMore());
        RecyclerView grid = list.mRecycler.getRecyclerView();
        assertEquals(titlesOf(anime -> anime.genres().contains("Action")),
                list.items.stream().map(header -> header.title).collect(Collectors.joining(",")));
        // Page 2 adds one anime at 2, and the empty page 3 adds none.
        assertEquals(List.of(List.of(2, 1), List.of(3, 0)), inserted);
        // Row 2 may not be laid out yet after the last page, so the test waits for its holder
        // before tapping.
        Screens.until(() -> grid.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Tidebreaker Academy", tapOpensDetails(list, grid, 2).title);
    }

    @Test
    public void pageUrlJoinsWithOneSlash() {
        // Built without Robolectric, since buildPageUrl only reads url and page. With a trailing
        // slash and the starting page, it must give .../a/page/1; without the slash and with page
        // 2, it must give .../a/page/2. So the slash is added only when it is missing.
        AnimeListActivity list = new AnimeListActivity();
        list.url = "https://site.example/genre/a/";
        list.buildPageUrl();
        assertEquals("https://site.example/genre/a/page/1", list.pageUrl);
        list.url = "https://site.example/genre/a";
        list.page = 2;
        list.buildPageUrl();
        assertEquals("https://site.example/genre/a/page/2", list.pageUrl);
    }

    @Test
    public void searchShowsTheResultsOfATypedQuery() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((SearchView) search.findViewById(R.id.searchView)).setQuery("clockwork fox", true);
        // setQuery with submit true also submits the query, which starts the search.
        RecyclerView results = search.findViewById(R.id.rcv);
        Screens.until(() -> results.getChildCount() > 0);
        // The lower-case query still matches the title "Clockwork Fox".
        assertEquals(List.of("Clockwork Fox"), titles(results));
        assertEquals(site.root + "/anime/clockwork-fox", tapOpensDetails(search, results, 0).url);
    }
}

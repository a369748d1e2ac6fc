/*
 * Drives DetailActivity against a StandInSite. setUp starts the site, grants storage before any
 * screen touches the history and favourite stores, and takes the first catalogue anime. open
 * builds the screen and waits until the detail has loaded and a row exists for every episode. The
 * tests then check the read-more toggle, the history highlight and reverse order, the favourite
 * icon and store, and the intent an episode tap sends to PlayActivity.
 */
package com.gallevia.anifeak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.Screens;
import com.gallevia.anifeak.core.model.AnimeEpisode;
import com.gallevia.anifeak.core.model.AnimeHeader;
import com.gallevia.anifeak.core.model.AnimeHistory;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AnimeFavoriteStore;
import unnamed.AnimeHistoryStore;
import unnamed.StandInSite;

/** An anime's details, its episodes, the favourite toggle and opening an episode. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    /**
     * Set fresh by setUp before each test.
     */
    StandInSite site;
    StandInSite.Anime anime;
    AnimeHeader header;

    @Before
    public void setUp() throws Exception {
        site = StandInSite.start();
        Screens.grantStorage();
        anime = site.catalogue.get(0);
        header = new AnimeHeader(anime.title(), site.animeUrl(anime), "");
    }

    /**
     * Waits for both the loaded detail and one child view per episode, so every row is bound and
     * row index n holds episode n+1. This relies on all episodes being laid out at once.
     */
    static DetailActivity open(AnimeHeader header) {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("anime", header)).setup().get();
        RecyclerView episodes = detail.findViewById(R.id.rcv_episode);
        Screens.until(() -> detail.detail != null && episodes.getChildCount() == detail.detail.episodes.size());
        return detail;
    }

    private static int color(TextView view) {
        return view.getCurrentTextColor();
    }

    @Test
    public void detailsShowTheAnimeAndItsEpisodes() {
        // Episode 3 was watched before.
        DetailActivity host = Robolectric.buildActivity(DetailActivity.class).get();
        // The activity is never set up and serves only as a Context for the store. The entry marks
        // episode 3 on server 1 as watched, saved before the screen under test loads.
        AnimeHistoryStore.saveHistory(host, new AnimeHistory(header, new AnimeEpisode("", site.episodeUrl(anime, 3, 1))));
        DetailActivity detail = open(header);

        assertEquals(anime.title(), detail.tvTitle.getText().toString());
        assertEquals(anime.description(), ((TextView) detail.findViewById(R.id.expandable_text_view)).getText().toString());
        assertEquals(site.root + "/cover/" + anime.slug() + ".png", detail.detail.image);
        TextView readMore = detail.findViewById(R.id.btn_read_more);
        Screens.click(readMore);
        assertEquals("Read less", readMore.getText().toString());
        // One 50 ms idle of the looper before the second tap, so that tap is not taken as a repeat
        // of the first.
        Screens.until(() -> true);
        Screens.click(readMore);
        assertEquals("Read more", readMore.getText().toString());

        RecyclerView episodes = detail.findViewById(R.id.rcv_episode);
        List<TextView> rows = Screens.find(episodes, TextView.class);
        assertEquals(anime.title() + " Episode 1", rows.get(0).getText().toString());
        int marked = detail.getResources().getColor(R.color.episode_selected);
        // Rows are in episode order, so index 2 is episode 3, the one saved in history; only it
        // gets the selected colour.
        assertEquals(marked, color(rows.get(2)));
        assertTrue(marked != color(rows.get(0)));

        Screens.click(detail.findViewById(R.id.tv_reverse));
        // Lets the reversed list rebind, after which position 0 holds the last episode.
        Screens.until(() -> true);
        assertEquals(anime.title() + " Episode " + anime.episodes(),
                ((TextView) episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void reverseBeforeTheEpisodesLoadDoesNothing() {
        // Only created, so the episode page exists but its load has neither started nor finished
        // when reverse is tapped.
        ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("anime", header)).create();
        Screens.click(controller.get().episodePage.getView().findViewById(R.id.tv_reverse));
        // The rest of the lifecycle starts the load. The first row must still be Episode 1,
        // showing that the early tap left the order untouched.
        DetailActivity detail = controller.start().postCreate(null).resume().visible().get();
        RecyclerView episodes = detail.findViewById(R.id.rcv_episode);
        Screens.until(() -> detail.detail != null && episodes.getChildCount() > 0);
        assertEquals(anime.title() + " Episode 1", Screens.find(episodes, TextView.class).get(0).getText().toString());
    }

    @Test
    public void favouriteToggleChangesTheIconAndTheFile() {
        DetailActivity detail = open(header);
        // getCreatedFromResId reports which drawable resource the icon was last set from.
        assertEquals(R.drawable.ic_favorite_off, shadowOf(detail.imgFavorite.getDrawable()).getCreatedFromResId());
        Screens.click(detail.imgFavorite);
        assertEquals(R.drawable.ic_favorite_on, shadowOf(detail.imgFavorite.getDrawable()).getCreatedFromResId());
        // The tap writes the favourite before the click returns, so the store can be read back at
        // once.
        assertEquals(anime.title(), AnimeFavoriteStore.getFavorites(detail).get(0).title);
        Screens.until(() -> true);
        Screens.click(detail.imgFavorite);
        assertEquals(R.drawable.ic_favorite_off, shadowOf(detail.imgFavorite.getDrawable()).getCreatedFromResId());
        // The second tap removes the entry, so the lookup by header finds nothing.
        assertNull(AnimeFavoriteStore.findFavorite(detail, header));
    }

    @Test
    public void episodeTapOpensThePlayerAndSavesHistory() {
        DetailActivity detail = open(header);
        RecyclerView episodes = detail.findViewById(R.id.rcv_episode);
        // Position 1 is episode 2. The intent must carry that episode and the whole detail, and
        // history must record the episode's id.
        Screens.click(episodes.findViewHolderForAdapterPosition(1).itemView);
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        AnimeEpisode episode = play.getParcelableExtra("episode");
        assertEquals(site.episodeUrl(anime, 2, 1), episode.url);
        assertEquals(anime.episodes(), ((com.gallevia.anifeak.core.model.AnimeDetail) play.getParcelableExtra("anime")).episodes.size());
        assertEquals(episode.id, AnimeHistoryStore.findHistory(detail, header).episodeId);
    }
}

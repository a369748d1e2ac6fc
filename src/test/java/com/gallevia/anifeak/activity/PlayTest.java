/*
 * Tests PlayActivity against a StandInSite. setUp builds an AnimeDetail with the catalogue's
 * episode count, each episode pointing at its server 1 URL. open starts the player on a 1-based
 * episode number. loaded waits until the player's URL is that episode's stream on the given server
 * and two server rows are bound. The seek test installs StillMedia into the shared JZMediaManager
 * singleton in place of the player's media interface.
 */
package com.gallevia.anifeak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.Surface;
import android.widget.TextView;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayer;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.Screens;
import com.gallevia.anifeak.core.model.AnimeDetail;
import com.gallevia.anifeak.core.model.AnimeEpisode;
import com.gallevia.anifeak.core.model.AnimeHeader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnimeHistoryStore;
import unnamed.StandInSite;

/** The player screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    StandInSite site;
    StandInSite.Anime anime;
    AnimeDetail detail;

    @Before
    public void setUp() throws Exception {
        site = StandInSite.start();
        Screens.grantStorage();
        anime = site.catalogue.get(0);
        ArrayList<AnimeEpisode> episodes = new ArrayList<>();
        // Episode numbers start at 1, so number n sits at list index n-1, as open relies on.
        for (int i = 1; i <= anime.episodes(); i++) {
            episodes.add(new AnimeEpisode(anime.title() + " Episode " + i, site.episodeUrl(anime, i, 1)));
        }
        detail = new AnimeDetail(new AnimeHeader(anime.title(), site.animeUrl(anime), ""), "", episodes);
    }

    private PlayActivity open(int episode) {
        PlayActivity play = Robolectric.buildActivity(PlayActivity.class, new Intent()
                .putExtra("anime", detail).putExtra("episode", detail.episodes.get(episode - 1))).setup().get();
        loaded(play, episode, 1);
        return play;
    }

    /** Waits until the player is set up with this episode's stream from this server. */
    private void loaded(PlayActivity play, int episode, int server) {
        // dataSourceObjects is checked before getCurrentUrl is read. The row count of 2 matches
        // the two servers each episode offers.
        Screens.until(() -> play.videoPlayer.dataSourceObjects != null
                && site.streamUrl(anime, episode, server).equals(play.videoPlayer.getCurrentUrl())
                && play.rcvServer.getChildCount() == 2);
    }

    @Test
    public void playerShowsTheServersAndPlaysTheStream() {
        PlayActivity play = open(2);
        assertEquals(anime.title() + " Episode 2", play.tvTitle.getText().toString());
        // The player is left preparing, since no real media is played under Robolectric.
        assertEquals(JZVideoPlayer.CURRENT_STATE_PREPARING, play.videoPlayer.currentState);
        assertEquals(play.videoPlayer, play.container.getChildAt(0));
        List<TextView> servers = Screens.find(play.rcvServer, TextView.class);
        assertEquals("Server 1", servers.get(0).getText().toString());
        // Server 1 is marked as selected when the screen opens.
        assertEquals(play.getResources().getColor(R.color.server_selected), servers.get(0).getCurrentTextColor());

        // Row 1 is server 2; the tap must reload episode 2 from that server's stream and mark it
        // as selected.
        Screens.click(play.rcvServer.findViewHolderForAdapterPosition(1).itemView);
        loaded(play, 2, 2);
        assertTrue(play.servers.get(1).selected);
    }

    @Test
    public void episodeDialogMarksTheCurrentEpisodeAndSwitches() {
        PlayActivity play = open(2);
        Screens.click(play.findViewById(R.id.imgEpisodes));
        // The episode dialog is looked up by its fragment tag, "episodes_list".
        DialogFragment dialog = (DialogFragment) play.getSupportFragmentManager().findFragmentByTag("episodes_list");
        RecyclerView list = dialog.getDialog().findViewById(R.id.rcv_episode);
        Screens.until(() -> list.getChildCount() == anime.episodes());
        int marked = play.getResources().getColor(R.color.episode_selected);
        // Position 1 is episode 2, the one playing, so it carries the selected colour.
        assertEquals(marked, ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_title)).getCurrentTextColor());

        // Position 2 is episode 3. The tap must close the dialog, load that episode's server 1
        // stream and record it in history.
        Screens.click(list.findViewHolderForAdapterPosition(2).itemView);
        assertFalse(dialog.isAdded());
        loaded(play, 3, 1);
        assertEquals(detail.episodes.get(2).id, AnimeHistoryStore.findHistory(play, detail).episodeId);
    }

    /** A media player that stands still at a position, for the seek buttons. */
    static class StillMedia extends JZMediaInterface {
        /**
         * position can be changed by the test between clicks, and seeks records every target the
         * player asks for.
         */
        long position;
        final List<Long> seeks = new ArrayList<>();

        StillMedia(long position) {
            this.position = position;
        }

        @Override public void seekTo(long time) { seeks.add(time); }
        @Override public long getCurrentPosition() { return position; }
        /**
         * The fixed 100000 ms duration is the bound that fast-forward is checked against.
         */
        @Override public long getDuration() { return 100_000; }
        @Override public boolean isPlaying() { return true; }
        @Override public void start() { }
        @Override public void prepare() { }
        @Override public void pause() { }
        @Override public void release() { }
        @Override public void setSurface(Surface surface) { }
        @Override public void setVolume(float left, float right) { }
    }

    @Test
    public void rewindAndFastForwardSeekTenSeconds() {
        PlayActivity play = open(1);
        StillMedia media = new StillMedia(30_000);
        // Replaces the singleton's media interface, so the buttons act on StillMedia rather than
        // on the player's own.
        JZMediaManager.instance().jzMediaInterface = media;
        // Forces the playing state so that the seek buttons act.
        play.videoPlayer.currentState = JZVideoPlayer.CURRENT_STATE_PLAYING;
        play.videoPlayer.findViewById(R.id.jz_fast_foward).performClick();
        play.videoPlayer.findViewById(R.id.jz_rewind).performClick();
        // From 30000, fast-forward asks for 30000+10000=40000. The position stays still, so rewind
        // then asks for 30000-10000=20000.
        assertEquals(List.of(40_000L, 20_000L), media.seeks);
        // No seek below zero, and none past the end.
        media.position = 10_000;
        // At 10000, the rewind target would be 0.
        play.videoPlayer.findViewById(R.id.jz_rewind).performClick();
        media.position = 95_000;
        // At 95000, the forward target would be 105000, past the 100000 duration; neither tap adds
        // a seek, so the count stays at 2.
        play.videoPlayer.findViewById(R.id.jz_fast_foward).performClick();
        assertEquals(2, media.seeks.size());
    }
}

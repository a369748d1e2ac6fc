/*
 * Plays one episode. A loader resolves the episode's page URL into a playable link and a server
 * list, then playLink places a player sized to 16:9 into the container. Picking a server or
 * another episode changes currentUrl and reruns the loader under the same id, and picking an
 * episode also saves history. Native and interstitial ads are set up on load, and the interstitial
 * is shown in onDestroy if it has loaded. The intent must carry an AnimeDetail under "anime" and
 * an AnimeEpisode under "episode", as DetailActivity sends them.
 */
package com.gallevia.anifeak.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.google.android.gms.ads.NativeExpressAdView;
import com.gallevia.anifeak.MyJZVideoPlayerStandard;
import com.gallevia.anifeak.R;
import com.gallevia.anifeak.adapter.AnimeServerAdapter;
import com.gallevia.anifeak.adapter.EpisodeAdapter;
import com.gallevia.anifeak.core.model.AnimeDetail;
import com.gallevia.anifeak.core.model.AnimeEpisode;
import com.gallevia.anifeak.core.model.AnimeHistory;
import com.gallevia.anifeak.fragment.EpisodeDialogFragment;

import java.util.ArrayList;

import unnamed.AdListenerAdapter;
import unnamed.AdManager;
import unnamed.AdRequest;
import unnamed.AdSize;
import unnamed.AnimeHistoryStore;
import unnamed.AnimeServer;
import unnamed.AnimeSourceGroup;
import unnamed.InterstitialAd;
import unnamed.PreferenceStore;
import unnamed.VideoPageTask;

public class PlayActivity extends BaseActivity implements AnimeServerAdapter.ServerClickListener, EpisodeAdapter.EpisodeClickListener,
        LoaderManager.LoaderCallbacks<AnimeSourceGroup> {
    /**
     * Created once in loadContent and reused for every link; playLink adds it back to the
     * container each time.
     */
    public MyJZVideoPlayerStandard videoPlayer;
    @BindView(R.id.layoutProgressBar)
     RelativeLayout layoutProgressBar;

    @BindView(R.id.adMobViewNative)
     RelativeLayout adMobViewNative;
    @BindView(R.id.container)
     FrameLayout container;

    @BindView(R.id.rcvServer)
     RecyclerView rcvServer;
    @BindView(R.id.tvTitle)
     TextView tvTitle;
    ArrayList<AnimeServer> servers;
    AnimeServerAdapter serverAdapter;

    AnimeDetail animeDetail;
    AnimeEpisode episode;

    /**
     * Handed to the player as a start offset in playLink; the shown code never sets it to anything
     * but 0.
     */
    public long playPosition = 0;

    /**
     * Page URL for the next loader run; onCreateLoader reads it, so it must be set before
     * loadVideoPage is called.
     */
    String currentUrl = "";
    InterstitialAd interstitialAd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play;
    }

    @OnClick(R.id.imgEpisodes)
    void imgEpisodesClick() {
        EpisodeDialogFragment dialogFragment = new EpisodeDialogFragment();

        Bundle b = new Bundle();
        // Uses animeDetail and episode read from the intent in loadContent, so both must be
        // non-null when the episodes button is tapped.
        b.putParcelableArrayList("episodes", animeDetail.episodes);
        b.putLong("current_id", episode.id);
        dialogFragment.setArguments(b);

        // The tag lets the episode onItemClick find and dismiss this dialog.
        dialogFragment.show(getSupportFragmentManager(), "episodes_list");
    }

    @Override
    protected void loadContent() {
        videoPlayer = new MyJZVideoPlayerStandard(this);
        videoPlayer.setKeepScreenOn(true);
        layoutProgressBar.setBackgroundColor(Color.parseColor("#111111"));
        servers = new ArrayList<>();
        serverAdapter = new AnimeServerAdapter(this, servers, this);
        rcvServer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvServer.setAdapter(serverAdapter);

        Intent i = getIntent();
        animeDetail = i.getParcelableExtra("anime");
        episode = i.getParcelableExtra("episode");
        // Without both extras no video page loads, but the ads are still set up.
        if (episode != null && animeDetail != null) {
            currentUrl = episode.url;
            loadVideoPage();
        }
        setupNativeAd();
        setupInterstitialAd();
    }
     void loadVideoPage(){
        // Every load shares id 123456. initLoader creates the loader the first time, and
        // restartLoader replaces it later so the new currentUrl is fetched instead of the old
        // result being delivered again; forceLoad starts the fetch at once in both cases.
        Loader l = getSupportLoaderManager().getLoader(123456);
        layoutProgressBar.setVisibility(View.VISIBLE);
        if (l==null){
            getSupportLoaderManager().initLoader(123456,null,this).forceLoad();
        }else {
            getSupportLoaderManager().restartLoader(123456,null,this).forceLoad();
        }
    }
    protected void setupInterstitialAd() {
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from settings, and loading starts now so an ad may be ready by
        // onDestroy.
        interstitialAd.setAdUnitId(PreferenceStore.getString(this, PreferenceStore.keySettingAdsInterstitial));
        AdRequest adRequest = new AdRequest.Builder().build();

        // Load ads into Interstitial Ads
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Server taps arrive here, and episode taps arrive at the AnimeEpisode overload below; only
     * that one saves history.
     */
    @Override
    public void onItemClick(int position, AnimeServer server) {
        currentUrl = server.url;
        loadVideoPage();
    }

    @Override
    public Loader<AnimeSourceGroup> onCreateLoader(int id, Bundle args) {
        return new VideoPageTask(this, currentUrl);
    }

    @Override
    public void onLoadFinished(Loader<AnimeSourceGroup> loader, AnimeSourceGroup data) {
        // On a null result the server list and title stay as they were, and an empty link is
        // passed to the player.
        layoutProgressBar.setVisibility(View.GONE);
        String link = "";
        if (data != null) {
            servers.clear();
            // Clearing and refilling keeps the same list object the adapter was built with, so
            // notifyDataSetChanged shows the new servers.
            servers.addAll(data.servers);
            serverAdapter.notifyDataSetChanged();
            tvTitle.setText(data.title);
            link = data.url;
        }
        playLink(link);
    }


    /**
     * If an ad fails to load, its container is hidden; an exception while building the ad view is
     * printed and the screen continues without it.
     */
    public void setupNativeAd() {
        try {
            NativeExpressAdView mAdView = new NativeExpressAdView(this);
            mAdView.setAdSize(AdSize.h);
            mAdView.setAdUnitId(PreferenceStore.getString(this, PreferenceStore.keySettingAdsNative));
            adMobViewNative.addView(mAdView);

            // Request for Ads
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load ads into the native ad view
            mAdView.loadAd(adRequest);
            mAdView.setAdListener(new AdListenerAdapter() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    adMobViewNative.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Show the interstitial on leaving if one has loaded
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        super.onDestroy();
    }


    public void playLink(String link) {
        Log.e("linkplay",link);
        container.removeAllViews();

        // Stops whatever JZVideoPlayer was playing before this player is set up with the new link.
        JZVideoPlayer.releaseAllVideos();
        container.removeAllViews();
        videoPlayer.setUp(link, 0, "");
        videoPlayer.startVideo();
        videoPlayer.cancelDismissControlViewTimer();
        try {
            videoPlayer.seekToInAdvance = playPosition;
        } catch (Exception e) {
            e.printStackTrace();
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, displayMetrics.widthPixels / 16 * 9);
        // The container was emptied above, so it holds only this one player view.
        container.addView(videoPlayer, layoutParams);
        AdManager.refresh(this);
    }


    @Override
    public void onPause() {
        // Releasing on pause stops playback when the activity leaves the foreground, and onResume
        // does not restart it.
        JZVideoPlayer.releaseAllVideos();

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        AdManager.refresh(this);
    }


    @Override
    public void onItemClick(int position, final AnimeEpisode episode) {
        // Closes the episode dialog that imgEpisodesClick opened, found by its tag.
        Fragment f = getSupportFragmentManager().findFragmentByTag("episodes_list");
        if (f != null && f instanceof DialogFragment) {
            ((DialogFragment) f).dismiss();
        }

        // episode and currentUrl both change before loadVideoPage, so the loader fetches the new
        // episode's page.
        this.episode = episode;
        currentUrl=this.episode.url;
        loadVideoPage();



        // The history entry pairs the unchanged animeDetail with the newly chosen episode.
        AnimeHistoryStore.saveHistory(this, new AnimeHistory(animeDetail, episode));
    }

    @Override
    public void onLoaderReset(Loader<AnimeSourceGroup> loader) {

    }

}

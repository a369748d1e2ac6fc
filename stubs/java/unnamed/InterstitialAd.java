package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad: it never loads, so it is never shown.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The stand-in serves no ad. */
    public void loadAd(AdRequest request) {
    }

    /**
     * Always false; the SDK's ad turns true after a successful load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

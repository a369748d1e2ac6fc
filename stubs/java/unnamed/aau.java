package unnamed;

import android.content.Context;

/**
 * Stand-in for the ads SDK's interstitial ad: it never loads, so it is never shown.
 */
public class aau {
    public aau(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad: the stand-in serves none. */
    public void a(AdRequest request) {
    }

    /** Whether an ad has loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad. */
    public void b() {
    }
}

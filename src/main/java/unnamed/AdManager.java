/*
 * Static utilities with no state of their own, each taking the Context it needs. loadBanner builds
 * the ad view, attaches it and registers its failure listener, and only then requests an ad.
 * refresh has an empty body.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Helpers the screens share: the network and package checks, the grid width, the confirm dialog
 * and the ads.
 */
public class AdManager {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the info is null, which counts as offline. A network that is
        // still connecting also counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details, since only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** One grid column for each 160dp of screen width, and at least two. */
    public static int getColumnCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels are turned into dp before dividing, and the result is truncated. 1080px at
        // density 3 is 360dp, which gives 2.25 and so 2 columns, while an 800dp screen gives 5.
        return Math.max(2, (int) (metrics.widthPixels / metrics.density / 160));
    }

    public static void showConfirmDialog(Context context, String message, DialogInterface.OnClickListener onOk,
                                         DialogInterface.OnClickListener onCancel) {
        // Needs an activity context to show. A null listener leaves its button doing nothing but
        // closing the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, onOk)
                .setNegativeButton(android.R.string.cancel, onCancel)
                .show();
    }

    /** Puts a banner into adView; the container hides when the banner fails to load. */
    public static void loadBanner(Context context, RelativeLayout adView, final LinearLayout container, String adUnitId) {
        NativeExpressAdView banner = new NativeExpressAdView(context);
        banner.setAdSize(AdSize.h);
        banner.setAdUnitId(adUnitId);
        adView.addView(banner);
        // The listener is set before loadAd so that a failure of this request is reported to it.
        banner.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The container is hidden, not just the banner, so the whole empty slot collapses.
                container.setVisibility(View.GONE);
            }
        });
        banner.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called after each new link and on resume. The ads here come from the ads stand-in, which
     * loads none, so there is nothing to refresh.
     */
    public static void refresh(Activity activity) {
    }
}

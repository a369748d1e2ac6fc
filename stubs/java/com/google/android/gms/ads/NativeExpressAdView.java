package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import unnamed.AdListenerAdapter;
import unnamed.AdRequest;
import unnamed.AdSize;

/**
 * Stand-in for the ads SDK's native ad view (an ad service is not rebuilt here). It loads nothing:
 * every load reports failure to the listener on the main thread, so the app hides the ad slot.
 */
public class NativeExpressAdView extends FrameLayout {
    private AdListenerAdapter listener;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListenerAdapter listener) {
        this.listener = listener;
    }

    /** The failure is posted, so a listener set right after this call still receives it. */
    public void loadAd(AdRequest request) {
        // Every load reports a no-fill failure and shows nothing, unlike the SDK's view, which
        // requests an ad over the network.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }
}

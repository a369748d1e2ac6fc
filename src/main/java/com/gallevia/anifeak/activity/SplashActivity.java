/*
 * Picks the first real screen from settings fetched over the network. onCreate enqueues one
 * Retrofit request. onResponse stores every field of a non-null body through saveSetting before
 * calling open, so the next screen reads the new values, and onFailure calls open directly. open
 * moves to the main thread, starts DemoActivity or MainActivity and finishes this activity so Back
 * does not return to it.
 */
package com.gallevia.anifeak.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AnimeApi;
import unnamed.HomeSetting;
import unnamed.PreferenceStore;
import unnamed.RestClientHolder;
import unnamed.SiteConfig;

/**
 * The launcher: fetches the settings, stores them, then opens the demo screen or the home screen.
 * A failed fetch keeps the stored settings and opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request runs asynchronously, once per onCreate, with no retry. A recreated activity
        // sends it again.
        RestClientHolder.getClient().create(AnimeApi.class).getApiInfo(SiteConfig.apiKey).enqueue(new Callback<HomeSetting>() {
            @Override
            public void onResponse(Call<HomeSetting> call, Response<HomeSetting> response) {
                // body() is null for an HTTP error status or an empty body, and nothing is saved
                // then.
                HomeSetting setting = response.body();
                if (setting != null) {
                    saveSetting(setting);
                }
                // Demo opens only when a setting arrived with isDemo true. For example, a 500
                // response opens MainActivity.
                open(setting != null && setting.isDemo);
            }

            @Override
            public void onFailure(Call<HomeSetting> call, Throwable t) {
                // The failure is only printed, and the user sees no message before the home screen
                // opens.
                t.printStackTrace();
                open(false);
            }
        });
    }

    /**
     * Writes each field under its own PreferenceStore key, one call per field, and clears nothing
     * first. A field added to HomeSetting is stored only once a line for it is added here.
     */
    private void saveSetting(HomeSetting setting) {
        PreferenceStore.putBoolean(this, PreferenceStore.keySettingIsDemo, setting.isDemo);
        PreferenceStore.putString(this, PreferenceStore.keySettingAppLink, setting.appLink);
        PreferenceStore.putString(this, PreferenceStore.keySettingRelateLink, setting.relateLink);
        PreferenceStore.putInt(this, PreferenceStore.keySettingUpdate, setting.update);
        PreferenceStore.putString(this, PreferenceStore.keySettingUpdateDescription, setting.updateDescription);
        PreferenceStore.putString(this, PreferenceStore.keySettingUpdateLink, setting.updateLink);
        PreferenceStore.putString(this, PreferenceStore.keySettingUpdateImage, setting.updateImage);
        PreferenceStore.putString(this, PreferenceStore.keySettingAdsBanner, setting.adsBanner);
        PreferenceStore.putString(this, PreferenceStore.keySettingAdsInterstitial, setting.adsInterstitial);
        PreferenceStore.putString(this, PreferenceStore.keySettingAdsNative, setting.adsNative);
        PreferenceStore.putString(this, PreferenceStore.keySettingPromoTitle, setting.promoTitle);
        PreferenceStore.putString(this, PreferenceStore.keySettingPromoImage, setting.promoImage);
        PreferenceStore.putString(this, PreferenceStore.keySettingPromoUrl, setting.promoUrl);
        PreferenceStore.putString(this, PreferenceStore.keySettingPromoPackage, setting.promoPackage);
        PreferenceStore.putString(this, PreferenceStore.keySettingFavTitle, setting.favTitle);
        PreferenceStore.putString(this, PreferenceStore.keySettingFavImage, setting.favImage);
        PreferenceStore.putString(this, PreferenceStore.keySettingFavUrl, setting.favUrl);
        PreferenceStore.putString(this, PreferenceStore.keySettingFavDes, setting.favDescription);
        PreferenceStore.putString(this, PreferenceStore.keySettingTextDemo, setting.textDemo);
    }

    /** The callback may come on a network thread: the next screen opens on the main thread. */
    private void open(final boolean isDemo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, isDemo ? DemoActivity.class : MainActivity.class));
                // finish removes the splash from the back stack after the next screen is started.
                finish();
            }
        });
    }
}

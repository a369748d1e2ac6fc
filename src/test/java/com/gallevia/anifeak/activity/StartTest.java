/*
 * Robolectric tests of the start flow: SplashActivity fetches a settings file from StandInSite,
 * stores its values in PreferenceStore and opens either MainActivity or DemoActivity. Further
 * tests check the home screen's title and tabs, the promo dialog driven by stored promo values,
 * and the menu's intents. serveSettings points the site at a temp file with a chosen body.
 * restoreSettings runs after every test and points the site back at stubs/site/settings.json, so
 * later launches are served the stock settings again.
 */
package com.gallevia.anifeak.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.gallevia.anifeak.R;
import com.gallevia.anifeak.Screens;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PreferenceStore;
import unnamed.StandInSite;

/** The start, the home screen and its menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    StandInSite site;

    @Before
    public void setUp() throws Exception {
        site = StandInSite.start();
        Screens.grantStorage();
    }

    @After
    public void restoreSettings() {
        site.settingsFile = Path.of("stubs/site/settings.json");
    }

    /**
     * Builds and sets up SplashActivity and hands it to Screens.open; the tests expect the
     * Activity it returns to be the screen the splash led to.
     */
    private Activity launch() {
        return Screens.open(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    /**
     * Writes the given text to a new temp file and points the site at it, so the next launch
     * fetches that body instead of the stock settings.
     */
    private void serveSettings(String json) throws Exception {
        Path file = Files.createTempFile("settings", ".json");
        Files.writeString(file, json);
        site.settingsFile = file;
    }

    @Test
    public void startStoresTheSettingsAndOpensTheHomeScreen() {
        Activity shown = launch();
        assertTrue(shown instanceof MainActivity);
        assertEquals("market://details?id=com.gallevia.anifeak",
                PreferenceStore.getString(shown, PreferenceStore.keySettingAppLink));
        // Both expected values come from the stock settings file, showing that a successful fetch
        // copies its fields into PreferenceStore.
        assertEquals("stand-in-native", PreferenceStore.getString(shown, PreferenceStore.keySettingAdsNative));
    }

    @Test
    public void startOpensTheDemoScreenWhenTheSettingsSaySo() throws Exception {
        // Only the is_demo flag is flipped in the stock text, so the choice of DemoActivity rests
        // on that flag alone; the replace matches only the exact spacing written in the file.
        serveSettings(Files.readString(Path.of("stubs/site/settings.json")).replace("\"is_demo\": false", "\"is_demo\": true"));
        assertTrue(launch() instanceof DemoActivity);
    }

    @Test
    public void aFailedFetchStillOpensTheHomeScreen() throws Exception {
        // A body that is not JSON still ends on MainActivity, and the app link setting is not
        // taken from it.
        serveSettings("this is not json");
        Activity shown = launch();
        assertTrue(shown instanceof MainActivity);
        assertEquals("", PreferenceStore.getString(shown, PreferenceStore.keySettingAppLink));
    }

    @Test
    public void homeScreenHasItsTitleAndSixTabsInOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("AniFeak", main.tvTitle.getText().toString());
        TabLayout tabs = main.tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        // Six tab titles in exactly this order; the null dialog check shows that no promo dialog
        // opens when no promo values have been stored.
        assertEquals(List.of("HISTORY", "FAVORITE", "LASEST UPDATE", "GENRES", "ON GOING", "POPULAR"), titles);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Stores a promo title, URL and package in the application's preferences before MainActivity
     * is created, then returns the latest dialog, which is null when none was shown.
     */
    private Dialog promo(String url) {
        android.content.Context app = RuntimeEnvironment.getApplication();
        PreferenceStore.putString(app, PreferenceStore.keySettingPromoTitle, "Try our other app");
        PreferenceStore.putString(app, PreferenceStore.keySettingPromoUrl, url);
        PreferenceStore.putString(app, PreferenceStore.keySettingPromoPackage, "com.example.promo");
        Robolectric.buildActivity(MainActivity.class).setup();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void promoDialogOkOpensThePromoUrl() {
        Dialog dialog = promo("https://promo.example/app");
        assertTrue(dialog.isShowing());
        assertEquals("Try our other app", ((TextView) dialog.findViewById(R.id.tvPromoTitle)).getText().toString());
        // OK starts an ACTION_VIEW intent on the stored promo URL and closes the dialog.
        Screens.click(dialog.findViewById(R.id.buttonok));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://promo.example/app", opened.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void promoDialogCancelOnlyCloses() {
        Dialog dialog = promo("https://promo.example/app");
        // Cancel closes the dialog and starts nothing, so the next started activity is null.
        Screens.click(dialog.findViewById(R.id.buttoncancel));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void noPromoWhenThePromoPackageIsInstalled() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.promo";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        assertNull(promo("https://promo.example/app"));
    }

    @Test
    public void menuOpensSearchAndTheStoredLinks() {
        // Each menu item is checked through the next started intent: search opens SearchActivity,
        // the app link opens the market URL stored from the settings, and the related link opens a
        // publisher search.
        MainActivity main = (MainActivity) launch();
        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        shadowOf(main).clickMenuItem(R.id.action_app_link);
        assertEquals("market://details?id=com.gallevia.anifeak", shadowOf(main).getNextStartedActivity().getDataString());
        shadowOf(main).clickMenuItem(R.id.action_relate_link);
        assertEquals("market://search?q=pub:Gallevia", shadowOf(main).getNextStartedActivity().getDataString());
    }
}

/*
 * Reads and writes single values in one private SharedPreferences file, whose name and key strings
 * are held in public static fields. Each call looks the file up by name, so all calls share one
 * store. Values can be written as int, string or boolean, but only strings can be read back here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    /**
     * Public and not final: reassigning it sends later calls to a different preferences file, and
     * values already saved stay in the old one.
     */
    public static String prefsName = "watchcartoononline";
    /**
     * Keys are plain strings; two fields with equal text would share one stored value, so each
     * must stay unique.
     */
    public static String keyAdsSplashScreen = "SP_ADS_SCREEN_SPLASH";
    public static String keyAdsDetailActivity = "SP_ADS_DETAIL_ACTIVITY";
    public static String keyAdsFavActivity = "SP_ADS_FAV_ACTIVITY";

    public static String keySettingIsDemo = "SP_SETTING_IS_DEMO";
    public static String keySettingAppLink = "SP_SETTING_APP_LINK";
    public static String keySettingRelateLink = "SP_SETTING_RELATE_LINK";
    public static String keySettingUpdate = "SP_SETTING_UPDATE";
    public static String keySettingUpdateDescription = "SP_SETTING_UPDATE_DESCRIPTION";
    public static String keySettingUpdateLink = "SP_SETTING_UPDATE_LINK";
    public static String keySettingUpdateImage = "SP_SETTING_UPDATE_IMAGE";
    public static String keySettingAdsBanner = "SP_SETTING_ADS_BANNER";
    public static String keySettingAdsInterstitial = "SP_SETTING_ADS_INTERSTITIAL";
    public static String keySettingAdsNative = "SP_SETTING_ADS_NATIVE";
    public static String keySettingPromoTitle = "SP_SETTING_PROMO_TITLE";
    public static String keySettingPromoImage = "SP_SETTING_PROMO_IMAGE";
    public static String keySettingPromoUrl = "SP_SETTING_PROMO_URL";
    public static String keySettingPromoPackage = "SP_SETTING_PROMO_PACKAGE";

    public static String keySettingFavTitle = "SP_SETTING_FAV_TITLE";
    public static String keySettingFavImage = "SP_SETTING_FAV_IMAGE";
    public static String keySettingFavUrl = "SP_SETTING_FAV_URL";
    public static String keySettingFavDes = "SP_SETTING_FAV_DES";

    public static String keySettingTextDemo = "SP_SETTING_TEXT_DEMO";

    public static String keyFormatSource = "SP_FORMAT_SOURCE";

    public static String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // A missing key yields "", so an unset key cannot be told apart from one stored as empty.
        // A key stored with putInt or putBoolean makes this call throw ClassCastException.
        return sp.getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        // commit writes to disk synchronously, blocking the calling thread; its success result is
        // ignored.
        editor.commit();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // Same synchronous commit as putInt, replacing any earlier value under the key.
        editor.commit();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}

/*
 * Carries remote settings decoded by Gson: a demo flag and text, app and related links, an update
 * notice, ad strings, a promo entry and a fav entry. Fields absent from the JSON keep Java
 * defaults: false for isDemo, 0 for update, null for the strings.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Each field maps to the JSON key named in its SerializedName annotation. The server data must match
 * that key, not the Java field name.
 */
public class HomeSetting {

    @SerializedName("is_demo")
    public boolean isDemo;

    @SerializedName("app_link")
    public String appLink;

    @SerializedName("relate_link")
    public String relateLink;

    /**
     * An int field, so Gson cannot parse a non-numeric value here and fails the whole object.
     */
    @SerializedName("update")
    public int update;

    @SerializedName("update_description")
    public String updateDescription;

    @SerializedName("update_link")
    public String updateLink;

    @SerializedName("update_image")
    public String updateImage;

    @SerializedName("ads_banner")
    public String adsBanner;

    @SerializedName("ads_interstitial")
    public String adsInterstitial;

    @SerializedName("ads_native")
    public String adsNative;

    @SerializedName("promo_title")
    public String promoTitle;

    @SerializedName("promo_image")
    public String promoImage;

    @SerializedName("promo_url")
    public String promoUrl;

    @SerializedName("promo_package")
    public String promoPackage;

    @SerializedName("fav_title")
    public String favTitle;

    @SerializedName("fav_image")
    public String favImage;

    @SerializedName("fav_url")
    public String favUrl;

    @SerializedName("fav_des")
    public String favDescription;

    @SerializedName("domain_url")
    public String domainUrl;

    @SerializedName("text_demo")
    public String textDemo;

    /**
     * Prints every field except textDemo, using shortened labels such as updateDes, adsInter and
     * favDes, with strings in single quotes and null fields shown as null.
     */
    @Override
    public String toString() {
        return "HomeSetting{" +
            "isDemo:" + isDemo +
            ", appLink:'" + appLink + '\'' +
            ", relateLink:'" + relateLink + '\'' +
            ", update:" + update +
            ", updateDes:'" + updateDescription + '\'' +
            ", updateLink:'" + updateLink + '\'' +
            ", updateImage:'" + updateImage + '\'' +
            ", adsBanner:'" + adsBanner + '\'' +
            ", adsInter:'" + adsInterstitial + '\'' +
            ", adsNative:'" + adsNative + '\'' +
            ", promoTitle:'" + promoTitle + '\'' +
            ", promoImage:'" + promoImage + '\'' +
            ", promoUrl:'" + promoUrl + '\'' +
            ", promoPackage:'" + promoPackage + '\'' +
            ", favTitle:'" + favTitle + '\'' +
            ", favImage:'" + favImage + '\'' +
            ", favUrl:'" + favUrl + '\'' +
            ", favDes:'" + favDescription + '\'' +
            ", domainUrl:'" + domainUrl + '\'' +
            '}';
    }
}

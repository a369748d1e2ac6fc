package unnamed;

/**
 * Each field maps to the JSON key named in its JsonName annotation. The server data must match
 * that key, not the Java field name.
 */
public class HomeSetting {

    @JsonName(name = "is_demo")
    public boolean isDemo;

    @JsonName(name = "app_link")
    public String appLink;

    @JsonName(name = "relate_link")
    public String relateLink;

    /**
     * update is numeric, so the JSON value must be a number, not a boolean.
     */
    @JsonName(name = "update")
    public int update;

    @JsonName(name = "update_description")
    public String updateDescription;

    @JsonName(name = "update_link")
    public String updateLink;

    @JsonName(name = "update_image")
    public String updateImage;

    @JsonName(name = "ads_banner")
    public String adsBanner;

    @JsonName(name = "ads_interstitial")
    public String adsInterstitial;

    @JsonName(name = "ads_native")
    public String adsNative;

    @JsonName(name = "promo_title")
    public String promoTitle;

    @JsonName(name = "promo_image")
    public String promoImage;

    @JsonName(name = "promo_url")
    public String promoUrl;

    @JsonName(name = "promo_package")
    public String promoPackage;

    @JsonName(name = "fav_title")
    public String favTitle;

    @JsonName(name = "fav_image")
    public String favImage;

    @JsonName(name = "fav_url")
    public String favUrl;

    @JsonName(name = "fav_des")
    public String favDescription;

    @JsonName(name = "domain_url")
    public String domainUrl;

    @JsonName(name = "text_demo")
    public String textDemo;

    /**
     * Intended for logging. textDemo is not included in the output.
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

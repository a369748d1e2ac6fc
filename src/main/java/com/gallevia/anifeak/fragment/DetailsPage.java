/*
 * Shows an anime's description and cover image on a page built from R.layout.page_anime_details,
 * with a native express ad below it. Callers push data through updateContent, which prefers the
 * full detail and falls back to the header's image. The read-more button switches the description
 * between collapsed and expanded.
 */
package com.gallevia.anifeak.fragment;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import com.google.android.gms.ads.NativeExpressAdView;
import com.gallevia.anifeak.R;
import com.gallevia.anifeak.core.model.AnimeDetail;
import com.gallevia.anifeak.core.model.AnimeHeader;

import unnamed.AppPage;
import unnamed.PreferenceStore;
import unnamed.AdListenerAdapter;
import unnamed.AdRequest;
import unnamed.AdSize;

public class DetailsPage extends AppPage {

    @BindView(R.id.expandable_text_view)
    ExpandableTextView expandableTextView;
    @BindView(R.id.img_drama)
    ImageView imgDrama;
    @BindView(R.id.btn_read_more)
    TextView btnReadMore;
    @BindView(R.id.ad_mob_view_native)
    RelativeLayout adMobViewNative;

    public DetailsPage(ViewGroup parent) {
        super(parent, R.layout.page_anime_details);
    }

    @Override
    public void onViewCreated(View view) {
        ButterKnife.bind(this, view);
        // The ad is requested only after binding, because loadAd adds its view to adMobViewNative.
        loadAd();
    }

    /**
     * When animeDetail is null, only the header image is loaded and the description keeps its
     * previous text. In that case animeHeader must be non-null. Glide is given the application
     * context, so the image load follows the application's lifetime rather than this page's.
     */
    public void updateContent(AnimeHeader animeHeader, AnimeDetail animeDetail) {
        if (animeDetail != null) {
            expandableTextView.setText(animeDetail.description);
            // load the cover image into imgDrama
            Glide.with(getContext().getApplicationContext())
                    .load(animeDetail.image)
                    .into(imgDrama);
        } else {
            if (!animeHeader.image.equals("")) {
                Log.e("infofrag", "updatecontent");

                Glide.with(getContext().getApplicationContext())
                        .load(animeHeader.image)
                        .into(imgDrama);
            }
        }
    }

    @OnClick(R.id.btn_read_more)
    void btnReadMoreClick() {
        // The label is chosen from the state before toggle(). A collapsed view gets the read-less
        // label because the next call expands it, and the other way round.
        btnReadMore.setText(expandableTextView.isExpanded() ? R.string.details_read_more :
                R.string.details_read_less);

        expandableTextView.toggle();
    }

    /**
     * Any exception while creating, adding or loading the ad view is caught and only printed, so
     * ad problems do not stop the page from showing. The ad unit ID is read again from
     * PreferenceStore under keySettingAdsNative on each call.
     */
    public void loadAd() {
        try {
            final NativeExpressAdView adView = new NativeExpressAdView(getContext());

            adView.setAdSize(AdSize.h);
            adView.setAdUnitId(PreferenceStore.getString(getContext(), PreferenceStore.keySettingAdsNative));

            adMobViewNative.addView(adView);

            // build an ad request and load it
            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);

            adView.setAdListener(new AdListenerAdapter() {

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    // hide the ad container when the ad fails to load
                    adMobViewNative.setVisibility(View.GONE);

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Hosts the home screen: a tabbed pager of six fragments, a menu with search and two external
 * links, and a promo dialog shown on load. loadContent sets up the toolbar, fills the pager
 * through setupViewPager, links the tabs to it and then calls showPromoDialog. The promo's title,
 * image, URL and package, and both menu links, are all strings read from PreferenceStore, so what
 * appears depends on stored settings rather than on this class.
 */
package com.gallevia.anifeak.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import com.gallevia.anifeak.CustomViewPager;
import com.gallevia.anifeak.R;
import com.gallevia.anifeak.fragment.FavoriteFragment;
import com.gallevia.anifeak.fragment.GenresFragment;
import com.gallevia.anifeak.fragment.HistoryFragment;
import com.gallevia.anifeak.fragment.HomeFragment;

import unnamed.AdManager;
import unnamed.MainPagerAdapter;
import unnamed.PreferenceStore;
import unnamed.SiteConfig;

public class MainActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Public, so code outside this activity can change the toolbar title.
     */
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.layoutProgressBar)
    RelativeLayout layoutProgressBar;
    @BindView(R.id.adMobView)
     RelativeLayout adMobView;
    @BindView(R.id.llAdmob)
     LinearLayout lladmob;

    /**
     * Bound as CustomViewPager, so the layout must use that class under this id.
     */
    @BindView(R.id.viewpager)
    CustomViewPager viewpager;
    @BindView(R.id.tabs)
     TabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Shows nothing when the promo title setting is empty. With a title but no promo URL, the
     * dialog shows and both buttons only close it. With a URL, the dialog shows only if the
     * package named by the promo package setting is not installed, and OK then opens the URL.
     */
    public void showPromoDialog() {
        try {
            if (!PreferenceStore.getString(this, PreferenceStore.keySettingPromoTitle).equals("")) {

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                LayoutInflater inflater = this.getLayoutInflater();
                // Inflated with a null parent because the AlertDialog provides the container once
                // setView is called.
                View promoDialog = inflater.inflate(R.layout.dialog_promo, null);
                dialogBuilder.setView(promoDialog);
                ImageView imgPromo = promoDialog.findViewById(R.id.image_dialog);
                TextView tvPromoTitle = promoDialog.findViewById(R.id.tvPromoTitle);
                // Glide is given the application context, so the image request follows the app's
                // lifecycle rather than this activity's.
                Glide.with(getApplicationContext()).load(PreferenceStore.getString(this, PreferenceStore.keySettingPromoImage)).into(imgPromo);
                tvPromoTitle.setText(PreferenceStore.getString(this, PreferenceStore.keySettingPromoTitle));
                final AlertDialog dialog = dialogBuilder.create();
                // With no URL the promo is informational only, and both buttons just dismiss it.
                if (PreferenceStore.getString(this, PreferenceStore.keySettingPromoUrl).equals("")) {
                    dialog.show();
                    // These buttons belong to the inflated layout, not the dialog's own buttons,
                    // so each needs its own listener to close the dialog.
                    promoDialog.findViewById(R.id.buttonok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    promoDialog.findViewById(R.id.buttoncancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // No promo for a package that is already installed
                    if (AdManager.isPackageInstalled(MainActivity.this, PreferenceStore.getString(this, PreferenceStore.keySettingPromoPackage))) {

                    } else {
                        dialog.show();
                        promoDialog.findViewById(R.id.buttonok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The URL is read again at tap time, not captured when the dialog
                                // was built.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceStore.getString(MainActivity.this, PreferenceStore.keySettingPromoUrl))));
                                dialog.dismiss();
                            }
                        });

                        promoDialog.findViewById(R.id.buttoncancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        }catch (Exception e) {
            // An exception ends the method with only a stack trace; one thrown after show() leaves
            // the dialog open without its button listeners.
            e.printStackTrace();
        }
    }

    @Override
    protected void loadContent() {
        setSupportActionBar(toolbar);
        setupViewPager(viewpager);
        tabLayout.setupWithViewPager(viewpager);
        tvTitle.setText(getResources().getString(R.string.app_name));
        // Runs after the pager and tabs are built, so the dialog opens over the finished home
        // screen.
        showPromoDialog();
    }

    /**
     * Builds six tabs in a fixed order: history, favorite, latest, genres, ongoing and popular,
     * titled by the strings passed to addFragment. Each HomeFragment gets a "url" and a "type"
     * argument, while GenresFragment gets only a "url". Every URL is SiteConfig.siteUrl, with a
     * path added for all pages except latest.
     */
    private void setupViewPager(CustomViewPager viewPager) {
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new HistoryFragment(), "HISTORY");
        adapter.addFragment(new FavoriteFragment(), "FAVORITE");

        HomeFragment homeFragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("url", SiteConfig.siteUrl);
        args.putInt("type", HomeFragment.TYPE_LATEST);
        homeFragment.setArguments(args);
        adapter.addFragment(homeFragment, "LASEST UPDATE");

        GenresFragment genresFragment = new GenresFragment();
        Bundle bundlegenres = new Bundle();
        bundlegenres.putString("url", SiteConfig.siteUrl + "/home/genres");
        genresFragment.setArguments(bundlegenres);
        adapter.addFragment(genresFragment, "GENRES");

        HomeFragment ongoingFragment = new HomeFragment();
        Bundle bundleOngoing = new Bundle();
        bundleOngoing.putString("url", SiteConfig.siteUrl + "/home/ongoing");
        bundleOngoing.putInt("type", HomeFragment.TYPE_ONGOING);
        ongoingFragment.setArguments(bundleOngoing);
        adapter.addFragment(ongoingFragment, "ON GOING");


        HomeFragment popularFragment = new HomeFragment();
        Bundle bundleP = new Bundle();
        bundleP.putString("url", SiteConfig.siteUrl + "/home/popular-animes");
        bundleP.putInt("type", HomeFragment.TYPE_POPULAR);
        popularFragment.setArguments(bundleP);
        adapter.addFragment(popularFragment, "POPULAR");

        viewPager.setAdapter(adapter);
        // A limit of 6 with six pages keeps every page alive, so switching tabs does not destroy
        // and rebuild their views.
        viewPager.setOffscreenPageLimit(6);
    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem menuSearch = menu.findItem(R.id.action_search);
        // mutate gives this icon its own drawable state, so the color filter does not tint other
        // uses of the same drawable resource.
        menuSearch.getIcon().mutate();
        menuSearch.getIcon().setColorFilter(new PorterDuffColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent intent = null;
        // Search opens SearchActivity, and the two link items open URLs from PreferenceStore with
        // ACTION_VIEW.
        switch (id) {
            case R.id.action_search:
                intent = new Intent(this, SearchActivity.class);
                break;
            case R.id.action_app_link:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceStore.getString(this, PreferenceStore.keySettingAppLink)));
                break;
            case R.id.action_relate_link:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PreferenceStore.getString(this, PreferenceStore.keySettingRelateLink)));
                break;
        }
        // intent stays null for any other id, which then goes to the superclass.
        if (intent != null) {
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

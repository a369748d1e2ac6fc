/*
 * Base screen that inflates a subclass layout, binds its views, and only calls the subclass's
 * loadContent when the network is available. Otherwise it shows a refresh button, and each tap on
 * it checks the network again.
 */
package com.gallevia.anifeak.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gallevia.anifeak.R;

import unnamed.AdManager;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The state passed to onCreate, kept for subclasses to read later. It is null on a first
     * launch.
     */
    protected Bundle savedState;

    @BindView(R.id.rlRefreshInternet)
    RelativeLayout btnRefreshInternet;

    protected abstract int getLayoutId();

    protected abstract void loadContent();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must come before checkInternet, which sets btnRefreshInternet's visibility.
        ButterKnife.bind(this);
        savedState = savedInstanceState;
        checkInternet();
    }

    @OnClick(R.id.rlRefreshInternet)
    void btnRefreshInternetClick() {
        checkInternet();
    }

    /**
     * Each call that finds a network calls loadContent again, so a subclass that loads twice this
     * way runs its setup twice.
     */
    private void checkInternet() {
        if (AdManager.isNetworkAvailable(BaseActivity.this)) {
            btnRefreshInternet.setVisibility(View.GONE);
            loadContent();
        } else {
            btnRefreshInternet.setVisibility(View.VISIBLE);
        }
    }
}

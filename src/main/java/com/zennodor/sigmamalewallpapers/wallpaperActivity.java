/*
 * Shows a swipeable pager of the wallpapers passed in the launching intent, with buttons to apply
 * the current one to the lock or home screen and a floating button for a further action. onCreate
 * hides the action bar, builds the pager from the intent extras, wires the three buttons to
 * WallpaperActionListener with codes 0, 1 and 2, and loads an interstitial and a banner ad.
 * setWallpaper loads the current page's image URL as a bitmap and hands it to a WallpaperSetTarget
 * carrying the screen type.
 */
package com.zennodor.sigmamalewallpapers;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import ads.AdRequest;

import appcompat.AppCompatActivity;
import appcompat.WindowDecorActionBar;

import callback.Callbacks;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.Objects;

import model.Wallpaper;

import wallpaper.InterstitialLoadCallback;
import wallpaper.ViewTypeKey;
import wallpaper.WallpaperActionListener;
import wallpaper.WallpaperPagerAdapter;
import wallpaper.WallpaperSetTarget;

public class wallpaperActivity extends AppCompatActivity {

    /**
     * viewPager and wallpapers are set in onCreate and read by setWallpaper, so onCreate must run
     * before any call to it.
     */
    public ViewPager viewPager;
    public ArrayList<Wallpaper> wallpapers;
    public InterstitialAd interstitialAd;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        WindowDecorActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        // Hide the action bar.
        if (!actionBar.hiddenByApp) {
            actionBar.hiddenByApp = true;
            actionBar.updateVisibility(false);
        }

        Button buttonSetLockScreen = findViewById(R.id.button_set_lock_screen);
        Button buttonSetHomeScreen = findViewById(R.id.button_set_home_screen);
        viewPager = findViewById(R.id.viewPager);

        // Both values come from the launching intent: position falls back to DEFAULT_POSITION (0)
        // when absent, and wallpapers is null when the list extra is missing.
        wallpapers = getIntent().getParcelableArrayListExtra("wallpapers");
        int currentPosition = getIntent().getIntExtra("position", DEFAULT_POSITION);

        WallpaperPagerAdapter wallpaperPagerAdapter = new WallpaperPagerAdapter(this, wallpapers);
        viewPager.setAdapter(wallpaperPagerAdapter);
        viewPager.setCurrentItem(currentPosition);

        // One listener class serves all three buttons; the second argument tells them apart.
        buttonSetLockScreen.setOnClickListener(new WallpaperActionListener(this, 0));
        buttonSetHomeScreen.setOnClickListener(new WallpaperActionListener(this, 1));

        MobileAds.initialize(this, new ViewTypeKey(1));

        Callbacks interstitialRequestBuilder = new Callbacks(18);

        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest(interstitialRequestBuilder),new InterstitialLoadCallback(this));

        FloatingActionButton downloadButton = findViewById(R.id.floatingActionButton);
        downloadButton.setOnClickListener(new WallpaperActionListener(this, 2));

        AdView adView = findViewById(R.id.adView2);
        Callbacks bannerRequestBuilder = new Callbacks(18);
        AdRequest adRequest = new AdRequest(bannerRequestBuilder);
        adView.loadAd(adRequest);

    }

    public final void setWallpaper(int screenType) {
        // The wallpaper used is whichever page is showing at the time of the call; with the pager
        // on page 2, for example, the URL of wallpapers.get(2) is loaded.
        int selectedPosition = viewPager.getCurrentItem();
        String wallpaperUrl = wallpapers.get(selectedPosition).url;

        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        Context context = requestManager.context;
        Glide glide = requestManager.glide;
        // The request is typed to Bitmap and decodes as a bitmap, so the target receives a decoded
        // Bitmap for the given screen type.
        RequestBuilder requestBuilder = new RequestBuilder(glide, requestManager, Bitmap.class, context)
                .apply(RequestManager.DECODE_TYPE_BITMAP)
                .load(wallpaperUrl);
        requestBuilder.into(new WallpaperSetTarget(this, screenType), requestBuilder);
    }
}

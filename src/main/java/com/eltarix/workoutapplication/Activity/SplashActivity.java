/*
 * Full-screen launch screen that registers ad test devices and starts interstitial, banner and
 * native ad loading through the Ads singleton. It tops up the native ad pool, then after 3000 ms
 * posts a SplashNavigator to move on.
 */
package com.eltarix.workoutapplication.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.eltarix.workoutapplication.Utility.Ads;

import app.ui.listeners.SplashNavigator;
import app.util.AdLoadLogger;
import app.util.PreferencesManager;

import homeworkout.homeworkouts.withnoequipment.easyworkout.R;

import java.util.Arrays;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    public PreferencesManager userPrefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        List<String> testDeviceIds = Arrays.asList("YOUR_TEST_DEVICE_ID_1");
        RequestConfiguration configuration =
                new RequestConfiguration.
                        Builder()
                        .setTestDeviceIds(testDeviceIds)
                        .build();


        // Set before any ad load below, so the test-device configuration covers those requests.
        MobileAds.setRequestConfiguration(configuration);
        setContentView(R.layout.activity_splash_screen);

        Ads mAds = Ads.getInstance(this);
        mAds.showInterstitial(false, null);
        mAds.loadBannerAd();
        mAds.loadNativeAd(Ads.activity, null, null, true);
        // When fewer than 15 native ads are held, five more are requested in one call, and each
        // result goes to AdLoadLogger.
        if (Ads.nativeAds.size() < 15) {
            AdLoader adLoader = new AdLoader.Builder(Ads.activity, mAds.getNativeid())
                    .forUnifiedNativeAd(AdLoadLogger.INSTANCE)
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID_2").build();
            adLoader.loadAds(adRequest, 5);
        }
        userPrefs = new PreferencesManager(this);


        // The handler is created on the main thread inside onCreate, so the navigator runs there
        // after the three-second delay.
        new Handler().postDelayed(new SplashNavigator(SplashActivity.this), 3000);
    }
}

package com.solravex.voicetotext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.InterstitialAd;

/**
 * Launcher: starts loading the interstitial that MainActivity shows, then opens MainActivity with
 * the "isaddshow" extra and closes itself.
 */
public class SplashActivity extends Activity {
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.loadAd();
        startActivity(new Intent(this, MainActivity.class).putExtra("isaddshow", true));
        finish();
    }
}

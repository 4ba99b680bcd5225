// Stand-in for the ad SDK's banner view, written for this project: no ad network is reached here,
// so the banner is an empty view that only logs its load and its release.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void loadAd() {
        Log.i("AdView", "banner " + adSize + " loaded for " + placementId);
    }

    public void destroy() {
        Log.i("AdView", "banner " + adSize + " destroyed for " + placementId);
    }
}

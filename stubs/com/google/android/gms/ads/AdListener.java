// Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, not served here; no ad ever fills).
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}

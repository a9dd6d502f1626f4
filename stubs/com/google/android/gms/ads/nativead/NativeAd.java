// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served here; no ad ever fills).
package com.google.android.gms.ads.nativead;

import d.f.b.b.e.a.rq;

public abstract class NativeAd {
    /** The media content. */
    public abstract rq getMediaContent();

    /** The star rating, or null. */
    public abstract Double getStarRating();

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}

// Stand-in for com.google.android.gms.ads.AdSize (Google Mobile Ads, not served here; no ad ever fills), for the banner AdView.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

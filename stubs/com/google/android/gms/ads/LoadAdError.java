// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads, not served here; no ad ever fills).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}

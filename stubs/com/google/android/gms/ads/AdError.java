// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads, not served here; no ad ever fills).
package com.google.android.gms.ads;

public class AdError {
    public final int a;
    public final String b;
    public final String c;

    public AdError(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}

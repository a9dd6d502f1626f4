// Stand-in for com.google.android.gms.ads.AdRequest and its Builder (Google Mobile Ads, not served here; no ad ever fills).
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}

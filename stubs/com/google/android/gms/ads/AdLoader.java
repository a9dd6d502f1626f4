// Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads, not served here; no ad ever fills): its remote loader delivers no ad.
package com.google.android.gms.ads;

import android.content.Context;

import d.f.b.b.e.a.uq;
import d.f.b.b.e.a.wm;

public class AdLoader {
    public final wm a;
    public final Context b_4;
    public final uq c;

    public AdLoader(Context context, uq loader, wm requestMapper) {
        this.b_4 = context;
        this.c = loader;
        this.a = requestMapper;
    }
}

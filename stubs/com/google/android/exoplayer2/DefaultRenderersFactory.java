// Stand-in for com.google.android.exoplayer2.DefaultRenderersFactory (ExoPlayer, not served here at
// the API this code uses).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public final Context context;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }
}

// Stand-in for com.google.android.gms.ads.nativead.MediaView (Google Mobile Ads, not served here; no ad ever fills): a plain frame.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.f.b.b.e.a.rq;

public class MediaView extends FrameLayout {
    private rq mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stored, while the real view shows the media.
     */
    public void setMediaContent(rq mediaContent) {
        this.mediaContent = mediaContent;
    }
}

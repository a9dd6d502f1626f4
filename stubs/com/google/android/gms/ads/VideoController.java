// Stand-in for com.google.android.gms.ads.VideoController (Google Mobile Ads, not served here; no ad ever fills).
package com.google.android.gms.ads;

public class VideoController {
    public final Object a = new Object();
    public Object b_4;
    public VideoLifecycleCallbacks c;

    public void b(Object videoController) {
        synchronized (a) {
            b_4 = videoController;
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        synchronized (a) {
            c = callbacks;
        }
    }

    /** Video lifecycle callbacks. */
    public abstract static class VideoLifecycleCallbacks {
        /** The video ended. */
        public void onVideoEnd() {
        }
    }
}

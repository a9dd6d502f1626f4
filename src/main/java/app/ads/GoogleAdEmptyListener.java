/*
 * Video lifecycle callback whose constructor ignores its GoogleAd argument and whose video-end
 * handler does nothing.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

public class GoogleAdEmptyListener extends VideoController.VideoLifecycleCallbacks {
    @Override
    public void onVideoEnd() {
    }

    public GoogleAdEmptyListener(GoogleAd googleAd) {
    }
}

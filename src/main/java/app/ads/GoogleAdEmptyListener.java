package app.ads;

import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

import d.f.b.b.a.q;

/**
 * Its callback does nothing, and the constructor keeps no reference to the GoogleAd passed in.
 */
public class GoogleAdEmptyListener extends q.a_2 {
    @Override
    public void a() {
    }

    public GoogleAdEmptyListener(GoogleAd googleAd) {
    }
}

/*
 * Relays full-screen ad events to the GoogleAd reached through owner.outer. On dismissal it runs
 * and clears the pending dismiss callback, loads the next interstitial for the owner's activity
 * and resets the ad delay. On a failed show it sets adState to 3 and resets the delay.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

public class GoogleAdCallback extends FullScreenContentCallback {
    public final GoogleAd.AdOwner owner;

    @Override
    public void onAdShowedFullScreenContent() {
    }

    public GoogleAdCallback(GoogleAd.AdOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (this.owner.outer.dismissCallback != null) {
            this.owner.outer.dismissCallback.onAdDismissed();
            // Cleared after one call, so a later dismissal does not run it again.
            this.owner.outer.dismissCallback = null;
        }
        this.owner.outer.loadInterstitial(this.owner.activity);
        this.owner.outer.resetAdDelay();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("ADSTATUS", "Ad Failed");
        this.owner.outer.adState = 3;
        this.owner.outer.resetAdDelay();
    }
}

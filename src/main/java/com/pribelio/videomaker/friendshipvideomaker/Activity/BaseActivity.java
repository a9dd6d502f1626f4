/*
 * Lets each subclass add a banner ad to a LinearLayout it supplies, through loadBannerAd.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Base of the module screens; gives them the banner slot.
 */
public class BaseActivity extends AppCompatActivity
{

    /**
     * Puts a banner in the container and asks for an ad. A failed load takes the banner out
     * again, so the container stays empty when no ad arrives.
     */
    public void loadBannerAd(Activity activity, final LinearLayout container)
    {
        // A new AdView is created on every call, so calling this twice on one container adds two
        // banners.
        final AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener()
        {
            @Override
            public void onAdFailedToLoad(LoadAdError error)
            {
                container.removeView(adView);
            }
        });
        // The banner is added before the request starts, so the failure listener's removeView
        // always has a view to take out.
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}

/*
 * Shows ads for the app from one shared instance, loading interstitial and native ads whose unit
 * ids come from the native library and rotate through three per kind. A Unity ad is shown after an
 * interstitial fails to load. loadInterstitial moves adState to 1 while loading, and its load
 * callback sets 2 on success or 3 on failure. showAd reads adState, canRequestAd, nativeEnabled
 * and showCounter to decide whether to show the interstitial, show the Unity ad, or run the
 * caller's dismissCallback at once. A failed load blocks new loads from showAd for
 * retryDelaySeconds seconds. loadNativeAd hands each loaded native ad to populateNativeAdView,
 * which fills a new view and swaps it into the given container.
 */
package com.pribelio.videomaker.friendshipvideomaker.Admanager;

import android.app.Activity;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import b.x.t;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.internal.Preconditions;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.ads.GoogleAdCallback;
import app.ads.GoogleAdEmptyListener;

import d.f.b.b.e.a.hq;
import d.f.b.b.e.a.iq;
import d.f.b.b.e.a.lo;
import d.f.b.b.e.a.o20;
import d.f.b.b.e.a.pm;
import d.f.b.b.e.a.pn;
import d.f.b.b.e.a.po;
import d.f.b.b.e.a.r50;
import d.f.b.b.e.a.rq;
import d.f.b.b.e.a.s50;
import d.f.b.b.e.a.sn;
import d.f.b.b.e.a.un;
import d.f.b.b.e.a.uq;
import d.f.b.b.e.a.vq;
import d.f.b.b.e.a.vz;
import d.f.b.b.e.a.wm;
import d.f.b.b.e.a.xn;

public class GoogleAd {

    static {
        // Runs once when the class is initialized, so the native id methods below are linked
        // before any load asks for an ad unit id.
        System.loadLibrary("native-lib");
    }

    /**
     * Cycles 0, 1, 2, then back to 0, choosing which of the three interstitial ids the next load
     * uses.
     */
    public int interstitialIndex = 0;
    /**
     * Same rotation as interstitialIndex, for the three native ids.
     */
    public int nativeIndex = 0;
    public int adCount = 0;
    /**
     * Converted to milliseconds in resetAdDelay: 15 gives a 15000 ms pause before loads may start
     * again.
     */
    public int retryDelaySeconds = 15;
    /**
     * Passed unchanged to every interstitial load.
     */
    public AdRequest adRequest;
    /**
     * Holds the most recently loaded interstitial, set by the load callback.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set false by resetAdDelay after a failed load and set true again once the delay ends; showAd
     * tests it before showing or reloading.
     */
    public boolean canRequestAd = true;
    /**
     * Gates native loading and the interstitial branch of showAd; while it is false, showAd can
     * show only the Unity ad, and only in state 3.
     */
    public boolean nativeEnabled = false;
    /**
     * 0 before any load, 1 while loading, 2 when an interstitial is ready, 3 after a failed load.
     */
    public int adState = 0;
    /**
     * The caller's pending callback; every path that runs it also sets it to null, so it fires at
     * most once per stored value.
     */
    public AdDismissCallback dismissCallback;

    public static GoogleAd instance;
    /**
     * Starts at 2, so the first showAd raises it to 3 and passes the at-least-2 test. It is then
     * reset to 0, the next call reaches only 1 and fails the test, and the call after that passes
     * again.
     */
    public int showCounter = 2;

    /**
     * Creates the instance on the first call, and every later call returns that same object.
     */
    public static GoogleAd getInstance() {
        if (instance == null) {
            instance = new GoogleAd();
        }
        return instance;
    }

    // Dismiss callback interface
    public interface AdDismissCallback {
        /**
         * Called when an ad closes, or straight away when no ad is shown, so the caller can go on.
         */
        void onAdDismissed();
    }

    // Ad unit ids are provided by native-lib
    public native String interstial_ggl1();

    /**
     * These three return the interstitial unit ids that loadInterstitial picks in rotation.
     */
    public native String interstial_ggl2();

    public native String interstial_ggl3();

    /**
     * These three return the native unit ids that loadNativeAd picks in rotation.
     */
    public native String Native1();

    public native String Native2();

    public native String Native3();

    // Loads a native ad, cycling through three ad unit ids
    public void loadNativeAd(final Activity activity, final LinearLayout nativeAdContainer) {
        // When native ads are off, the container is hidden, but it keeps its layout space, and no
        // request is made.
        if (!nativeEnabled) {
            nativeAdContainer.setVisibility(View.INVISIBLE);
            return;
        }
        String ad_id = "";
        // Picks the id for this load and moves the index on. For example, index 2 uses Native3 and
        // wraps back to 0.
        if (nativeIndex == 0) {
            ad_id = Native1();
            nativeIndex = 1;
        } else if (nativeIndex == 1) {
            ad_id = Native2();
            nativeIndex = 2;
        } else {
            ad_id = Native3();
            nativeIndex = 0;
        }
        hq builder = new hq();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        iq request = new iq(builder);
        // Fails fast with this message if activity is null, before the activity is passed on
        // below.
        Preconditions.checkNotNull(activity, "context cannot be null");
        sn adClient = un.f.b;
        o20 adapter = new o20();
        lo loaderBuilder = (lo) new pn(adClient, activity, ad_id, adapter).d(activity, false);
        // Each loaded ad goes to populateNativeAdView with the same container that was passed into
        // this call.
        NativeAd.OnNativeAdLoadedListener nativeAdListener = nativeAd -> populateNativeAdView(activity, nativeAdContainer, nativeAd);
        try {
            // A RemoteException is logged and loading goes on, in which case no loaded-ad listener
            // is attached.
            loaderBuilder.G3(new s50(nativeAdListener));
        } catch (RemoteException e) {
            t.K2("Failed to add google native ad listener", e);
        }
        // Failures are ignored, so after a failed load the container keeps whatever it showed
        // before.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
            }
        };
        try {
            loaderBuilder.C1(new pm(adListener));
        } catch (RemoteException e) {
            t.K2("Failed to set AdListener.", e);
        }
        AdLoader adLoader;
        try {
            // If building fails, a loader is built from a vq instead, so adLoader is never null at
            // the load call below.
            adLoader = new AdLoader(activity, loaderBuilder.b(), wm.a);
        } catch (RemoteException e) {
            t.D2("Failed to build AdLoader.", e);
            vq fallbackLoader = new vq();
            adLoader = new AdLoader(activity, new uq(fallbackLoader), wm.a);
        }

        try {
            // Starts the request built above; a RemoteException is only logged.
            adLoader.c.Y(adLoader.a.a(adLoader.b_4, request));
        } catch (RemoteException e) {
            t.D2("Failed to load ad.", e);
        }
    }

    /**
     * When Unity is ready, the callback stays stored and UnityAdsListener.onUnityAdsFinish runs
     * it; otherwise it runs here at once so the caller is not left waiting.
     */
    public void showUnityAd(final Activity activity) {
        if (UnityAds.isReady()) {
            UnityAds.show(activity);
        } else {
            if (dismissCallback != null) {
                dismissCallback.onAdDismissed();
                dismissCallback = null;
            }
        }
    }

    /**
     * Stores the callback first, so every branch below either shows an ad that will later end the
     * flow or runs the callback right away.
     */
    public void showAd(Activity activity, AdDismissCallback dismissCallback) {
        try {
            showCounter++;
            this.dismissCallback = dismissCallback;
            // Shows an interstitial only when native ads are on, the retry delay is over, an
            // interstitial exists and showCounter has reached 2; passing resets the counter.
            if (nativeEnabled && canRequestAd && interstitialAd != null && showCounter >= 2) {
                showCounter = 0;
                // In state 2 the callback is not run here; it stays stored for whatever handles
                // the interstitial's dismissal.
                if (adState == 2) {
                    interstitialAd.show(activity);
                } else if (adState == 3) {
                    showUnityAd(activity);
                    loadInterstitial(activity);
                } else if (this.dismissCallback != null) {
                    // A new interstitial is still loading (state 1): nothing is shown.
                    this.dismissCallback.onAdDismissed();
                    this.dismissCallback = null;
                }
            } else if (adState == 3) {
                showUnityAd(activity);
                if (canRequestAd) {
                    loadInterstitial(activity);
                }
            } else {
                // No ad applies, so the caller continues at once.
                if (this.dismissCallback != null) {
                    this.dismissCallback.onAdDismissed();
                    this.dismissCallback = null;
                }
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so showAd never throws to its caller.
            e.printStackTrace();
        }
    }

    /**
     * Inflates the native layout, binds the ad's fields to it and then puts it in place of the
     * container's contents.
     */
    public void populateNativeAdView(Activity context, LinearLayout nativeAdContainer, NativeAd nativeAd) {
        NativeAdView adView = (NativeAdView) context.getLayoutInflater()
                .inflate(R.layout.main_nativelayout, null);

        // Registers each asset view with the NativeAdView before the fields are filled.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        TextView headlineView = (TextView) adView.getHeadlineView();
        // The cast means the NativeAd passed in must be an r50.
        r50 nativeAdImpl = (r50) nativeAd;
        String headline;
        try {
            headline = nativeAdImpl.a.b();
        } catch (RemoteException e) {
            t.D2("", e);
            headline = null;
        }
        // The headline is set even when null, unlike the optional fields below, which hide their
        // view when null.
        headlineView.setText(headline);
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        String body;
        try {
            body = nativeAdImpl.a.e();
        } catch (RemoteException e) {
            t.D2("", e);
            body = null;
        }
        // Each optional text field is read once to test for null and again to set the text; if the
        // second read fails, the view is shown with empty text.
        if (body == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            TextView bodyView = (TextView) adView.getBodyView();
            String bodyText;
            try {
                bodyText = nativeAdImpl.a.e();
            } catch (RemoteException e) {
                t.D2("", e);
                bodyText = null;
            }
            bodyView.setText(bodyText);
        }
        String callToAction;
        try {
            callToAction = nativeAdImpl.a.k();
        } catch (RemoteException e) {
            t.D2("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            Button callToActionView = (Button) adView.getCallToActionView();
            String callToActionText;
            try {
                callToActionText = nativeAdImpl.a.k();
            } catch (RemoteException e) {
                t.D2("", e);
                callToActionText = null;
            }
            callToActionView.setText(callToActionText);
        }
        // The icon uses GONE, which frees its layout space, while the other missing fields use
        // INVISIBLE and keep theirs.
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAdImpl.c.b_4);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        String price;
        try {
            price = nativeAdImpl.a.l();
        } catch (RemoteException e) {
            t.D2("", e);
            price = null;
        }
        if (price == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            TextView priceView = (TextView) adView.getPriceView();
            String priceText;
            try {
                priceText = nativeAdImpl.a.l();
            } catch (RemoteException e) {
                t.D2("", e);
                priceText = null;
            }
            priceView.setText(priceText);
        }
        String store;
        try {
            store = nativeAdImpl.a.j();
        } catch (RemoteException e) {
            t.D2("", e);
            store = null;
        }
        if (store == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            TextView storeView = (TextView) adView.getStoreView();
            String storeText;
            try {
                storeText = nativeAdImpl.a.j();
            } catch (RemoteException e) {
                t.D2("", e);
                storeText = null;
            }
            storeView.setText(storeText);
        }
        // Rating comes from the public getter; when present it is set as a float and the bar made
        // visible.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        String advertiser;
        try {
            advertiser = nativeAdImpl.a.g();
        } catch (RemoteException e) {
            t.D2("", e);
            advertiser = null;
        }
        if (advertiser == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            TextView advertiserView = (TextView) adView.getAdvertiserView();
            String advertiserText;
            try {
                advertiserText = nativeAdImpl.a.g();
            } catch (RemoteException e) {
                t.D2("", e);
                advertiserText = null;
            }
            advertiserView.setText(advertiserText);
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Attaches the ad once all asset views are registered and filled.
        adView.setNativeAd(nativeAd);
        rq mediaContent = nativeAd.getMediaContent();
        try {
            // When the remote call returns a non-null value, it is passed into the content's
            // VideoController; failures are only logged.
            if (mediaContent.a.g() != null) {
                mediaContent.b.b(mediaContent.a.g());
            }
        } catch (RemoteException e) {
            t.D2("Exception occurred while getting video controller", e);
        }
        VideoController vc = mediaContent.b;
        boolean hasVideoContent = false;
        // Reads the controller's field under its own lock, and the lifecycle listener is attached
        // only when that field is set.
        synchronized (vc.a) {
            if (vc.b_4 != null) {
                hasVideoContent = true;
            }
        }
        if (hasVideoContent) {
            vc.setVideoLifecycleCallbacks(new GoogleAdEmptyListener(GoogleAd.this));
        }
        // Clearing first keeps at most this one ad view in the container.
        nativeAdContainer.removeAllViews();
        nativeAdContainer.addView(adView);
    }

    public void loadInterstitial(Activity activity) {
        // Start loading ad here...
        if (adState == 1) return;
        Log.d("ADSTATUS", "Ad Loading now");
        // Set before the load starts, so calls made while it is in progress return at the state 1
        // guard above.
        adState = 1;

        String ad_id = "";
        // Rotates ids the same way as native loading. For example, index 1 loads interstial_ggl2
        // and moves to 2.
        if (interstitialIndex == 0) {
            ad_id = interstial_ggl1();
            interstitialIndex = 1;
        } else if (interstitialIndex == 1) {
            ad_id = interstial_ggl2();
            interstitialIndex = 2;
        } else {
            ad_id = interstial_ggl3();
            interstitialIndex = 0;
        }
        InterstitialAd.load(activity, ad_id, adRequest,
                new AdOwner(activity) {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("ADSTATUS", "Ad Failed");
                        // State 3 makes the next showAd fall back to Unity, and resetAdDelay
                        // blocks reloading from showAd for retryDelaySeconds.
                        adState = 3;
                        resetAdDelay();
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        Log.d("ADSTATUS", "Ad Loaded");
                        // State 2 lets the next qualifying showAd display this ad.
                        adState = 2;
                        GoogleAd.this.interstitialAd = interstitialAd;
                        // Set Callback
                        GoogleAdCallback callback = new GoogleAdCallback(this);
                        vz loadedAd = (vz) interstitialAd;
                        try {
                            po remoteAd = loadedAd.c;
                            // The callback is attached only when the loaded ad's remote object
                            // exists; a RemoteException is logged and the ad stays usable.
                            if (remoteAd != null) {
                                remoteAd.S2(new xn(callback));
                            }
                        } catch (RemoteException e) {
                            t.N2("#007 Could not call remote method.", e);
                        }
                    }
                });
    }

    /**
     * The interstitial load callback. GoogleAdCallback reaches this GoogleAd and the activity
     * through it.
     */
    public class AdOwner extends InterstitialAdLoadCallback {
        /**
         * Exposes the enclosing GoogleAd to GoogleAdCallback, which receives only the AdOwner.
         */
        public final GoogleAd outer = GoogleAd.this;
        public final Activity activity;

        public AdOwner(Activity activity) {
            this.activity = activity;
        }
    }

    /**
     * Each failed load posts its own timer; the first one to fire lets requests resume.
     */
    public void resetAdDelay() {
        canRequestAd = false;
        // A Handler built without a Looper uses the current thread's Looper, so the thread that
        // calls this must have one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                canRequestAd = true;
            }
        }, retryDelaySeconds * 1000);
    }

    /**
     * Only the finish event acts; ready, start and error are ignored.
     */
    public class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
            // Runs the pending callback whatever the finish state was, so the caller continues
            // whether the ad completed or was skipped.
            if (dismissCallback != null) {
                dismissCallback.onAdDismissed();
                dismissCallback = null;
            }
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }
}

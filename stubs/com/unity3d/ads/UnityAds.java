// Stand-in for Unity Ads: keeps its set-up and listeners, is never ready, and a show just tells the
// listeners it finished.
package com.unity3d.ads;

import android.app.Activity;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class UnityAds {
    private static final Set<IUnityAdsListener> listeners = new CopyOnWriteArraySet<>();
    private static String gameId;
    private static boolean testMode;

    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, SHOW_ERROR }

    public static void initialize(Activity activity, String id, boolean test) {
        gameId = id;
        testMode = test;
    }

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static boolean isReady() {
        // Never ready, even after initialize, while Unity Ads becomes ready once an ad loads.
        return false;
    }

    public static void show(Activity activity) {
        for (IUnityAdsListener listener : listeners) {
            listener.onUnityAdsFinish("", FinishState.ERROR);
        }
    }
}

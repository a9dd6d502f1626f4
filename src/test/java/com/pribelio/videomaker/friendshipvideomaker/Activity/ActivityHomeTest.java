/*
 * Robolectric tests of ActivityHome against the local ContentServer. They cover its more-apps list
 * and banner pager and the links they open, and taps on links nothing can open. They also cover
 * when a user id is stored, how version_code switches native ads, how GoogleAd.showAd hands on to
 * its callback, and the home buttons with the server down. Server answers arrive on other threads,
 * so tests poll the main looper through idleUntil instead of idling once.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.activity.listeners.MoreAppResponseHandler;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityShortModule;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.BannerAd;
import com.pribelio.videomaker.friendshipvideomaker.R;

import contentserver.ContentServer;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityHomeTest {

    @Before
    public void setUp() {
        ContentServer.start();
        // Clearing the static instance makes GoogleAd.getInstance build fresh ad state, so no test
        // sees flags or counters left by another.
        GoogleAd.instance = null;
    }

    /** Runs the main looper until done holds (the HTTP answers arrive from other threads), at most 10 s. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // It returns quietly at the deadline; the caller's next assertions are what fail if done
        // never held.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
    }

    private static void layout(View view) {
        // Exactly 1080 wide and at most 1920 high, so the list or pager measures its content and
        // creates child views that taps can reach.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    private static String openedLink(ActivityHome home, View tapped) {
        tapped.performClick();
        // If the tap started nothing this is null and the next line fails the test.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    @Test
    public void showsTheServersMoreAppsAndBannersAndTapsOpenTheirLinks() throws Exception {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        idleUntil(() -> home.moreAppView.getAdapter() != null);
        assertEquals(3, ActivityHome.moreApps.size());
        assertEquals(2, ActivityHome.bannerAds.size());

        layout(home.moreAppView);
        // All three rows fit in 1920 px, so each app has a child; index 1 is the second app the
        // server lists.
        assertEquals(3, home.moreAppView.getChildCount());
        View row = home.moreAppView.getChildAt(1);
        assertEquals("Collage Maker", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("https://example.com/apps/collage-maker", openedLink(home, row));

        layout(home.bannerPager);
        shadowOf(Looper.getMainLooper()).idle();
        // Compared as sets, since the pager's children need not follow the order of bannerAds.
        Set<String> links = new HashSet<>();
        for (int i = 0; i < home.bannerPager.getChildCount(); i++) {
            links.add(openedLink(home, home.bannerPager.getChildAt(i)));
        }
        Set<String> expected = new HashSet<>();
        for (BannerAd banner : ActivityHome.bannerAds) {
            expected.add(banner.getUrl());
        }
        assertEquals(expected, links);
    }

    @Test
    public void aLinkNoInstalledAppOpensLeavesHomeRunning() throws Exception {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves; the taps below must not crash home and must leave no started
        // activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        idleUntil(() -> home.moreAppView.getAdapter() != null);
        layout(home.moreAppView);
        home.moreAppView.getChildAt(0).performClick();
        layout(home.bannerPager);
        shadowOf(Looper.getMainLooper()).idle();
        home.bannerPager.getChildAt(0).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void storesAUserIdOnlyWhenNoneIsStored() throws Exception {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        SharedPreferences prefs = home.getSharedPreferences("UserId", 0);
        // The id is written once the server answers; it must match digit groups of 8-4-4-4-20.
        idleUntil(() -> prefs.contains("mxuserid"));
        String id = prefs.getString("Id", null);
        assertTrue(prefs.getString("mxuserid", "").matches("\\d{8}-\\d{4}-\\d{4}-\\d{4}-\\d{20}"));

        // Only mxuserid is removed while Id stays; the second home must neither write mxuserid
        // again nor change Id. The 300 ms sleep gives a late write time to land before the check.
        prefs.edit().remove("mxuserid").commit();
        ActivityHome again = Robolectric.buildActivity(ActivityHome.class).setup().get();
        idleUntil(() -> again.moreAppView.getAdapter() != null);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.contains("mxuserid"));
        assertEquals(id, prefs.getString("Id", null));
    }

    @Test
    public void versionCodeOneTurnsNativeAdsOnAndShowAdHandsOnAfterTheFailedLoad() throws Exception {
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        idleUntil(() -> home.moreAppView.getAdapter() != null);
        MoreAppResponseHandler handler = new MoreAppResponseHandler(home);
        GoogleAd ad = GoogleAd.getInstance();
        // version_code is compared as text: "2" and "01" leave native ads off, only "1" turns them
        // on.
        handler.onSuccess(200, null, new JSONObject("{\"data\":{\"moreApp\":[],\"bannerAds\":[],\"version_code\":\"2\"}}"));
        assertFalse(ad.nativeEnabled);

        handler.onSuccess(200, null, new JSONObject("{\"data\":{\"moreApp\":[],\"bannerAds\":[],\"version_code\":\"1\"}}"));
        assertTrue(ad.nativeEnabled);
        shadowOf(Looper.getMainLooper()).idle();
        // the interstitial the "1" asked for failed to load
        assertEquals(3, ad.adState);
        // The count sits in an array because the lambda may only capture an effectively final
        // local.
        int[] dismissed = {0};
        ad.showAd(home, () -> dismissed[0]++);
        assertEquals(1, dismissed[0]);

        // an earlier interstitial was shown and the next one still loads: nothing to show, it hands on
        ad.interstitialAd = new com.google.android.gms.ads.interstitial.InterstitialAd() {
            @Override
            public void show(android.app.Activity activity) {
                throw new AssertionError("shown while loading");
            }
        };
        // adState 1 with a counter of 2 and requests allowed set up the case in the comment above;
        // the overridden show fails the test if showAd calls it, yet the callback must still run.
        ad.adState = 1;
        ad.canRequestAd = true;
        ad.showCounter = 2;
        ad.showAd(home, () -> dismissed[0]++);
        assertEquals(2, dismissed[0]);

        handler.onSuccess(200, null, new JSONObject("{\"data\":{\"moreApp\":[],\"bannerAds\":[],\"version_code\":\"01\"}}"));
        assertFalse(ad.nativeEnabled);
    }

    @Test
    public void serverDownLeavesHomeUsableAndItsButtonsOpenTheirScreens() throws Exception {
        // (a server another JVM runs on the same port keeps answering; the buttons must work either way)
        ContentServer.stop();
        ActivityHome home = Robolectric.buildActivity(ActivityHome.class).setup().get();
        // About 500 ms of 20 ms sleeps and idles lets the failed request settle before the buttons
        // are tapped.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        home.findViewById(R.id.btn_start).performClick();
        assertEquals(StartActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_short_video).performClick();
        assertEquals(ActivityShortModule.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Restarted for later tests; setUp also starts it before each test.
        ContentServer.start();
    }
}

package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import static com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivityTest.tapCard;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoListTest {

    @Before
    public void setUp() {
        ContentServer.start();
        Constant.loadedVideos.clear();
        Constant.resetFeed();
        Constant.useStatusApi = Constant.useLegacyApi = false;
    }

    private ActivityVideoList open() throws InterruptedException {
        ActivityVideoList list = Robolectric.buildActivity(ActivityVideoList.class).setup().get();
        waitFor(() -> Constant.loadedVideos.size() >= 3 && !Constant.feedLoading);
        return list;
    }

    @Test
    public void pagesOnAtItsEndAndATapPlaysThatVideo() throws Exception {
        ActivityVideoList list = open();
        int loaded = Constant.loadedVideos.size();
        assertEquals(loaded, list.RvVideoList.getAdapter().getItemCount());
        assertTrue(loaded < 15);

        list.RvVideoList.scrollToPosition(loaded - 1);
        waitFor(() -> Constant.loadedVideos.size() > loaded && !Constant.feedLoading);
        assertEquals(Constant.loadedVideos.size(), list.RvVideoList.getAdapter().getItemCount());

        list.RvVideoList.scrollToPosition(0);
        waitFor(() -> list.RvVideoList.findViewHolderForAdapterPosition(1) != null);
        tapCard(list.RvVideoList, 1);
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityVideoPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));
    }

    @Test
    public void showsTheReloadViewWhenNothingComesAndLoadsAgainFromIt() throws Exception {
        // a page past the feed's end: the server answers with no videos
        Constant.feedPage = 10;
        ActivityVideoList empty = Robolectric.buildActivity(ActivityVideoList.class).setup().get();
        waitFor(() -> empty.Llreloadview.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.progressView.getVisibility());

        // no network: nothing either; once it is back, the reload view loads the feed
        Constant.resetFeed();
        ConnectivityManager manager = (ConnectivityManager) empty.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityVideoList list = Robolectric.buildActivity(ActivityVideoList.class).setup().get();
        waitFor(() -> list.Llreloadview.getVisibility() == View.VISIBLE);
        assertEquals(0, Constant.loadedVideos.size());

        shadowOf(manager).setActiveNetworkInfo(network);
        list.Llreloadview.performClick();
        assertEquals(View.GONE, list.Llreloadview.getVisibility());
        waitFor(() -> Constant.loadedVideos.size() >= 3 && !Constant.feedLoading);
        assertEquals(View.GONE, list.Llreloadview.getVisibility());
        assertEquals(Constant.loadedVideos.size(), list.RvVideoList.getAdapter().getItemCount());
    }

    @Test
    public void tabsCategoryButtonAndBack() throws Exception {
        ActivityVideoList list = open();
        View[] tabs = {list.trending, list.popular, list.allvideo};
        TextView[] marked = {list.tab2, list.tab3, list.tab1};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (TextView tab : new TextView[]{list.tab1, list.tab2, list.tab3}) {
                boolean cleared = tab.getBackground() instanceof ColorDrawable && ((ColorDrawable) tab.getBackground()).getColor() == 0;
                assertEquals(tab != marked[i], cleared);
            }
        }

        list.Llcat.performClick();
        assertEquals(ActivityShortVideoCategory.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        ActivityVideoList other = open();
        other.imgback.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }

    @Test
    public void restoresTheSavedMyObjectList() throws Exception {
        // nothing saved: a list from an earlier screen is dropped
        Constant.unusedVideos.add(new videoinfo());
        open();
        assertTrue(Constant.unusedVideos.isEmpty());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("MyObject", "[{\"user\":\"Asha\"},{\"user\":\"Ravi\"}]").commit();
        Constant.loadedVideos.clear();
        Constant.resetFeed();
        open();
        assertEquals(2, Constant.unusedVideos.size());
        assertEquals("Ravi", Constant.unusedVideos.get(1).user);
    }
}

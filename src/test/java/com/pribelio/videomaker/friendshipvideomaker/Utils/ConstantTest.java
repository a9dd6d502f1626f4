/*
 * Robolectric tests that drive Constant's static loaders (wallpapers, shuffled videos and the
 * paged video feed) and the TemplateApi sort orders against the local ContentServer. They check
 * exact counts, order and file names. Loaders answer through Constant.LoadListener, so each test
 * hands them a Counter and calls await, which pumps the main looper until the single expected call
 * arrives. Loaded lists, feed paging and API flags all live in static fields of Constant and
 * AppUtils, so setUp starts the server and resets them before every test. Tests that change flags
 * mid-way reset the feed and clear the list themselves.
 */
package com.pribelio.videomaker.friendshipvideomaker.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoList;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoListData;
import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;

import app.network.api.TemplateApi;
import contentserver.ContentServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantTest {

    /**
     * Counts onLoadFinished calls and keeps the last isError, so await can insist on exactly one
     * report and a test can then read whether that report was a failure.
     */
    static class Counter implements Constant.LoadListener {
        int calls;
        boolean error;

        @Override
        public void onLoadFinished(boolean isError) {
            calls++;
            error = isError;
        }
    }

    Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ContentServer.start();
        // Static fields keep their values from one test to the next in the same class loader, so
        // AppUtils' context and Retrofit and every Constant list, page and flag are put back here
        // before each test.
        AppUtils.context = null;
        AppUtils.retrofit = null;
        Constant.loadedVideos.clear();
        Constant.shuffledVideos.clear();
        Constant.wallpapers.clear();
        Constant.resetFeed();
        // The chained assignment clears both API flags; languageIndex 0 is the language the
        // legacy-API test loads first.
        Constant.useStatusApi = Constant.useLegacyApi = false;
        Constant.languageIndex = 0;
    }

    /** Waits for the listener, then idles a little more so a second call would show. */
    static void await(Counter counter) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s, idling the main looper each round so anything the
        // loader posted to it runs; the loop stops as soon as the listener has been called.
        for (int i = 0; i < 250 && counter.calls == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A further 100 ms and idle give a second, late call the chance to land, so the assertion
        // below fails on a double report as well as on none.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, counter.calls);
    }

    static List<String> urls(List<videoinfo> videos) {
        List<String> urls = new ArrayList<>();
        for (videoinfo video : videos) {
            // Keeps only what follows the last '/', e.g. …/media/red.mp4 gives red.mp4; a URL with
            // no '/' stays whole because lastIndexOf returns -1.
            urls.add(video.videourl.substring(video.videourl.lastIndexOf('/') + 1));
        }
        return urls;
    }

    @Test
    public void wallpapersAndShuffledVideosLoad() throws Exception {
        Counter walls = new Counter();
        Constant.getInstance().loadWallpapers(walls);
        await(walls);
        assertFalse(walls.error);
        // The server serves three wallpaper categories; the second is Nature and lists green.png
        // among its images.
        assertEquals(3, Constant.wallpapers.size());
        assertEquals("Nature", Constant.wallpapers.get(1).getCategory());
        assertTrue(Constant.wallpapers.get(1).images.contains("http://127.0.0.1:8089/media/green.png"));

        Counter status = new Counter();
        Constant.loadShuffledVideos(status);
        await(status);
        assertEquals(4, Constant.shuffledVideos.size());
        assertTrue(Constant.shuffledVideos.get(0).videourl.endsWith(".mp4"));
        // a second batch is appended
        Counter more = new Counter();
        Constant.loadShuffledVideos(more);
        await(more);
        // Each call appends a batch of four rather than replacing the list: 4 after the first
        // call, 8 after the second.
        assertEquals(8, Constant.shuffledVideos.size());
    }

    @Test
    public void feedPagesOnToItsEnd() throws Exception {
        // Each page adds three videos and advances feedPage by one: after page 1 there are 3,
        // after page 5 there are 15.
        for (int page = 1; page <= 5; page++) {
            Counter counter = new Counter();
            Constant.loadVideoFeed(counter, context);
            await(counter);
            assertEquals(page, Constant.feedPage);
            assertEquals(3 * page, Constant.loadedVideos.size());
        }
        // the empty sixth page ends the feed; later calls ask nothing and tell no one
        Counter end = new Counter();
        Constant.loadVideoFeed(end, context);
        await(end);
        assertFalse(Constant.canLoad);
        Counter after = new Counter();
        Constant.loadVideoFeed(after, context);
        // No call is expected, so there is nothing to await; a fixed wait and one idle of the main
        // looper are used before checking that no listener call came and the list stayed at 15.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, after.calls);
        assertEquals(15, Constant.loadedVideos.size());
    }

    @Test
    public void languageAndStatusPickWhatComesBack() throws Exception {
        Constant.useLegacyApi = true;
        Counter hindi = new Counter();
        Constant.loadVideoFeed(hindi, context);
        await(hindi);
        // The names are copied before the list is cleared; urls builds a new list, so clearing
        // loadedVideos does not change this one.
        List<String> hindiUrls = urls(Constant.loadedVideos);

        Constant.resetFeed();
        Constant.loadedVideos.clear();
        Constant.languageIndex = 2;
        Counter punjabi = new Counter();
        Constant.loadVideoFeed(punjabi, context);
        await(punjabi);
        assertEquals(List.of("red.mp4", "green.mp4", "blue.mp4"), hindiUrls);
        assertEquals(List.of("yellow.mp4", "green.mp4"), urls(Constant.loadedVideos));

        Constant.resetFeed();
        Constant.loadedVideos.clear();
        // useLegacyApi stays true and languageIndex stays 2 from above; status mode still wins and
        // gives a third order of the names: green, blue, red.
        Constant.useStatusApi = true;
        Counter status = new Counter();
        Constant.loadVideoFeed(status, context);
        await(status);
        assertEquals(List.of("green.mp4", "blue.mp4", "red.mp4"), urls(Constant.loadedVideos));
    }

    static List<String> titles(List<ModelVideoList> templates) {
        List<String> titles = new ArrayList<>();
        for (ModelVideoList template : templates) {
            titles.add(template.getTitle());
        }
        return titles;
    }

    @Test
    public void templateSortOrdersDiffer() throws Exception {
        // Calls the API directly and synchronously with execute, so this test needs no listener or
        // looper pumping.
        TemplateApi api = AppUtils.getRetrofit().create(TemplateApi.class);
        ModelVideoListData.Data newest = api.getTemplates("newest").execute().body().getData();
        List<String> oldest = titles(api.getTemplates("oldest").execute().body().getData().getTemplatesList());
        List<String> popular = titles(api.getTemplates("popular").execute().body().getData().getTemplatesList());
        List<String> random = titles(api.getTemplates("random").execute().body().getData().getTemplatesList());

        assertEquals("Lyric Card", newest.getTemplatesList().get(0).getTitle());
        // newest must be exactly oldest reversed, element by element.
        List<String> reversed = new ArrayList<>(oldest);
        Collections.reverse(reversed);
        assertEquals(titles(newest.getTemplatesList()), reversed);
        assertEquals(List.of("Best Friends", "Stardust", "Beat Drop"), popular.subList(0, 3));
        assertNotEquals(popular, titles(newest.getTemplatesList()));
        // random returns all eight templates, the popular ones among them, so only size and
        // membership are checked, not order.
        assertEquals(8, random.size());
        assertTrue(random.containsAll(popular));
        assertEquals("POPULAR", newest.getCategoriesList().get(0).getName());

        // Category 21 sorted oldest first holds two templates.
        assertEquals(List.of("Our Song", "Lyric Card"),
                titles(api.getCategoryTemplates("oldest", "21").execute().body().getData()));
    }

    @Test
    public void serverDownKeepsListsAndTellsListeners() throws Exception {
        Counter walls = new Counter();
        Constant.getInstance().loadWallpapers(walls);
        await(walls);
        // Stopped only after one successful load, so the later failures can be shown to leave the
        // three wallpapers in place; finally restarts the server even when an assertion fails.
        ContentServer.stop();
        try {
            Counter walls2 = new Counter();
            Counter status = new Counter();
            Counter feed = new Counter();
            Constant.getInstance().loadWallpapers(walls2);
            Constant.loadShuffledVideos(status);
            Constant.loadVideoFeed(feed, context);
            await(walls2);
            await(status);
            await(feed);
            // With the server down every loader still calls its listener once, flagged as an
            // error; the wallpapers stay at three, the video lists stay empty, feedPage stays 0
            // and canLoad ends false.
            assertTrue(walls2.error && status.error && feed.error);
            assertEquals(3, Constant.wallpapers.size());
            assertEquals(0, Constant.shuffledVideos.size());
            assertEquals(0, Constant.loadedVideos.size());
            assertEquals(0, Constant.feedPage);
            assertFalse(Constant.canLoad);
        } finally {
            ContentServer.start();
        }
    }
}

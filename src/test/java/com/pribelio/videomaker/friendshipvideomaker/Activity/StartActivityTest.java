/*
 * Tests the start screen's carousels and navigation against the content server, and supplies
 * helpers that other tests call statically. reset starts the server and empties the static
 * Constant lists and feed state that every screen shares. waitFor polls the main looper until a
 * condition holds. names, card and next read adapter items, bound view holders and started
 * intents. start builds StartActivity and waits until both adapters exist and the feed's first
 * page has loaded, so every test begins from the same loaded screen.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.*;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.*;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_Wallpaper.ActivityWallpaperList;
import com.pribelio.videomaker.friendshipvideomaker.Model.*;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import java.time.Duration;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() {
        reset();
    }

    /** The server up, the shared lists empty, the feed at its start. */
    public static void reset() {
        // Needed before each test because Constant's lists, feed state and API flags are static
        // and outlive a test.
        ContentServer.start();
        Constant.loadedVideos.clear();
        Constant.shuffledVideos.clear();
        Constant.wallpapers.clear();
        Constant.resetFeed();
        // Both flags start false. buttonsOpenTheirScreens relies on this when it checks that only
        // the status button sets useStatusApi.
        Constant.useStatusApi = Constant.useLegacyApi = false;
    }

    /** Idles the main looper until done holds (HTTP answers come on other threads), then lets layout run. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds, each advancing the looper 20 ms and sleeping 20 ms of real time so the
        // HTTP threads can answer. The extra 100 ms after success lets the views bind what
        // arrived.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The media names in the videos' URLs, e.g. [red, green, blue]. */
    public static List<String> names(List<videoinfo> videos) {
        List<String> names = new ArrayList<>();
        for (videoinfo video : videos) {
            // The regex drops everything up to the last slash and the .mp4 suffix, so a URL ending
            // in /media/red.mp4 becomes red.
            names.add(video.videourl.replaceAll(".*/|\\.mp4", ""));
        }
        return names;
    }

    /**
     * Works only for positions that are currently bound. For any other position the lookup gives
     * null and reading itemView throws.
     */
    public static View card(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity started next, checked against its screen. */
    public static Intent next(Activity activity, Class<?> screen) {
        // Consumes the started intent, so successive calls check started screens in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private StartActivity start() throws InterruptedException {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Both carousel adapters must exist, the feed must hold at least one video, and no page
        // load may still be running.
        waitFor(() -> activity.wallpaperAdapter != null && activity.statusAdapter != null
                && Constant.loadedVideos.size() > 0 && !Constant.feedLoading);
        return activity;
    }

    @Test
    public void carouselsShowTheServersItems() throws Exception {
        StartActivity activity = start();
        // the second category's wallpapers (Nature), the feed's first page, the languages, the statuses
        Set<String> wallpapers = new HashSet<>();
        for (wallpaperitem item : activity.wallpaperAdapter.items) {
            wallpapers.add(item.imagename);
        }
        // Compared as a set, since the order of the carousel's items is not checked.
        assertEquals(new HashSet<>(Arrays.asList("blue", "green", "teal")), wallpapers);
        assertEquals(Arrays.asList("red", "green", "blue"), names(activity.videoAdapter.items));
        // Six language categories, with Hindi first.
        assertEquals(6, activity.rvShortCategory.getAdapter().getItemCount());
        assertEquals("Hindi", ((TextView) card(activity.rvShortCategory, 0).findViewById(R.id.text_category_title)).getText().toString());
        Set<String> users = new HashSet<>();
        for (videoinfo video : activity.statusAdapter.items) {
            users.add(video.user);
        }
        assertEquals(new HashSet<>(Arrays.asList("Anil", "Nisha", "Priya", "Vikram")), users);
        // The first status card must show the first item's user, whatever order the statuses
        // arrived in.
        assertEquals(activity.statusAdapter.items.get(0).user, ((TextView) card(activity.Rvvideostatus, 0).findViewById(R.id.username)).getText().toString());
        // Each horizontal carousel lays out three cards.
        assertEquals(3, activity.RvWallpaper.getChildCount());
        assertEquals(3, activity.RvShortvideo.getChildCount());
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        StartActivity activity = start();
        // Five buttons open the same list screen. next consumes each intent, so every click is
        // checked against its own start.
        int[] ids = {R.id.Rl_videostatus, R.id.btn_tiktik, R.id.btn_popular, R.id.btn_hot, R.id.Rlfunny};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            next(activity, ActivityVideoList.class);
            // only the status button switches the list to status videos
            assertEquals(i == 0, Constant.useStatusApi);
        }
        activity.findViewById(R.id.btn_my_video).performClick();
        next(activity, ActivityMyVideoCreation.class);
        activity.findViewById(R.id.btn_create_video).performClick();
        next(activity, ActivityAllVideoTheme.class);

        int[] themes = {R.id.LlLyrical, R.id.Llmagic, R.id.Llbeat};
        // Each theme button must pass a VideoCategoryData whose id equals the value paired with it
        // here.
        int[] categories = {21, 16, 3};
        for (int i = 0; i < themes.length; i++) {
            activity.findViewById(themes[i]).performClick();
            Intent intent = next(activity, ActivityCategoryData.class);
            assertEquals(categories[i], ((VideoCategoryData) intent.getSerializableExtra("categoryObject")).id);
        }
    }

    @Test
    public void cardTapsOpenTheirScreens() throws Exception {
        StartActivity activity = start();
        card(activity.RvWallpaper, 0).findViewById(R.id.card_view).performClick();
        next(activity, ActivityWallpaperList.class);
        card(activity.RvShortvideo, 1).findViewById(R.id.card_view).performClick();
        // The player gets the tapped card's position, 1, and the status screen below gets 2.
        assertEquals(1, next(activity, ActivityVideoPlayer.class).getIntExtra("position", -1));
        card(activity.Rvvideostatus, 2).findViewById(R.id.card_view).performClick();
        assertEquals(2, next(activity, ActivityVideoStatus.class).getIntExtra("position", -1));
        // a category row replays the category view's click
        card(activity.rvShortCategory, 1).performClick();
        next(activity, ActivityShortVideoCategory.class);
    }
}

package com.pribelio.videomaker.friendshipvideomaker.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityShortVideoCategory;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoList;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityAllVideoTheme;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityMyVideoCreation;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_Wallpaper.ActivityWallpaperList;
import com.pribelio.videomaker.friendshipvideomaker.Model.VideoCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;
import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaperitem;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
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
        ContentServer.start();
        Constant.loadedVideos.clear();
        Constant.shuffledVideos.clear();
        Constant.wallpapers.clear();
        Constant.resetFeed();
        Constant.useStatusApi = Constant.useLegacyApi = false;
    }

    /** Idles the main looper until done holds (HTTP answers arrive on other threads), then lets layout run. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The media names of the videos' URLs, e.g. [red, green, blue]. */
    public static List<String> names(List<videoinfo> videos) {
        List<String> names = new ArrayList<>();
        for (videoinfo video : videos) {
            names.add(video.videourl.replaceAll(".*/", "").replace(".mp4", ""));
        }
        return names;
    }

    public static void tapCard(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.card_view).performClick();
    }

    private StartActivity start() throws InterruptedException {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> activity.wallpaperAdapter != null && activity.statusAdapter != null
                && Constant.loadedVideos.size() > 0 && !Constant.feedLoading);
        return activity;
    }

    @Test
    public void carouselsShowTheServersItems() throws Exception {
        StartActivity activity = start();

        // wallpapers of the second category (Nature), shuffled
        List<String> wallpapers = new ArrayList<>();
        for (wallpaperitem item : activity.wallpaperAdapter.items) {
            wallpapers.add(item.imagename);
        }
        Collections.sort(wallpapers);
        assertEquals(Arrays.asList("blue", "green", "teal"), wallpapers);
        assertEquals(3, activity.RvWallpaper.getChildCount());

        // the feed's first page
        assertEquals(Arrays.asList("red", "green", "blue"), names(activity.videoAdapter.items));
        assertEquals(3, activity.RvShortvideo.getChildCount());

        assertEquals(6, activity.rvShortCategory.getAdapter().getItemCount());
        TextView first = activity.rvShortCategory.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_category_title);
        assertEquals("Hindi", first.getText().toString());

        List<String> users = new ArrayList<>();
        for (videoinfo video : activity.statusAdapter.items) {
            users.add(video.user);
        }
        Collections.sort(users);
        assertEquals(Arrays.asList("Anil", "Nisha", "Priya", "Vikram"), users);
        TextView user = activity.Rvvideostatus.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.username);
        assertEquals(activity.statusAdapter.items.get(0).user, user.getText().toString());
    }

    @Test
    public void buttonsOpenTheirScreens() throws Exception {
        StartActivity activity = start();
        int[] ids = {R.id.Rl_videostatus, R.id.btn_tiktik, R.id.btn_popular, R.id.btn_hot, R.id.Rlfunny,
                R.id.btn_my_video, R.id.btn_create_video};
        Class<?>[] screens = {ActivityVideoList.class, ActivityVideoList.class, ActivityVideoList.class,
                ActivityVideoList.class, ActivityVideoList.class, ActivityMyVideoCreation.class, ActivityAllVideoTheme.class};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // only the status button switches the list to status videos
            assertEquals(i == 0, Constant.useStatusApi);
        }

        int[] themes = {R.id.LlLyrical, R.id.Llmagic, R.id.Llbeat};
        int[] categories = {21, 16, 3};
        for (int i = 0; i < themes.length; i++) {
            activity.findViewById(themes[i]).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(ActivityCategoryData.class.getName(), next.getComponent().getClassName());
            assertEquals(categories[i], ((VideoCategoryData) next.getSerializableExtra("categoryObject")).id);
        }
    }

    @Test
    public void cardTapsOpenTheirScreens() throws Exception {
        StartActivity activity = start();

        tapCard(activity.RvWallpaper, 0);
        assertEquals(ActivityWallpaperList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tapCard(activity.RvShortvideo, 1);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));

        tapCard(activity.Rvvideostatus, 2);
        Intent status = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoStatus.class.getName(), status.getComponent().getClassName());
        assertEquals(2, status.getIntExtra("position", -1));

        // a category row replays the category view's click
        activity.rvShortCategory.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ActivityShortVideoCategory.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

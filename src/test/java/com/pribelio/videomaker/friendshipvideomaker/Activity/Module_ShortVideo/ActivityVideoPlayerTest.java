/*
 * Robolectric tests that drive ActivityVideoPlayer against a local ContentServer and check what a
 * user would see: which video each page plays, the files saved, the toasts shown and the intents
 * started. Each test first resets static state that outlives a test (the Constant feed and flags,
 * the cached Constant instance, FileProvider's root cache), then loads the feed, opens the player
 * at a position and clicks its buttons. Downloads and feed loads finish off the main thread and
 * post back, so every check waits through waitFor, which advances the main looper and real time
 * together. The static helpers are also used by ActivityVideoStatusTest.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;
import com.pribelio.videomaker.friendshipvideomaker.VideoLiveWallpaper;

import contentserver.ContentServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoPlayerTest {

    /**
     * The feed lists and flags in Constant are static and survive between tests, so they are
     * emptied after prepare has started the server, giving every test a feed built only from its
     * own loads.
     */
    @Before
    public void setUp() throws Exception {
        prepare();
        Constant.loadedVideos.clear();
        Constant.resetFeed();
        // Both flags are static, so they are set explicitly here rather than left at whatever an
        // earlier test chose.
        Constant.useStatusApi = false;
        Constant.useLegacyApi = false;
    }

    /**
     * Shared by both short-video test classes; dropping Constant.instance keeps an earlier test's
     * cached Constant (and its progressDialog) from being what later assertions inspect.
     */
    static void prepare() throws Exception {
        ContentServer.start();
        Constant.instance = null;
        // FileProvider keeps the storage roots of the first test that used it; each test has its own.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection must lift the access check before the
        // map can be read and cleared.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // the storage permission the players ask for, granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Polls at most 250 rounds of 20 ms each, about 5 seconds of looper time and 5 seconds of real
     * time, then asserts the condition so a timeout fails the test instead of letting it continue
     * on stale state.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            // idleFor runs main-looper work due within the next 20 ms, including delayed posts;
            // the sleep gives background download threads real time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    /**
     * Relies on the page on screen being the first laid-out child of the list once scrolling has
     * settled.
     */
    static VideoView page(androidx.recyclerview.widget.RecyclerView recyclerView) {
        return recyclerView.getChildAt(0).findViewById(R.id.video_view);
    }

    // The bytes the server serves for a video url.
    static byte[] served(String url) throws Exception {
        // Maps a url to the served file by its last path segment, e.g. ".../media/red.mp4" reads
        // red.mp4 from the server's media folder.
        return Files.readAllBytes(Paths.get(ContentServer.DIR + "media", url.substring(url.lastIndexOf('/') + 1)));
    }

    /**
     * Loads the feed twice, waiting each time for its callback whether or not isError is set, so
     * Constant holds both loads before the activity reads them.
     */
    ActivityVideoPlayer open(int position) throws Exception {
        final boolean[] loaded = new boolean[1];
        for (int i = 0; i < 2; i++) {
            // Cleared each round so the second wait cannot pass on the first load's flag.
            loaded[0] = false;
            Constant.loadVideoFeed(isError -> loaded[0] = true, RuntimeEnvironment.getApplication());
            waitFor(() -> loaded[0]);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoPlayer.class).putExtra("position", position);
        // setup() runs create, start and resume; idling afterwards lets posted work lay out the
        // first page and start its video.
        ActivityVideoPlayer player = Robolectric.buildActivity(ActivityVideoPlayer.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    // Each page plays its own video (every third one after the ad), the page left behind stops.
    @Test
    public void opensAtTheTappedVideoAndPagingPlaysTheNextAndReleasesTheLast() throws Exception {
        ActivityVideoPlayer player = open(1);
        VideoView shown = page(player.recyclerView);
        assertEquals(1, player.currentPosition);
        // Position 1 is the opening page, so it is checked without scrolling; each later position
        // scrolls and then checks both the new page and the one left behind.
        for (int position = 1; position <= 5; position++) {
            final int expected = position;
            if (position > 1) {
                player.recyclerView.smoothScrollToPosition(position);
                // smoothScrollToPosition animates, so the test waits until the activity has moved
                // currentPosition to the target.
                waitFor(() -> player.currentPosition == expected);
            }
            // Keeps the previous page's view so the loop can check that it was stopped after the
            // scroll.
            VideoView last = shown;
            shown = page(player.recyclerView);
            assertEquals(player.videoList.get(position).videourl, shadowOf(shown).getVideoURIString());
            assertEquals(ShadowVideoView.START, shadowOf(shown).getCurrentVideoState());
            if (position > 1) {
                assertEquals(ShadowVideoView.STOP, shadowOf(last).getCurrentVideoState());
            }
        }
    }

    @Test
    public void saveWritesTheVideoAndToastsItsPath() throws Exception {
        ActivityVideoPlayer player = open(1);
        player.findViewById(R.id.img_Download).performClick();
        assertArrayEquals(served(player.videoList.get(1).videourl), savedBytes());
        // A null progressDialog shows the save has finished and dismissed its dialog.
        assertNull(Constant.getInstance().progressDialog);
    }

    // A download the network drops is reported, not taken for the earlier saved video.
    @Test
    public void aFailedSaveSaysSoAndLeavesNoFile() throws Exception {
        ActivityVideoPlayer player = open(1);
        player.findViewById(R.id.img_Download).performClick();
        // The first save succeeds and reveals the folder saves go to, so the file count afterwards
        // can prove the failed save added nothing.
        File folder = new File(savedPath()).getParentFile();
        int files = folder.list().length;
        // With the server down, the second download cannot complete.
        ContentServer.stop();
        try {
            player.findViewById(R.id.img_Download).performClick();
            waitFor(() -> Constant.getInstance().progressDialog == null);
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            assertEquals(files, folder.list().length);
        } finally {
            // Restarted in finally because the server is shared, and later tests expect it running
            // even when an assertion fails here.
            ContentServer.start();
        }
    }

    // The live wallpaper button does nothing while the feed is still empty.
    @Test
    public void liveWallpaperOnAnEmptyFeedDoesNothing() throws Exception {
        ContentServer.stop();
        try {
            // Built without a position extra and with the server down, so the feed stays empty
            // when the button is clicked.
            ActivityVideoPlayer player = Robolectric.buildActivity(ActivityVideoPlayer.class).setup().get();
            player.findViewById(R.id.imglivewallapper).performClick();
            assertNull(Constant.getInstance().progressDialog);
            // Waits for the failing feed load to end so it does not carry over into the next test.
            waitFor(() -> !Constant.feedLoading);
        } finally {
            ContentServer.start();
        }
    }

    // Share offers every app; share to an app targets it when installed, else only a toast.
    @Test
    public void shareBuildsChoosersWithTheProviderUri() throws Exception {
        ActivityVideoPlayer player = open(0);
        player.findViewById(R.id.img_Share).performClick();
        // A chooser whose inner intent has no package lets the user pick any app.
        assertNull(sharedIntent(player).getPackage());

        player.findViewById(R.id.img_Whatsapp).performClick();
        // Robolectric's package manager starts without WhatsApp, so the click can only toast and
        // starts no activity.
        assertEquals("Please Install Whatsapp", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(player).getNextStartedActivity());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Installing the package makes it known to the package manager, so the next click builds
        // an intent aimed at it.
        shadowOf(player.getPackageManager()).installPackage(whatsapp);
        player.findViewById(R.id.img_Whatsapp).performClick();
        assertEquals("com.whatsapp", sharedIntent(player).getPackage());
    }

    // The file whose path the save toast tells.
    static byte[] savedBytes() throws Exception {
        return Files.readAllBytes(Paths.get(savedPath()));
    }

    /**
     * Waits for the save toast, then strips its fixed prefix, e.g. "Video save at:/data/Video.mp4"
     * yields "/data/Video.mp4".
     */
    static String savedPath() throws Exception {
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Video save at:"));
        return ShadowToast.getTextOfLatestToast().substring("Video save at:".length());
    }

    // The video intent inside the chooser the activity starts.
    static Intent sharedIntent(Activity activity) throws Exception {
        // peek waits without consuming; get then removes the intent so a later check sees only
        // activities started afterwards.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/mp4", share.getType());
        // The shared Uri must come from the app's own FileProvider, whose authority is the package
        // name plus ".provider".
        assertEquals(activity.getPackageName() + ".provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        return share;
    }

    @Test
    public void liveWallpaperCopiesTheVideoAndAsksToSetIt() throws Exception {
        ActivityVideoPlayer player = open(2);
        player.findViewById(R.id.imgsetting).performClick();
        assertEquals(VideoWallpaperSettings.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        player.findViewById(R.id.imglivewallapper).performClick();
        waitFor(() -> shadowOf(player).peekNextStartedActivity() != null);
        Intent intent = shadowOf(player).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(player, VideoLiveWallpaper.class), intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The live wallpaper reads its video from file.mp4 in the app's files folder, so the copy
        // must match the served bytes exactly.
        assertArrayEquals(served(player.videoList.get(2).videourl), Files.readAllBytes(new File(player.getFilesDir(), "file.mp4").toPath()));
    }
}

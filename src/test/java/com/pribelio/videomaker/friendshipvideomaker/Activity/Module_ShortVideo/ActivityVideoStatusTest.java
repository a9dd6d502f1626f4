/*
 * Robolectric tests for ActivityVideoStatus, reusing the helpers and state reset from
 * ActivityVideoPlayerTest. setUp clears the shuffled list and loads exactly one batch from the
 * local ContentServer, so its size is the baseline the paging test measures growth against. Each
 * test opens the activity at a position through open, then checks playback, list growth, saving
 * and sharing, waiting through waitFor for the background downloads and loads to post back.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.prepare;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.page;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.savedBytes;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.served;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.sharedIntent;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import contentserver.ContentServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoStatusTest {

    /**
     * Set by open; the waitFor lambdas read it as a field because it is assigned after they are
     * declared.
     */
    ActivityVideoStatus status;

    @Before
    public void setUp() throws Exception {
        prepare();
        // Cleared before loading so the list holds one batch and nothing from an earlier test.
        Constant.shuffledVideos.clear();
        final boolean[] loaded = new boolean[1];
        Constant.loadShuffledVideos(isError -> loaded[0] = true);
        waitFor(() -> loaded[0]);
    }

    /**
     * setup() runs create, start and resume; idling lets the first page bind and start playing
     * before assertions run.
     */
    void open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoStatus.class).putExtra("position", position);
        status = Robolectric.buildActivity(ActivityVideoStatus.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Opened at its last status, the player asks for more, then pages on into the new ones.
    @Test
    public void opensAtTheTappedStatusGrowsAtTheLastPageAndPagesOn() throws Exception {
        // count is one batch; opening at index count - 1 puts the player on the last page, which
        // triggers another load.
        int count = Constant.shuffledVideos.size();
        open(count - 1);
        VideoView shown = page(status.recyclerView);
        assertEquals(Constant.shuffledVideos.get(count - 1).videourl, shadowOf(shown).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(shown).getCurrentVideoState());
        // Growth is checked as a second equal batch: with 10 statuses the adapter must reach 20
        // items, and index 10 is the first new one.
        waitFor(() -> status.videoAdapter.getItemCount() == 2 * count);

        status.recyclerView.smoothScrollToPosition(count);
        waitFor(() -> status.currentIndex == count);
        VideoView next = page(status.recyclerView);
        assertEquals(Constant.shuffledVideos.get(count).videourl, shadowOf(next).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(next).getCurrentVideoState());
        // The page left behind must be stopped once the new one starts.
        assertEquals(ShadowVideoView.STOP, shadowOf(shown).getCurrentVideoState());
    }

    // Save and share act on the status the player was opened at.
    @Test
    public void saveAndShareTheShownStatus() throws Exception {
        open(2);
        status.findViewById(R.id.img_Download).performClick();
        assertArrayEquals(served(Constant.shuffledVideos.get(2).videourl), savedBytes());

        status.findViewById(R.id.img_Share).performClick();
        assertNull(sharedIntent(status).getPackage());
    }

    // A share the network drops is reported, not made with the earlier saved status.
    @Test
    public void aFailedShareSaysSoAndSendsNothing() throws Exception {
        open(2);
        // A successful save first leaves an earlier file on disk, so the failed share below cannot
        // pass by reusing it.
        status.findViewById(R.id.img_Download).performClick();
        savedBytes();
        ContentServer.stop();
        try {
            status.findViewById(R.id.img_Share).performClick();
            waitFor(() -> Constant.getInstance().progressDialog == null);
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            // No chooser may be started when the download behind the share fails.
            assertNull(shadowOf(status).getNextStartedActivity());
        } finally {
            ContentServer.start();
        }
    }
}

package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.forgetFileProviderRoots;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.page;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.served;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayerTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.VideoView;

import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import contentserver.ContentServer;

import java.io.File;
import java.nio.file.Files;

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

    ActivityVideoStatus status;

    @Before
    public void setUp() throws Exception {
        ContentServer.start();
        Constant.shuffledVideos.clear();
        Constant.instance = null;
        forgetFileProviderRoots();
        // the storage permission the players ask for, granted
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final boolean[] loaded = new boolean[1];
        Constant.loadShuffledVideos(isError -> loaded[0] = true);
        waitFor(() -> loaded[0]);
    }

    void open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoStatus.class).putExtra("position", position);
        status = Robolectric.buildActivity(ActivityVideoStatus.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Opened at its last status, the player asks for more, then pages on into the new ones.
    @Test
    public void opensAtTheTappedStatusGrowsAtTheLastPageAndPagesOn() throws Exception {
        int count = Constant.shuffledVideos.size();
        open(count - 1);
        VideoView shown = page(status.recyclerView);
        assertEquals(Constant.shuffledVideos.get(count - 1).videourl, shadowOf(shown).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(shown).getCurrentVideoState());
        waitFor(() -> status.videoAdapter.getItemCount() == 2 * count);

        status.recyclerView.smoothScrollToPosition(count);
        waitFor(() -> status.currentIndex == count);
        VideoView next = page(status.recyclerView);
        assertEquals(Constant.shuffledVideos.get(count).videourl, shadowOf(next).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(next).getCurrentVideoState());
        assertEquals(ShadowVideoView.STOP, shadowOf(shown).getCurrentVideoState());
    }

    // Save and share act on the status the player was opened at.
    @Test
    public void saveAndShareTheShownStatus() throws Exception {
        open(2);
        status.findViewById(R.id.img_Download).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Video save at:"));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("Video save at:".length()));
        assertArrayEquals(served(Constant.shuffledVideos.get(2).videourl), Files.readAllBytes(saved.toPath()));

        status.findViewById(R.id.img_Share).performClick();
        waitFor(() -> shadowOf(status).peekNextStartedActivity() != null);
        Intent share = shadowOf(status).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(status.getPackageName() + ".provider", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
        assertNull(share.getPackage());
    }
}

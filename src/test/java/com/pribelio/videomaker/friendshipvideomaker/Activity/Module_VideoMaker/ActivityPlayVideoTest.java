/*
 * Robolectric tests for ActivityPlayVideo downloading a template from the local ContentServer.
 * open builds the activity from a JSON template whose id selects the template url, and
 * waitForDownload polls isDownloading until the downloader's callbacks have run on the main
 * looper. The tests cover a finished download that opens ActivityVideoMaking, progress arithmetic,
 * cancel-and-restart through the downloader's request queue, and a failed download.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.PlayVideoProgressListener;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlayVideoTest {
    static final String BASE = "http://127.0.0.1:8089/";

    /**
     * Builds the template JSON, e.g. id 1 points templateUrl at BASE + "templates/1.json"; every
     * id uses the same red.mp4 video and a 360 by 640 size.
     */
    static String template(int id) {
        return "{\"id\":" + id + ",\"videoUrl\":\"" + BASE + "media/red.mp4\",\"templateUrl\":\"" + BASE + "templates/"
                + id + ".json\",\"width\":360,\"height\":640}";
    }

    static ActivityPlayVideo open(int id) {
        contentserver.ContentServer.start();
        return Robolectric.buildActivity(ActivityPlayVideo.class,
                new Intent().putExtra("video_object", template(id))).setup().get();
    }

    /** Idles until the download is no longer running. */
    static void waitForDownload(ActivityPlayVideo activity) throws InterruptedException {
        // Gives up after 500 rounds of 20 ms without asserting, so callers check the outcome
        // themselves.
        for (int n = 0; n < 500 && activity.isDownloading; n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void downloadsTheTemplateAndOpensTheMakingScreen() throws Exception {
        ActivityPlayVideo activity = open(1);
        activity.binding.downloadButton.performClick();
        // The button is disabled while the download runs, so it cannot start a second one.
        assertTrue(!activity.binding.downloadButton.isEnabled());
        waitForDownload(activity);

        assertTrue(activity.binding.downloadButton.isEnabled());
        assertEquals(activity.progressMax, activity.progressView.getProgress());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityVideoMaking.class.getName(), next.getComponent().getClassName());
        String file = new String(Files.readAllBytes(new File(next.getStringExtra("templatePath")).toPath()));
        // The saved template must contain the server's media url, shown by the yellow.png
        // reference.
        assertTrue(file, file.contains(BASE + "media/yellow.png"));

        // progress is the share of the bytes in, unknown totals leave it alone
        new PlayVideoProgressListener(activity).onProgress(new com.downloader.Progress(50, 200));
        assertEquals(25, activity.progressView.getProgress());
        assertEquals("Downloading 25%", activity.downloadStatusText.getText().toString());
        new PlayVideoProgressListener(activity).onProgress(new com.downloader.Progress(80, -1));
        assertEquals(25, activity.progressView.getProgress());
    }

    @Test
    public void cancelStopsTheDownloadAndStartsItOver() throws Exception {
        ActivityPlayVideo activity = open(2);
        activity.binding.downloadButton.performClick();
        // Reads the live request from the downloader's queue under the activity's downloadId so
        // its status can be checked after cancel.
        com.downloader.request.DownloadRequest first = com.downloader.internal.DownloadRequestQueue.getInstance().currentRequestMap.get(activity.downloadId);
        activity.binding.cancelButton.performClick();

        assertEquals(com.downloader.Status.CANCELLED, first.status);
        // Cancel marks the first request cancelled and restarts under the same id with a different
        // request, still downloading with progress back at 0.
        assertNotSame(first, com.downloader.internal.DownloadRequestQueue.getInstance().currentRequestMap.get(activity.downloadId));
        assertTrue(activity.isDownloading);
        assertEquals(0, activity.progressView.getProgress());
        waitForDownload(activity);
        assertEquals(ActivityVideoMaking.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedDownloadTurnsTheButtonBackOn() throws Exception {
        // Id 99 is used where the download is expected to fail.
        ActivityPlayVideo activity = open(99);
        activity.binding.downloadButton.performClick();
        waitForDownload(activity);
        assertTrue(activity.binding.downloadButton.isEnabled());
        assertEquals("Download failed, try again", activity.downloadStatusText.getText().toString());
        // A failed download starts no next screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}

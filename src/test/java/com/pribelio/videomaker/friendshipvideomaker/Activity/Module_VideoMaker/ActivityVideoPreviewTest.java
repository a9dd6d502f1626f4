/*
 * Checks the screen that plays a finished video and offers sharing. open writes an 8-byte file
 * named Video_1.mp4 into the creation folder and launches the activity with its path, name and a
 * template. The share test shows that WhatsApp is asked for until a package of that name is
 * installed. After that, the chooser wraps an ACTION_SEND for that package carrying a FileProvider
 * Uri, and the generic share button builds the same action with no package set. The last test
 * checks that home clears back to ActivityHome and that both navigation buttons finish the screen.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.ActivityHome;
import com.pribelio.videomaker.friendshipvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoPreviewTest {

    static ActivityVideoPreview open() throws Exception {
        File video = new File(ActivityVideoMaking.getCreationFolder(RuntimeEnvironment.getApplication()), "Video_1.mp4");
        // mkdirs covers a fresh environment where the creation folder does not exist yet.
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), new byte[8]);
        return Robolectric.buildActivity(ActivityVideoPreview.class, new Intent()
                .putExtra("filePath", video.getPath()).putExtra("fileName", video.getName())
                .putExtra("video_object", ActivityPlayVideoTest.template(1))).setup().get();
    }

    @Test
    public void shareButtonsBuildTheirIntentsOrAskForTheApp() throws Exception {
        ActivityVideoPreview activity = open();
        shadowOf(Looper.getMainLooper()).idle();
        // the player is ready, so no buffering shows
        assertEquals(View.INVISIBLE, activity.binding.progressBar.getVisibility());

        // No package named com.whatsapp is installed at first, so the tap only toasts.
        activity.findViewById(R.id.iv_wa).performClick();
        assertEquals("Please Install WhatsApp", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // installPackage makes the package visible to the package manager, so the second tap
        // builds the intent instead.
        shadowOf(activity.getPackageManager()).installPackage(whatsapp);
        activity.findViewById(R.id.iv_wa).performClick();
        // The started intent is a chooser, and the send intent it wraps sits in EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("video/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri uses the app's provider authority and maps back to
        // MyCreation/Video_1.mp4, the file open wrote through getCreationFolder.
        assertEquals("com.pribelio.videomaker.friendshipvideomaker.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/MyCreation/Video_1.mp4"));

        activity.findViewById(R.id.iv_share).performClick();
        send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // No package is set, so the target app is left to the chooser.
        assertEquals(null, send.getPackage());
    }

    @Test
    public void homeGoesBackToTheHomeScreenAndBackCloses() throws Exception {
        ActivityVideoPreview activity = open();
        activity.findViewById(R.id.ib_back_home).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityHome.class.getName(), next.getComponent().getClassName());
        // The flag is tested with a bit mask because other flags may be set alongside
        // FLAG_ACTIVITY_CLEAR_TOP.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());

        // A fresh activity is needed, since the first one is already finishing.
        activity = open();
        activity.findViewById(R.id.ib_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

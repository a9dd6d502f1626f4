/*
 * Drives the video-maker screen under Robolectric. open writes a two-image template JSON into the
 * files directory and launches the activity with it. layout runs pending main-loop work and forces
 * the slot list to a fixed size so its child views exist. pick taps a slot and feeds a file Uri
 * back as the picker's result. The first test fills both slots, exports, and polls until the
 * preview screen is started with a real MP4. The second checks the every-slot rule, the
 * confirmation dialog shown on a slot tap during an export, and that the export's late end is then
 * discarded.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pribelio.videomaker.friendshipvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivityVideoMakingTest {

    static ActivityVideoMaking open() throws Exception {
        // The template lists two images, so the adapter shows two slots. Each imagePath joins
        // ActivityPlayVideoTest.BASE to a media file name, pink and yellow.
        File template = new File(RuntimeEnvironment.getApplication().getFilesDir(), "t.json");
        Files.write(template.toPath(), ("{\"images\":[{\"imagePath\":\"" + ActivityPlayVideoTest.BASE + "media/pink.png\"},"
                + "{\"imagePath\":\"" + ActivityPlayVideoTest.BASE + "media/yellow.png\"}]}").getBytes());
        // setup() takes the activity through create, start and resume, so the binding and its
        // adapter exist before layout runs.
        ActivityVideoMaking activity = Robolectric.buildActivity(ActivityVideoMaking.class, new Intent()
                .putExtra("video_object", ActivityPlayVideoTest.template(1))
                .putExtra("templatePath", template.getPath())).setup().get();
        layout(activity);
        return activity;
    }

    /**
     * Idling first lets posted adapter updates land. The explicit 1080×300 measure and layout then
     * create the slot views, which getChildAt in pick needs; without them it finds no child.
     */
    static void layout(ActivityVideoMaking activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        activity.binding.recyclerView.layout(0, 0, 1080, 300);
    }

    /** Taps slot n and answers the picker with the server's image name. */
    static void pick(ActivityVideoMaking activity, int n, String image) {
        // The tap must start a GET_CONTENT picker with request code 9162.
        activity.binding.recyclerView.getChildAt(n).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9162, request.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The result carries a file Uri to the named PNG in the content server's media folder. For
        // example, image "blue" gives stubs/contentserver/media/blue.png made absolute.
        Uri picked = Uri.fromFile(new File("stubs/contentserver/media/" + image + ".png").getAbsoluteFile());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // Laid out again so the slot shows its picked image and a later pick still finds its child
        // view.
        layout(activity);
    }

    @Test
    public void pickedImagesFillTheSlotsAndTheExportOpensThePreview() throws Exception {
        ActivityVideoMaking activity = open();
        // Two slots, one per entry in the template JSON written by open.
        assertEquals(2, activity.binding.recyclerView.getAdapter().getItemCount());
        pick(activity, 0, "blue");
        pick(activity, 1, "green");
        // A filled slot hides its add icon.
        assertEquals(View.GONE, activity.binding.recyclerView.getChildAt(1).findViewById(R.id.add_icon).getVisibility());

        activity.findViewById(R.id.btn_export).performClick();
        // The export starts by showing the progress view.
        assertEquals(View.VISIBLE, activity.binding.contentLayout.progressView.getVisibility());
        // the pickers started first are passed over
        Intent next = null;
        // Polls up to 1500 rounds of 20 ms, about 30 seconds, because the export finishes off the
        // main thread. The picker intents carry no component, so the loop keeps drawing started
        // intents until one names an activity.
        for (int n = 0; n < 1500 && (next == null || next.getComponent() == null); n++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ActivityVideoPreview.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.progress > 0);
        assertEquals(100, activity.binding.progressLayout.progressView.getProgress());
        assertEquals(View.VISIBLE, activity.binding.progressLayout.resultView.getVisibility());
        // The preview receives the video's path, which must sit in the creation folder.
        File video = new File(next.getStringExtra("filePath"));
        assertEquals(ActivityVideoMaking.getCreationFolder(activity), video.getParentFile());
        // Bytes 4 to 7 of an MP4 hold the "ftyp" box type, so this shows a real container was
        // written and not just an empty file.
        assertEquals("ftyp", new String(Files.readAllBytes(video.toPath()), 4, 4));
    }

    @Test
    public void exportNeedsEverySlotAndASlotTapDuringAnExportAsksFirst() throws Exception {
        ActivityVideoMaking activity = open();
        pick(activity, 0, "blue");
        activity.findViewById(R.id.btn_export).performClick();
        // Slot 1 is still empty, so export only toasts and processState stays 0.
        assertEquals("Please pick an image for every slot", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.processState);

        // while an export runs, a tap asks before it picks and stops the export
        activity.processState = 1;
        activity.binding.contentLayout.progressView.setVisibility(View.VISIBLE);
        activity.binding.recyclerView.getChildAt(1).performClick();
        // No picker is started yet, because the dialog must be answered first.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Changing an image will stop current progress.", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Yes closes the dialog, starts the picker with the usual request code, and records the
        // tapped slot in selectedPosition.
        dialog.findViewById(R.id.btn_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(9162, shadowOf(activity).peekNextStartedActivityForResult().requestCode);
        assertEquals(1, activity.selectedPosition);

        // the export ending then is dropped
        File output = new File(activity.getCacheDir(), "stale.mp4");
        Files.write(output.toPath(), new byte[1]);
        activity.outputPath = output.getPath();
        // An export that ends after the slot change counts as stale. The file at outputPath is
        // deleted and the progress view is hidden.
        activity.onExportFinished(0);
        assertFalse(output.exists());
        assertEquals(View.GONE, activity.binding.contentLayout.progressView.getVisibility());
        // Drains every started intent. Only component-less ones, the picker's, may appear, which
        // proves no preview was opened.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }
}

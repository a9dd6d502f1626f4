/*
 * Robolectric tests for ActivityMyVideoCreation reading video files from the creation folder.
 * creation writes small files with chosen modified times, so a test controls both which files
 * exist and the order they should appear in. The tests check the empty layout, newest-first
 * ordering, and that a tap opens ActivityPlayMyVideo with the file path, whose player then reaches
 * the ready state.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ActivityMyVideoCreationTest {

    /**
     * Writes 8 zero bytes under the creation folder, making parent folders as needed; the modified
     * time set afterwards is what the listing sorts by.
     */
    static File creation(String name, long modified) throws Exception {
        File file = new File(ActivityVideoMaking.getCreationFolder(RuntimeEnvironment.getApplication()), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[8]);
        file.setLastModified(modified);
        return file;
    }

    @Test
    public void noCreationsShowsTheEmptyLayout() {
        ActivityMyVideoCreation activity = Robolectric.buildActivity(ActivityMyVideoCreation.class).setup().get();
        assertEquals(View.VISIBLE, activity.binding.noCreations.layoutNoCreations.getVisibility());
        assertEquals(0, activity.binding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void listsTheNewestFirstAndATapPlaysIt() throws Exception {
        // Modified times of 1,000,000 and 2,000,000 ms make Video_2 the newer, so it must come
        // first.
        File older = creation("Video_1.mp4", 1_000_000L);
        File newer = creation("Video_2.mp4", 2_000_000L);
        ActivityMyVideoCreation activity = Robolectric.buildActivity(ActivityMyVideoCreation.class).setup().get();
        assertEquals(View.GONE, activity.binding.noCreations.layoutNoCreations.getVisibility());
        assertEquals(newer.getPath(), activity.videos.get(0).getFilePath());
        assertEquals(older.getPath(), activity.videos.get(1).getFilePath());

        activity.binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.binding.recyclerView.layout(0, 0, 1080, 1920);
        activity.binding.recyclerView.getChildAt(0).findViewById(com.pribelio.videomaker.friendshipvideomaker.R.id.item_layout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPlayMyVideo.class.getName(), next.getComponent().getClassName());
        assertEquals(newer.getPath(), next.getStringExtra("videoFilePath"));

        ActivityPlayMyVideo player = Robolectric.buildActivity(ActivityPlayMyVideo.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, the player must have prepared the file and reached STATE_READY.
        assertEquals(Player.STATE_READY, player.player.getPlaybackState());
    }
}

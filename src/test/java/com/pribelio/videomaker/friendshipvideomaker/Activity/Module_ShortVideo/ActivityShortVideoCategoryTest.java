/*
 * Robolectric tests of the short-video menu and category screens, using StartActivityTest's
 * helpers. reset runs before each test because the video feed lives in static Constant fields that
 * every screen shares. One test shows that each menu button clears the feed and chooses the API;
 * the other shows that a language tile opens the video list for that language alone.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import static com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.adapter.ShortCategoryAdapter;

@RunWith(RobolectricTestRunner.class)
public class ActivityShortVideoCategoryTest {

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void menuButtonsOpenTheVideoListFromItsStart() {
        ActivityShortModule menu = Robolectric.buildActivity(ActivityShortModule.class).setup().get();
        for (int id : new int[]{R.id.Rl_videostatus, R.id.btn_new, R.id.btn_hot, R.id.btn_popular, R.id.btn_tiktik, R.id.Rlfunny}) {
            // Stale state is planted before every click: one video and page 2 must come back as an
            // empty list and page 0.
            Constant.loadedVideos.add(new videoinfo());
            Constant.feedPage = 2;
            menu.findViewById(id).performClick();
            next(menu, ActivityVideoList.class);
            // Rl_videostatus is first in the array, so the later buttons also show that they
            // switch useStatusApi back off.
            assertEquals(id == R.id.Rl_videostatus, Constant.useStatusApi);
            assertTrue(Constant.loadedVideos.isEmpty());
            assertEquals(0, Constant.feedPage);
        }
    }

    @Test
    public void aLanguageTileBringsThatLanguagesVideos() throws Exception {
        ActivityShortVideoCategory screen = Robolectric.buildActivity(ActivityShortVideoCategory.class).setup().get();
        // More than one child means position 1 has a view holder.
        waitFor(() -> screen.RvVideoList.getChildCount() > 1);
        // The server offers six categories, and position 1 is English.
        assertEquals(6, screen.categoryAdapter.getItemCount());
        ShortCategoryAdapter.ShortCategoryViewHolder english =
                (ShortCategoryAdapter.ShortCategoryViewHolder) screen.RvVideoList.findViewHolderForAdapterPosition(1);
        assertEquals("English", english.title.getText().toString());

        english.thumbnail.performClick();
        Intent list = next(screen, ActivityVideoList.class);
        assertTrue(screen.isFinishing());
        ActivityVideoList videos = Robolectric.buildActivity(ActivityVideoList.class, list).setup().get();
        // English's four videos (all videos' and Hindi's start with red, green, blue); at their end
        // the list stops asking and its progress view is gone
        waitFor(() -> !Constant.canLoad && !Constant.feedLoading);
        assertEquals(Arrays.asList("blue", "yellow", "green", "red"), names(Constant.loadedVideos));
        assertEquals(View.GONE, videos.progressView.getVisibility());
    }
}

package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import static com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivityTest.names;
import static com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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
import contentserver.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityShortVideoCategoryTest {

    @Before
    public void setUp() {
        ContentServer.start();
        Constant.loadedVideos.clear();
        Constant.resetFeed();
        Constant.useStatusApi = Constant.useLegacyApi = false;
    }

    @Test
    public void menuButtonsOpenTheVideoListFromItsStart() {
        ActivityShortModule menu = Robolectric.buildActivity(ActivityShortModule.class).setup().get();
        int[] ids = {R.id.Rl_videostatus, R.id.btn_new, R.id.btn_hot, R.id.btn_popular, R.id.btn_tiktik, R.id.Rlfunny};
        for (int id : ids) {
            Constant.loadedVideos.add(new videoinfo());
            Constant.feedPage = 2;
            menu.findViewById(id).performClick();
            assertEquals(ActivityVideoList.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
            assertEquals(id == R.id.Rl_videostatus, Constant.useStatusApi);
            assertTrue(Constant.loadedVideos.isEmpty());
            assertEquals(0, Constant.feedPage);
        }
    }

    @Test
    public void aLanguageTileBringsThatLanguagesVideos() throws Exception {
        ActivityShortVideoCategory screen = Robolectric.buildActivity(ActivityShortVideoCategory.class).setup().get();
        waitFor(() -> screen.RvVideoList.getChildCount() > 1);
        assertEquals(6, screen.categoryAdapter.getItemCount());
        ShortCategoryAdapter.ShortCategoryViewHolder english =
                (ShortCategoryAdapter.ShortCategoryViewHolder) screen.RvVideoList.findViewHolderForAdapterPosition(1);
        assertEquals("English", english.title.getText().toString());

        english.thumbnail.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityVideoList.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        Robolectric.buildActivity(ActivityVideoList.class, next).setup();
        waitFor(() -> Constant.loadedVideos.size() >= 3 && !Constant.feedLoading);
        // English's first page; the feed of all videos and Hindi's start with red, green, blue
        assertEquals(Arrays.asList("blue", "yellow", "green"), names(Constant.loadedVideos).subList(0, 3));
    }
}

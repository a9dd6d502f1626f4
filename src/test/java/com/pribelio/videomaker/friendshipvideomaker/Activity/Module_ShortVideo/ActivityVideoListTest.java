/*
 * Robolectric tests of ActivityVideoList against the local server, with the static Constant feed
 * reset before each test. They cover paging at the list's end, a tap opening the player at that
 * position, the reload view for an empty answer, and the tabs, category and back buttons. open
 * builds the screen and waits until the first page of at least three videos has arrived and no
 * request is in flight.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import static com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ActivityVideoListTest {

    @Before
    public void setUp() {
        reset();
    }

    private ActivityVideoList open() throws InterruptedException {
        ActivityVideoList list = Robolectric.buildActivity(ActivityVideoList.class).setup().get();
        waitFor(() -> Constant.loadedVideos.size() >= 3 && !Constant.feedLoading);
        return list;
    }

    @Test
    public void pagesOnAtItsEndAndATapPlaysThatVideo() throws Exception {
        ActivityVideoList list = open();
        int loaded = Constant.loadedVideos.size();
        // The first page is short of the whole feed, so scrolling to its last item must ask for
        // the next one; afterwards the adapter must count exactly the videos in
        // Constant.loadedVideos.
        assertTrue(loaded < 15);
        list.RvVideoList.scrollToPosition(loaded - 1);
        waitFor(() -> Constant.loadedVideos.size() > loaded && !Constant.feedLoading);
        assertEquals(Constant.loadedVideos.size(), list.RvVideoList.getAdapter().getItemCount());

        list.RvVideoList.scrollToPosition(0);
        // The list is scrolled back so row 1 gets a view holder before its card is tapped; the
        // player receives that adapter position as its "position" extra, with -1 meaning it was
        // missing.
        waitFor(() -> list.RvVideoList.findViewHolderForAdapterPosition(1) != null);
        card(list.RvVideoList, 1).findViewById(R.id.card_view).performClick();
        assertEquals(1, next(list, ActivityVideoPlayer.class).getIntExtra("position", -1));
    }

    @Test
    public void showsTheReloadViewWhenNothingComesAndLoadsAgainFromIt() throws Exception {
        // a page past the feed's end: the server answers with no videos
        Constant.feedPage = 10;
        ActivityVideoList list = Robolectric.buildActivity(ActivityVideoList.class).setup().get();
        waitFor(() -> list.Llreloadview.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.progressView.getVisibility());

        // the server has videos again (from the first page): the reload view asks for them
        Constant.feedPage = 0;
        list.Llreloadview.performClick();
        // The reload view hides as soon as it is tapped, before any answer arrives.
        assertEquals(View.GONE, list.Llreloadview.getVisibility());
        waitFor(() -> Constant.loadedVideos.size() >= 3 && !Constant.feedLoading);
        assertEquals(View.GONE, list.Llreloadview.getVisibility());
        assertEquals(View.GONE, list.progressView.getVisibility());
        assertEquals(Constant.loadedVideos.size(), list.RvVideoList.getAdapter().getItemCount());
    }

    @Test
    public void tabsCategoryButtonAndBack() throws Exception {
        ActivityVideoList list = open();
        View[] tabs = {list.trending, list.popular, list.allvideo};
        // marked[i] is the tab that tabs[i] highlights: trending marks tab2, popular tab3,
        // allvideo tab1.
        TextView[] marked = {list.tab2, list.tab3, list.tab1};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (TextView tab : new TextView[]{list.tab1, list.tab2, list.tab3}) {
                // A tab counts as cleared when its background is a ColorDrawable of color 0; after
                // tapping trending, tab1 and tab3 must be cleared and tab2 must not.
                boolean cleared = tab.getBackground() instanceof ColorDrawable && ((ColorDrawable) tab.getBackground()).getColor() == 0;
                assertEquals(tab != marked[i], cleared);
            }
        }
        list.Llcat.performClick();
        next(list, ActivityShortVideoCategory.class);

        // A second screen is opened for the back button, which must finish it.
        ActivityVideoList other = open();
        other.imgback.performClick();
        assertTrue(other.isFinishing());
    }
}

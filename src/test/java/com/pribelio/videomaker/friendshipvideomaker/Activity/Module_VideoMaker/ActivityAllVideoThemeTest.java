/*
 * Robolectric tests for ActivityAllVideoTheme loading its template grid from the local
 * ContentServer. Each test builds the activity, waits through waitForGrid until the grid has
 * settled or the no-internet layout shows, and then checks the first title, taps, filters or
 * retry. Failure cases swap in either a stopped server, no active network, or a Retrofit client
 * aimed at an unknown path, and restore the shared state afterwards. waitForGrid is also used by
 * ActivityCategoryListTest.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoList;
import com.pribelio.videomaker.friendshipvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding2.ContentHomeBinding;
import com.pribelio.videomaker.friendshipvideomaker.Utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ActivityAllVideoThemeTest {

    /**
     * Idles until the grid shows count rows (or the no-internet layout when count is 0), then lays
     * it out and returns the first title.
     */
    static String waitForGrid(ContentHomeBinding content, int count) throws InterruptedException {
        // Polls up to 500 rounds of 20 ms, about 10 seconds; for a nonzero count the grid has
        // settled only when loading has ended, the refresh spinner is off and the adapter holds
        // exactly count items.
        for (int n = 0; n < 500; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.Adapter adapter = content.recyclerView.getAdapter();
            if (count == 0 ? content.noInternet.layoutNoInternet.getVisibility() == View.VISIBLE
                    : content.progressView.getVisibility() == View.GONE && !content.swipeRefresh.isRefreshing() && adapter != null && adapter.getItemCount() == count) {
                break;
            }
            Thread.sleep(20);
        }
        // A count of 0 means the no-internet layout is expected, so there is no row to return.
        if (count == 0) {
            assertEquals(View.VISIBLE, content.noInternet.layoutNoInternet.getVisibility());
            return null;
        }
        assertEquals(count, content.recyclerView.getAdapter().getItemCount());
        // Measuring and laying out at 1080 by 1920 makes the list create its rows as children, so
        // the first row's title can be read.
        content.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        content.recyclerView.layout(0, 0, 1080, 1920);
        return ((TextView) content.recyclerView.getChildAt(0).findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void showsTheTemplatesAndATapOpensItsDownloadScreen() throws Exception {
        contentserver.ContentServer.start();
        ActivityAllVideoTheme activity = Robolectric.buildActivity(ActivityAllVideoTheme.class).setup().get();
        ContentHomeBinding content = activity.binding.layoutMain.contentHome;
        // The server serves 8 templates in the default order, with "Lyric Card" first.
        assertEquals("Lyric Card", waitForGrid(content, 8));

        content.recyclerView.getChildAt(0).findViewById(R.id.item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityPlayVideo.class.getName(), next.getComponent().getClassName());
        // The template reaches the next screen as a Gson JSON string, so it is parsed back to
        // check it is the tapped one.
        assertEquals("Lyric Card", new Gson().fromJson(next.getStringExtra("video_object"), ModelVideoList.class).getTitle());

        // the categories button lists the server's categories
        activity.binding.layoutMain.categoryIcon.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityCategoryList.class.getName(), next.getComponent().getClassName());
        // The categories list is passed as a serializable extra; the server returns 5 categories.
        assertEquals(5, ((java.util.List) next.getSerializableExtra("categoryList")).size());
    }

    @Test
    public void eachFilterReloadsInItsOrder() throws Exception {
        contentserver.ContentServer.start();
        ActivityAllVideoTheme activity = Robolectric.buildActivity(ActivityAllVideoTheme.class).setup().get();
        ContentHomeBinding content = activity.binding.layoutMain.contentHome;
        waitForGrid(content, 8);
        // Parallel arrays: popular is expected to show "Best Friends" first, oldest "Stardust",
        // and latest "Lyric Card".
        int[] options = {R.id.layout_popular, R.id.layout_oldest, R.id.layout_latest};
        String[] firsts = {"Best Friends", "Stardust", "Lyric Card"};
        for (int n = 0; n < options.length; n++) {
            activity.findViewById(R.id.img_filter).performClick();
            activity.filterPopup.getContentView().findViewById(options[n]).performClick();
            assertEquals(firsts[n], waitForGrid(content, 8));
        }
        // The last filter applied was latest, which leaves sortOrder at "newest".
        assertEquals("newest", activity.sortOrder);
    }

    @Test
    public void anHttpErrorShowsNoInternetAndLeavesTheScreenTouchable() throws Exception {
        contentserver.ContentServer.start();
        // a client on a path the server does not know, so every answer is a 404 without a body
        AppUtils.retrofit = AppUtils.getRetrofit().newBuilder().baseUrl(RuntimeEnvironment.getApplication().getString(R.string.base_url) + "missing/").build();
        try {
            ActivityAllVideoTheme activity = Robolectric.buildActivity(ActivityAllVideoTheme.class).setup().get();
            ContentHomeBinding content = activity.binding.layoutMain.contentHome;
            waitForGrid(content, 0);
            assertEquals(View.GONE, content.progressView.getVisibility());
            // A zero result means FLAG_NOT_TOUCHABLE is clear, so the failed load did not leave
            // the window blocking touches.
            assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } finally {
            AppUtils.retrofit = null;
        }
    }

    @Test
    public void serverDownShowsNoInternetAndRetryLoadsOnceItIsBack() throws Exception {
        // without a network the screen asks nothing and shows the no-internet layout at once
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original network info is kept so it can be restored for the rest of the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityAllVideoTheme offline = Robolectric.buildActivity(ActivityAllVideoTheme.class).setup().get();
        assertEquals(View.VISIBLE, offline.binding.layoutMain.contentHome.noInternet.layoutNoInternet.getVisibility());
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // With a network present but the server down, the request is made and fails, leading to
        // the no-internet layout by another route.
        contentserver.ContentServer.stop();
        ActivityAllVideoTheme activity = Robolectric.buildActivity(ActivityAllVideoTheme.class).setup().get();
        ContentHomeBinding content = activity.binding.layoutMain.contentHome;
        waitForGrid(content, 0);

        contentserver.ContentServer.start();
        content.noInternet.btnRetry.performClick();
        // Retry hides the no-internet layout before the new load finishes; the grid then fills
        // once the server is back.
        assertEquals(View.GONE, content.noInternet.layoutNoInternet.getVisibility());
        assertEquals("Lyric Card", waitForGrid(content, 8));
    }
}

package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Before
    public void loadWallpapers() throws Exception {
        contentserver.ContentServer.start();
        final boolean[] done = {false};
        Constant.getInstance().loadWallpapers(new Constant.LoadListener() {
            @Override
            public void onLoadFinished(boolean isError) {
                done[0] = true;
            }
        });
        waitFor(done);
    }

    private static void waitFor(boolean[] done) throws InterruptedException {
        for (int n = 0; n < 500 && !done[0]; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done[0]);
    }

    private static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "ReelsWallpaper/" + name + ".jpg");
    }

    @Test
    public void listShowsOneTabPerCategoryAndATapOpensThePreviewThere() {
        ActivityWallpaperList activity = Robolectric.buildActivity(ActivityWallpaperList.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(Constant.wallpapers.size(), tabs.getTabCount());
        assertEquals("Friends", tabs.getTabAt(0).getText().toString());

        RecyclerView grid = layOutGrid(activity, 0);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getChildCount());
        grid.getChildAt(1).findViewById(R.id.imgShape).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWallpaperPreview.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pos", -1));
        assertEquals("orange", Constant.getInstance().wallpaperItems.get(1).getImagename());
    }

    private static RecyclerView layOutGrid(ActivityWallpaperList list, int category) {
        list.viewPager.setCurrentItem(category);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView grid = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + category).getView().findViewById(R.id.Rvthumbnails);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    private static ActivityWallpaperPreview openPreview(int category, int pos) {
        ActivityWallpaperList list = Robolectric.buildActivity(ActivityWallpaperList.class).setup().get();
        layOutGrid(list, category).getChildAt(pos).findViewById(R.id.imgShape).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityWallpaperPreview preview = Robolectric.buildActivity(ActivityWallpaperPreview.class, shadowOf(list).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return preview;
    }

    @Test
    public void downloadSavesTheFileHidesTheMarkAndASecondTapSaysAlreadyDownloaded() throws Exception {
        File file = saved("Nature_blue");
        file.delete();
        ActivityWallpaperPreview preview = openPreview(1, 2);
        assertEquals(View.VISIBLE, currentMark(preview).getVisibility());

        ActivityWallpaperPreview.downloadButton.performClick();
        waitForDialog();
        assertTrue(file.length() > 0);
        assertEquals(View.GONE, currentMark(preview).getVisibility());

        ActivityWallpaperPreview.downloadButton.performClick();
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareDownloadsFirstAndSetAsSendsTheSavedFile() throws Exception {
        File file = saved("Love_red");
        file.delete();
        ActivityWallpaperPreview preview = openPreview(2, 0);

        ActivityWallpaperPreview.shareButton.performClick();
        waitForDialog();
        assertTrue(file.exists());
        Intent shareX = shadowOf(preview).getNextStartedActivity();
        System.err.println("DBGX " + shareX + " " + shareX.getExtras() + " pos=" + preview.viewPager.getCurrentItem());
        Intent share = shareX.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("Love_red.jpg"));

        ActivityWallpaperPreview.setButton.performClick();
        Intent set = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, set.getAction());
        assertTrue(set.getData().toString().endsWith("Love_red.jpg"));
    }

    private static View currentMark(ActivityWallpaperPreview preview) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int n = 0; n < preview.viewPager.getChildCount(); n++) {
            View page = preview.viewPager.getChildAt(n);
            // the page on screen starts where the pager is scrolled to
            if (page.getLeft() == preview.viewPager.getScrollX()) {
                return page.findViewById(R.id.imgdownload);
            }
        }
        throw new AssertionError("no current page");
    }

    private static void waitForDialog() throws InterruptedException {
        boolean[] done = {false};
        for (int n = 0; n < 500 && !done[0]; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            done[0] = Constant.getInstance().progressDialog == null;
            Thread.sleep(20);
        }
        assertTrue(done[0]);
    }
}

/*
 * Exercises the wallpaper list and preview screens against the content server. Before each test
 * the server is started, storage permissions are granted, FileProvider's cached roots are cleared,
 * and Constant.wallpapers is reloaded until it holds three categories. The tests share state
 * through the Constant singleton, whose progressDialog returns to null when a download ends.
 * layOutGrid selects a pager tab and forces that category's grid to a full-screen size.
 * openPreview taps a thumbnail there and builds the preview from the intent it starts. The tests
 * cover tabs and grid, recreation, downloading and a dropped network, pinch-zoom and pan on
 * TouchImageView, and share and set-as.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_Wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;
import com.pribelio.videomaker.friendshipvideomaker.Utils.TouchImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    @Before
    public void loadWallpapers() throws Exception {
        contentserver.ContentServer.start();
        // storage access granted, so the list asks for nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // FileProvider keeps its roots statically, and each test has its own external storage
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so setAccessible is required before the static map can be read and
        // cleared.
        roots.setAccessible(true);
        ((Map) roots.get(null)).clear();
        // Cleared first so the wait below sees only this load's result, not a list left by an
        // earlier test.
        Constant.wallpapers.clear();
        // The callback ignores errors. If three categories never arrive, the wait below fails the
        // test instead.
        Constant.getInstance().loadWallpapers(isError -> { });
        waitFor(() -> Constant.wallpapers.size() == 3);
    }

    /**
     * Each round runs the main looper's tasks and sleeps 20 ms, for up to 500 rounds, about 10
     * seconds. The loads answer on other threads and post back, so both steps are needed, and the
     * final assert fails the test on timeout.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The path a downloaded wallpaper is expected at. For example, "Nature_blue" gives
     * ReelsWallpaper/Nature_blue.jpg under external storage.
     */
    private static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "ReelsWallpaper/" + name + ".jpg");
    }

    @Test
    public void listShowsOneTabPerCategoryAndATapOpensThePreviewThere() {
        ActivityWallpaperList activity = Robolectric.buildActivity(ActivityWallpaperList.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        // One tab per loaded category, with Friends first.
        assertEquals(Constant.wallpapers.size(), tabs.getTabCount());
        assertEquals("Friends", tabs.getTabAt(0).getText().toString());

        RecyclerView grid = layOutGrid(activity, 0);
        // A three-column grid, and the first category's three items are all laid out.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(3, grid.getChildCount());
        // Tapping the second thumbnail passes pos 1. wallpaperItems then holds that category,
        // whose item 1 is orange.
        grid.getChildAt(1).findViewById(R.id.imgShape).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityWallpaperPreview.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("pos", -1));
        assertEquals("orange", Constant.getInstance().wallpaperItems.get(1).getImagename());
    }

    @Test
    public void aRecreatedListShowsItsGridAgain() {
        ActivityController<ActivityWallpaperList> controller = Robolectric.buildActivity(ActivityWallpaperList.class).setup();
        layOutGrid(controller.get(), 1);
        // Recreation rebuilds the pager's fragments, and category 1's grid must fill its three
        // items again.
        controller.recreate();
        assertEquals(3, layOutGrid(controller.get(), 1).getChildCount());
    }

    /**
     * The category's fragment is found by the tag form android:switcher:<pager id>:<position>,
     * after the pager has had 100 ms of looper time to attach it. The grid is then measured and
     * laid out at 1080×1920 so its children exist.
     */
    private static RecyclerView layOutGrid(ActivityWallpaperList list, int category) {
        list.viewPager.setCurrentItem(category);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView grid = list.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + category).getView().findViewById(R.id.Rvthumbnails);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /**
     * Lets the list start the preview, then builds the preview from that exact intent, so pos and
     * the other extras match a real tap. The last idle lets the preview's pager settle.
     */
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
        // Category 1, position 2 is expected to be saved as Nature_blue.
        File file = saved("Nature_blue");
        ActivityWallpaperPreview preview = openPreview(1, 2);
        // The download mark shows while the file is not saved.
        assertEquals(View.VISIBLE, currentPage(preview).findViewById(R.id.imgdownload).getVisibility());

        preview.downloadButton.performClick();
        // progressDialog returning to null marks the end of the download.
        waitFor(() -> Constant.getInstance().progressDialog == null);
        assertTrue(file.length() > 0);
        assertEquals(View.GONE, currentPage(preview).findViewById(R.id.imgdownload).getVisibility());

        // The second tap finds the saved file and only toasts.
        preview.downloadButton.performClick();
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDownloadTheNetworkDropsSaysSoAndSavesNothing() throws Exception {
        ActivityWallpaperPreview preview = openPreview(0, 1);
        // The server is stopped after the preview has opened, so only the download request fails.
        contentserver.ContentServer.stop();
        try {
            preview.downloadButton.performClick();
            waitFor(() -> Constant.getInstance().progressDialog == null);
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            assertFalse(saved("Friends_orange").exists());
        } finally {
            // Restarted in finally, so later tests find the server running even when an assertion
            // here fails.
            contentserver.ContentServer.start();
        }
    }

    /**
     * Builds an event from flat x,y pairs, one pointer per pair with ids 0, 1 and so on. For
     * example, touch(ACTION_MOVE, 150, 200, 250, 200) gives two pointers at (150,200) and
     * (250,200). The event time is now and the down time 0.
     */
    private static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int n = 0; n < properties.length; n++) {
            properties[n] = new MotionEvent.PointerProperties();
            properties[n].id = n;
            coords[n] = new MotionEvent.PointerCoords();
            coords[n].x = xy[2 * n];
            coords[n].y = xy[2 * n + 1];
        }
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void aPinchZoomsThePageAndADragThenPansIt() {
        TouchImageView image = currentPage(openPreview(0, 0)).findViewById(R.id.img);
        // A bitmap twice as tall as wide, in a 400×400 view.
        image.setImageBitmap(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
        image.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pinch(image);
        // One pinch must raise the scale past 1.2.
        assertTrue(image.currentScale > 1.2f);
        // still narrower than the view: a sideways drag is the pager's
        assertFalse(image.canScrollHorizontally(1) || image.canScrollHorizontally(-1));

        float[] before = new float[9];
        image.matrix.getValues(before);
        // A one-finger drag 100 px upward must shift the vertical translation by -100, within half
        // a pixel.
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 200, 200));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 200, 100));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 200, 100));
        float[] after = new float[9];
        image.matrix.getValues(after);
        assertEquals(before[Matrix.MTRANS_Y] - 100, after[Matrix.MTRANS_Y], 0.5f);
        // the zoomed image is still narrower than the view, so it does not move sideways
        assertEquals(before[Matrix.MTRANS_X], after[Matrix.MTRANS_X], 0.01f);

        // once wider than the view, the image keeps sideways drags until its edge
        while (image.contentWidth * image.currentScale <= 400) {
            pinch(image);
        }
        assertTrue(image.canScrollHorizontally(1) && image.canScrollHorizontally(-1));
    }

    /**
     * The second pointer goes down with index 1 in the action's pointer-index bits (1 << 8). Ten
     * moves, 20 ms apart, widen the gap by 20 px each, from 100 px (150 to 250) to 300 px (50 to
     * 350). Pointer-up and up then end the gesture.
     */
    static void pinch(TouchImageView image) {
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 150, 200));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << 8), 150, 200, 250, 200));
        for (int n = 1; n <= 10; n++) {
            SystemClock.sleep(20);
            image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150 - 10 * n, 200, 250 + 10 * n, 200));
        }
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << 8), 50, 200, 350, 200));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 50, 200));
    }

    @Test
    public void shareDownloadsFirstAndSetAsSendsTheSavedFile() throws Exception {
        File file = saved("Love_red");
        ActivityWallpaperPreview preview = openPreview(2, 0);

        // Share downloads first; after the wait, the chooser's send intent streams Love_red.jpg.
        preview.shareButton.performClick();
        waitFor(() -> Constant.getInstance().progressDialog == null);
        assertTrue(file.exists());
        Intent share = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("Love_red.jpg"));

        // No wait is needed here. The file is already saved, so the ATTACH_DATA intent is expected
        // at once with the file as its data.
        preview.setButton.performClick();
        Intent set = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, set.getAction());
        assertTrue(set.getData().toString().endsWith("Love_red.jpg"));
    }

    /**
     * The pager keeps neighbouring pages as children too, so the order of children does not say
     * which page is shown. The idle first runs pending layout, so left edges and the scroll offset
     * are current.
     */
    private static View currentPage(ActivityWallpaperPreview preview) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int n = 0; n < preview.viewPager.getChildCount(); n++) {
            // the page on screen starts where the pager is scrolled to
            if (preview.viewPager.getChildAt(n).getLeft() == preview.viewPager.getScrollX()) {
                return preview.viewPager.getChildAt(n);
            }
        }
        throw new AssertionError("no current page");
    }
}

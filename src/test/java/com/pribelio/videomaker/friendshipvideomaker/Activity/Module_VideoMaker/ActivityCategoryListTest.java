/*
 * Robolectric test of ActivityCategoryList and the ActivityCategoryData screen it leads to. It
 * passes three categories in the intent, forces a layout and checks that POPULAR is left out, that
 * each row shows its title, first letter and a background, and that a tap opens the category's
 * templates. The next screen is built from the started intent itself, so extras pass through as in
 * the app, and its grid is awaited with ActivityAllVideoThemeTest.waitForGrid.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.friendshipvideomaker.Model.VideoCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ActivityCategoryListTest {

    @Test
    public void listsTheCategoriesButPopularAndACategoryOpensItsTemplates() throws Exception {
        contentserver.ContentServer.start();
        ArrayList<VideoCategoryData> categories = new ArrayList<>();
        categories.add(new VideoCategoryData(1, "POPULAR", 0, ""));
        categories.add(new VideoCategoryData(3, "Mbeat Video Theme", 0, ""));
        categories.add(new VideoCategoryData(7, "Friendship", 0, ""));
        Intent intent = new Intent().putExtra("categoryList", categories);
        ActivityCategoryList list = Robolectric.buildActivity(ActivityCategoryList.class, intent).setup().get();
        RecyclerView grid = list.binding.content.recyclerView;
        // The list is measured and laid out by hand so its rows exist as children.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        // Three categories in, two rows out: POPULAR is not listed.
        assertEquals(2, grid.getChildCount());
        View row = grid.getChildAt(0);
        assertEquals("Mbeat Video Theme", ((TextView) row.findViewById(R.id.text_category_title)).getText().toString());
        // The round badge shows the title's first letter, "M" for "Mbeat Video Theme".
        assertEquals("M", ((TextView) row.findViewById(R.id.tvChar)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.ivBg)).getDrawable());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityCategoryData.class.getName(), next.getComponent().getClassName());

        // Building the activity from the captured intent passes on the extras the list screen set.
        ActivityCategoryData data = Robolectric.buildActivity(ActivityCategoryData.class, next).setup().get();
        assertEquals("Mbeat Video Theme", data.binding.titleText.getText().toString());
        // The chosen category has 2 templates on the server, with "Night Beat" first.
        assertEquals("Night Beat", ActivityAllVideoThemeTest.waitForGrid(data.binding.contentHome, 2));
        data.binding.contentHome.recyclerView.getChildAt(0).findViewById(R.id.item_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityPlayVideo.class.getName(), shadowOf(data).getNextStartedActivity().getComponent().getClassName());
    }
}

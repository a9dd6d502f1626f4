/*
 * Robolectric tests of the generated binding classes and DataBinderMapperImpl. One test inflates
 * app_bar_home through setContentView. It checks that each binding field is the very view
 * findViewById returns, that roots carry their binding as a tag, and that the included layout gets
 * a nested binding. The others cover inflate with and without attaching, a layout with no binding,
 * and the mapper's errors for a missing or foreign tag.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.pribelio.videomaker.friendshipvideomaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding2.ActivityHomeBindingImpl;
import app.databinding2.ContentHomeBinding;
import app.databinding2.CustomDialogBinding;
import app.databinding2.RowLayoutSearchListBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void setContentViewFillsIdBindingTagAndIncludeSlots() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the layout is inflated, so the layout's views are built under
        // AppTheme.
        activity.setTheme(R.style.AppTheme);
        ActivityHomeBindingImpl binding = DataBindingUtil.setContentView(activity, R.layout.app_bar_home);

        // The root's dataBinding tag is what ties a view back to its binding object.
        assertSame(binding, binding.getRoot().getTag(androidx.databinding.library.R.id.dataBinding));
        assertSame(activity.findViewById(R.id.toolbar), binding.toolbar);
        assertSame(activity.findViewById(R.id.img_back), binding.imgBack);
        assertSame(activity.findViewById(R.id.category_btn), binding.categoryBtn);
        assertSame(activity.findViewById(R.id.category_icon), binding.categoryIcon);
        assertSame(binding.getRoot(), binding.rootLayout);
        assertEquals("binding_1", binding.contentContainer.getTag());
        // the included content_home gets its own binding, contained by the outer one
        ContentHomeBinding content = binding.contentHome;
        assertSame(binding.contentContainer, content.getRoot().getParent());
        assertSame(content, content.getRoot().getTag(androidx.databinding.library.R.id.dataBinding));
        assertSame(binding, content.mContainingBinding);

        // Idling the main looper runs any rebind that was scheduled, after which nothing may be
        // pending.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void inflateBindsDetachedAndAttachedRoots() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        RowLayoutSearchListBinding row = DataBindingUtil.inflate(inflater, R.layout.row_layout_search_list, parent, false);
        assertNull(row.getRoot().getParent());
        // With attachToParent true the binding's root is still the inflated layout, now the
        // parent's first child, not the parent itself.
        CustomDialogBinding dialog = DataBindingUtil.inflate(inflater, R.layout.custom_dialog, parent, true);
        assertSame(parent.getChildAt(0), dialog.getRoot());
    }

    @Test
    public void unknownLayoutGivesNullAndBadTagsThrow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain framework layout has no generated binding, so inflate returns null instead of
        // throwing.
        assertNull(DataBindingUtil.inflate(LayoutInflater.from(activity), android.R.layout.simple_list_item_1, new FrameLayout(activity), false));

        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new View(activity);
        try {
            mapper.getDataBinder(null, view, R.layout.custom_dialog);
            // fail() throws an AssertionError, which the RuntimeException catch below does not
            // swallow.
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // A tag naming another layout passes the missing-tag check and is rejected by the
        // layout-specific check, whose message echoes the received tag.
        view.setTag("layout/download_dialog_0");
        try {
            mapper.getDataBinder(null, view, R.layout.custom_dialog);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for custom_dialog is invalid. Received: layout/download_dialog_0", e.getMessage());
        }
    }
}

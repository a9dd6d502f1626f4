/*
 * Concrete binding, built on CategoryItemBinding, for a layout with a toolbar and an included
 * content_home layout. The constructor maps the inflated view tree into a seven-slot array, passes
 * the views to the base class, tags the root and the include container, and marks everything
 * dirty. dirtyFlags tracks this binding's own pending work. executeBindings and hasPendingBindings
 * also forward to the included contentHome binding, so that binding is flushed and checked
 * together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

public class ActivityCategoryBindingImpl extends CategoryItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentContainer;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES = includes;
        // Slot 1, the container tagged binding_1, holds one include, content_home, whose binding
        // lands in slot 2 of the mapped array.
        includes.setIncludes(1, new String[]{"content_home"}, new int[]{2}, new int[]{R.layout.content_home});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Views found by id go to slots 3 to 6, and slot 0 is the root.
        sparseIntArray.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.ib_back, 4);
        VIEW_IDS.put(R.id.text_title, 5);
        VIEW_IDS.put(R.id.ib_filter, 6);
    }

    public ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, INCLUDES, VIEW_IDS));
    }

    private ActivityCategoryBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Array slots follow the base constructor's order: include 2, back image 4, filter image
        // 6, title 5, toolbar 3. The 1 is ViewDataBinding's count of observed local fields.
        super(component, view, 1, (ContentHomeBinding) objArr[2], (ImageView) objArr[4], (ImageView) objArr[6], (TextView) objArr[5], (RelativeLayout) objArr[3]);
        // All flag bits are set before invalidateAll() runs.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag("layout/activity_category_data_0");
        this.contentContainer = (LinearLayout) objArr[1];
        this.contentContainer.setTag("binding_1");
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included binding runs its pending bindings from here, after this binding's own flags
        // are cleared.
        this.contentHome.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.contentHome.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The included binding is marked too, so hasPendingBindings() sees work from both.
        this.contentHome.invalidateAll();
        requestRebind();
    }
}

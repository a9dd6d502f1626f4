/*
 * Binds activity_start to one id-mapped LinearLayout, with no includes or variables. mapBindings
 * fills a two-slot array, the root at 0 and category_view at 1. The constructor exposes slot 1 as
 * a field, clears the root's tag and schedules a pass that only resets the flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for activity_start: the root in slot 0 and the category view, which StartActivity wires
 * and the category rows click, in slot 1.
 */
public class ActivityStartBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout categoryView;

    static {
        VIEW_IDS.put(R.id.category_view, 1);
    }

    public ActivityStartBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Size 2 is one past category_view's slot, 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private ActivityStartBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        this.dirtyFlags = -1;
        // If category_view is not a LinearLayout in the layout, this cast throws
        // ClassCastException; if it is absent, the field is null.
        this.categoryView = (LinearLayout) objArr[1];
        ((View) objArr[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}

/*
 * Finds the four sort-order rows of the filter popup by id and keeps them as final fields. The
 * dirty flag goes through the usual cycle: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for layout_filter_popup: one row per sort order.
 */
public class LayoutFilterPopupBinding extends ViewDataBinding {
    /**
     * The four rows take slots 1 to 4 of mapBindings' result. With the root at 0, the array length
     * passed below is 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout layoutRandom;
    public final LinearLayout layoutPopular;
    public final LinearLayout layoutLatest;
    public final LinearLayout layoutOldest;

    static {
        VIEW_IDS.put(R.id.layout_random, 1);
        VIEW_IDS.put(R.id.layout_popular, 2);
        VIEW_IDS.put(R.id.layout_latest, 3);
        VIEW_IDS.put(R.id.layout_oldest, 4);
    }

    public LayoutFilterPopupBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private LayoutFilterPopupBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        // Starts at -1, then invalidateAll at the end of the constructor overwrites it with 1.
        this.dirtyFlags = -1;
        this.layoutRandom = (LinearLayout) objArr[1];
        this.layoutPopular = (LinearLayout) objArr[2];
        this.layoutLatest = (LinearLayout) objArr[3];
        this.layoutOldest = (LinearLayout) objArr[4];
        ((View) objArr[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is assigned. It marks the binding dirty and schedules
        // executeBindings through requestRebind.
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

/*
 * Wraps the empty-state layout, whose root is also its only named view, so layoutNoCreations and
 * the root are the same object from slot 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout_no_creations: only its root, shown when there are no saved videos.
 */
public class LayoutNoCreationsBinding extends ViewDataBinding {
    public long dirtyFlags;
    /**
     * ActivityMyVideoCreation shows this view when its creation list is empty and hides it
     * otherwise.
     */
    public final LinearLayout layoutNoCreations;

    public LayoutNoCreationsBinding(androidx.databinding.DataBindingComponent component, View view) {
        // The id map is null, so a one-slot array holding the root is enough.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private LayoutNoCreationsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        this.layoutNoCreations = (LinearLayout) objArr[0];
        this.dirtyFlags = -1;
        this.layoutNoCreations.setTag((Object) null);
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

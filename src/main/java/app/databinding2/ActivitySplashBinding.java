/*
 * Holds a binding for the splash root with no bound content. The dirty flag, set by invalidateAll
 * and cleared by executeBindings, is its only state.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the splash layout. Only the root is bound, so the array size is 1.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    public long dirtyFlags;

    public ActivitySplashBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private ActivitySplashBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // The 0 means the superclass observes no local fields, which is why the rebind flag here
        // is 1 rather than 2.
        super(component, view, 0);
        this.dirtyFlags = -1;
        ((View) objArr[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locking on this keeps the write in step with hasPendingBindings, which reads the flag
        // under the same monitor.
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

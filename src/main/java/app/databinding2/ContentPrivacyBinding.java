/*
 * Binds the root of content_privacy only; with nothing to bind, its passes just move a dirty flag
 * from 1 back to 0.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for content_privacy, which no screen uses: only its root, in slot 0.
 */
public class ContentPrivacyBinding extends ViewDataBinding {
    public long dirtyFlags;

    public ContentPrivacyBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private ContentPrivacyBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        this.dirtyFlags = -1;
        ((View) objArr[0]).setTag((Object) null);
        // The root's own tag was cleared just above; this keyed tag links the view back to this
        // binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no variables or child bindings.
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

/*
 * Creates a binding for the dialog_exit_screen root with nothing else mapped, so its work is
 * limited to setting, reading and clearing one dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_exit_screen; its views are looked up by id, so only the root, in slot 0.
 */
public class DialogExitScreenBinding extends ViewDataBinding {
    public long dirtyFlags;

    public DialogExitScreenBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, (ViewDataBinding.IncludedLayouts) null, null));
    }

    private DialogExitScreenBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Passes 0 local fields, matching the absence of includes and variables.
        super(component, view, 0);
        this.dirtyFlags = -1;
        ((View) objArr[0]).setTag((Object) null);
        // Registers this binding on the root view under the library's dataBinding id.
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
        // Asks the library to schedule executeBindings, which clears the flag set above.
        requestRebind();
    }
}

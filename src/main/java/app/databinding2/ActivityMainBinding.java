/*
 * Wraps activity_main, whose only bound element is an included layout typed as
 * ActivityHomeBinding, so every step here forwards to layoutMain. The two-slot array from
 * mapBindings holds the root at 0 and the nested binding at 1. No views are mapped by id, so null
 * goes where a view id table would.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for activity_main: the included app_bar_home, as its ActivityHomeBinding, in slot 1.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;
    public final ActivityHomeBinding layoutMain;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[]{"app_bar_home"}, new int[]{1}, new int[]{R.layout.app_bar_home});
    }

    public ActivityMainBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, INCLUDES, null));
    }

    private ActivityMainBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 1);
        this.dirtyFlags = -1;
        this.layoutMain = (ActivityHomeBinding) objArr[1];
        // If the include is missing, slot 1 is null and this line throws NullPointerException.
        this.layoutMain.mContainingBinding = this;
        ((View) objArr[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This runs after the flag is cleared and outside the lock, so the nested pass never runs
        // while this binding's monitor is held here.
        this.layoutMain.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.layoutMain.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.layoutMain.invalidateAll();
        requestRebind();
    }
}

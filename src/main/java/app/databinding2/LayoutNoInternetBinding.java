/*
 * Keeps the offline message panel and its retry button. ActivityCategoryData shows the panel when
 * a first load fails, and hides it on retry or on any server response.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for layout_no_internet: the message panel and its retry button.
 */
public class LayoutNoInternetBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout layoutNoInternet;
    /**
     * Read from slot 2 of mapBindings' result. ActivityCategoryData attaches its retry listener to
     * this button.
     */
    public final Button btnRetry;

    static {
        VIEW_IDS.put(R.id.layout_no_internet, 1);
        VIEW_IDS.put(R.id.btn_retry, 2);
    }

    public LayoutNoInternetBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Three slots: the root at 0, then the panel at 1 and the button at 2, as VIEW_IDS maps
        // them.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private LayoutNoInternetBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        this.dirtyFlags = -1;
        this.layoutNoInternet = (LinearLayout) objArr[1];
        this.btnRetry = (Button) objArr[2];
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

/*
 * Concrete binding for the category list layout, with a LinearLayout root in slot 0 and the
 * RecyclerView found by id in slot 1. It has no includes or bound variables, so its only state is
 * dirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.friendshipvideomaker.R;

public class ContentCategoryListBindingImpl extends ContentCategoryListBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        VIEW_IDS.put(R.id.rv_category_list, 1);
    }

    public ContentCategoryListBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        // Two slots and no include table: the null IncludedLayouts tells mapBindings there are
        // none.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private ContentCategoryListBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Zero observed local fields, unlike the screens that have an include.
        super(component, view, 0, (RecyclerView) objArr[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag("layout/content_category_list_0");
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
            // A single flag bit is enough, since no included binding has to be tracked.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}

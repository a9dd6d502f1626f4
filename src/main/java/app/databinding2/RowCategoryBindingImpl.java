/*
 * Concrete binding for a category row. mapBindings puts the root in slot 0 and the title found by
 * id in slot 1, and both go straight to the base fields. With no variables or includes, dirtyFlags
 * alone decides whether bindings are pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

public class RowCategoryBindingImpl extends RowCategoryBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.text_category_title, 1);
    }

    public RowCategoryBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private RowCategoryBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0, (RelativeLayout) objArr[0], (TextView) objArr[1]);
        // All bits are set first, then invalidateAll narrows the value to 1, so the binding starts
        // out pending.
        this.dirtyFlags = -1;
        // rootLayout was already assigned by the super constructor, so it can be tagged here.
        this.rootLayout.setTag("layout/row_layout_category_list_0");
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

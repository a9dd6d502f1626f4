/*
 * Concrete binding for the circular category row. mapBindings fills four slots, with 0 as the root
 * and 1 to 3 taken from the ids below. The constructor hands these to the base class, tags the
 * root and registers itself on the view. dirtyFlags is its only state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RowCircleCategoryBindingImpl extends RowCircleCategoryBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.ivBg, 1);
        VIEW_IDS.put(R.id.tvChar, 2);
        VIEW_IDS.put(R.id.text_category_title, 3);
    }

    public RowCircleCategoryBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private RowCircleCategoryBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Argument order differs from slot order: image 1, root 0, title 3, character 2, matching
        // the base constructor's parameters.
        super(component, view, 0, (CircleImageView) objArr[1], (RelativeLayout) objArr[0], (TextView) objArr[3], (TextView) objArr[2]);
        this.dirtyFlags = -1;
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
            // One bit marks the binding dirty. executeBindings resets it to 0, and
            // hasPendingBindings reads it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}

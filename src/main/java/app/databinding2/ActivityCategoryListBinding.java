/*
 * Turns the inflated activity_category_list tree into a binding that holds a nested binding and a
 * plain view. The public constructor has mapBindings fill a three-slot array. The private one
 * casts the slots into fields and starts a first pass. Every flag check, invalidation and pass
 * here is also carried into content.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for activity_category_list: the included content_category_list in slot 1 and the back
 * button in slot 2.
 */
public class ActivityCategoryListBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ContentCategoryListBinding content;
    public final ImageView imgBack;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The 0 makes the root, in slot 0, the parent of the include; {1} stores the include's
        // binding in slot 1.
        INCLUDES.setIncludes(0, new String[]{"content_category_list"}, new int[]{1}, new int[]{R.layout.content_category_list});
        VIEW_IDS.put(R.id.img_back, 2);
    }

    public ActivityCategoryListBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
    }

    private ActivityCategoryListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 1);
        this.dirtyFlags = -1;
        this.content = (ContentCategoryListBinding) objArr[1];
        // This back link sends content's rebind requests up to this binding, so both run in one
        // pass.
        this.content.mContainingBinding = this;
        this.imgBack = (ImageView) objArr[2];
        ((View) objArr[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.content.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.content.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 belongs to the one included field counted by super(..., 1), so the full-rebind
            // flag takes the next bit, value 2.
            this.dirtyFlags = 2;
        }
        this.content.invalidateAll();
        requestRebind();
    }
}

/*
 * Concrete home screen binding. The constructor maps the view tree into nine slots, hands the
 * views to ActivityHomeBinding, tags the include container, clears the root's tag and registers
 * itself on the view before invalidating. dirtyFlags holds this binding's own pending state, while
 * executeBindings, hasPendingBindings and invalidateAll also forward to the included contentHome
 * binding. As a result, the whole screen counts as pending until both are flushed.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentContainer;

    static {
        // Nine slots: 0 is the root, 1 the include container, 2 the content_home binding, and 3 to
        // 8 the views looked up by id below.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = includes;
        includes.setIncludes(1, new String[]{"content_home"}, new int[]{2}, new int[]{R.layout.content_home});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.img_back, 4);
        VIEW_IDS.put(R.id.img_filter, 5);
        VIEW_IDS.put(R.id.img_search, 6);
        VIEW_IDS.put(R.id.category_btn, 7);
        VIEW_IDS.put(R.id.category_icon, 8);
    }

    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, INCLUDES, VIEW_IDS));
    }

    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // Slot-to-field order: category button 7, icon 8, include 2, back 4, filter 5, search 6,
        // toolbar 3.
        super(component, view, 1, (LinearLayout) objArr[7], (ImageView) objArr[8], (ContentHomeBinding) objArr[2], (ImageView) objArr[4], (ImageView) objArr[5], (ImageView) objArr[6], (Toolbar) objArr[3]);
        // All flag bits are set before invalidateAll() runs.
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        // Unlike the container, the root's tag is cleared to null.
        this.rootLayout.setTag((Object) null);
        this.contentContainer = (LinearLayout) objArr[1];
        this.contentContainer.setTag("binding_1");
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Own flags are cleared before the included binding runs its pending bindings.
        this.contentHome.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Once this binding has no work of its own, the answer comes from the included binding, so
        // the result is false only when both are flushed.
        return this.contentHome.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The included binding is marked as well, so hasPendingBindings() sees work from both.
            this.dirtyFlags = 2;
        }
        this.contentHome.invalidateAll();
        requestRebind();
    }
}

/*
 * Binds activity_my_videos, where the include sits one level down inside a FrameLayout rather than
 * directly under the root. mapBindings fills four slots, and the constructor casts them, links
 * noCreations back to this binding and schedules a pass. The grid is only exposed as a view. The
 * sole bound work is noCreations' own, and each pass, check and invalidation forwards to it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for activity_my_videos: the grid of saved videos and the included empty layout.
 */
public class ActivityMyVideosBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final RecyclerView recyclerView;
    public final LayoutNoCreationsBinding noCreations;

    static {
        // Four slots: 0 root, 1 container, 2 include, 3 the grid.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Parent index 1 points at the FrameLayout's slot, so mapBindings looks for the include
        // among that container's children, not the root's.
        INCLUDES.setIncludes(1, new String[]{"layout_no_creations"}, new int[]{2}, new int[]{R.layout.layout_no_creations});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recycler_view, 3);
    }

    public ActivityMyVideosBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityMyVideosBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 1);
        this.recyclerView = (RecyclerView) objArr[3];
        this.noCreations = (LayoutNoCreationsBinding) objArr[2];
        this.noCreations.mContainingBinding = this;
        // This is set after the casts, and invalidateAll below replaces it with 2 before the
        // constructor returns.
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        ((FrameLayout) objArr[1]).setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this binding from the root; the two casts just
        // above throw ClassCastException if the root stops being a LinearLayout or the container
        // stops being a FrameLayout.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.noCreations.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.noCreations.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.noCreations.invalidateAll();
        requestRebind();
    }
}

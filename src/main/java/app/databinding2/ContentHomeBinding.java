/*
 * Binds content_home: its layout_no_internet include becomes a nested binding, and its refresh
 * layout, list and progress view are exposed as fields. mapBindings fills five slots from INCLUDES
 * and VIEW_IDS. The constructor casts them, links noInternet back to this binding and schedules a
 * pass. All bound work lives in noInternet, so passes, pending checks and invalidation here
 * forward to it after handling this binding's own flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for content_home, the template grid: the included layout_no_internet in slot 1, the
 * refresh layout, the list and the progress view in slots 2 to 4.
 */
public class ContentHomeBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final LayoutNoInternetBinding noInternet;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final View progressView;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"layout_no_internet"}, new int[]{1}, new int[]{R.layout.layout_no_internet});
        VIEW_IDS.put(R.id.swipe_refresh, 2);
        VIEW_IDS.put(R.id.recycler_view, 3);
        // Slots 2 to 4 follow the include's slot 1, so the array size below is 5.
        VIEW_IDS.put(R.id.progress_view, 4);
    }

    public ContentHomeBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, INCLUDES, VIEW_IDS));
    }

    private ContentHomeBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 1);
        this.dirtyFlags = -1;
        this.noInternet = (LayoutNoInternetBinding) objArr[1];
        this.noInternet.mContainingBinding = this;
        this.swipeRefresh = (SwipeRefreshLayout) objArr[2];
        this.recyclerView = (RecyclerView) objArr[3];
        // Typed as a plain View, so any widget under progress_view fits this cast.
        this.progressView = (View) objArr[4];
        ((View) objArr[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.noInternet.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.noInternet.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidated before requestRebind, so the nested binding already has its flag set when
        // the scheduled pass calls its executePendingBindings.
        this.noInternet.invalidateAll();
        requestRebind();
    }
}

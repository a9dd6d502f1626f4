/*
 * Binds activity_video_making, whose slots hold three kinds of content: views cast directly, a
 * nested data binding from an include, and a view binding built by hand. mapBindings fills six
 * slots. The constructor links the export include back to this binding and wraps the
 * content_layout view with ContentVideoMakingBinding.bind. Only progressLayout takes part in
 * passes, checks and invalidation; contentLayout keeps no pending state and is never rebound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for activity_video_making: the template's player, the image slots, the included export
 * progress (a data binding layout) and the content panel (a plain layout, bound by its view binding).
 */
public class ActivityVideoMakingBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final PlayerView playerView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final LayoutExportVideoBinding progressLayout;
    public final ContentVideoMakingBinding contentLayout;

    static {
        // Six slots: 0 root, 1 include, 2 to 5 id-mapped views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // Parent slot 0 places the export include inside the root LinearLayout, and its binding is
        // stored at slot 1.
        INCLUDES.setIncludes(0, new String[]{"layout_export_video"}, new int[]{1}, new int[]{R.layout.layout_export_video});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.player_view, 2);
        VIEW_IDS.put(R.id.progress_bar, 3);
        VIEW_IDS.put(R.id.rv_images, 4);
        // content_layout is reached by id as a plain view, not through INCLUDES, because its
        // layout has no data binding; bind is applied to it in the constructor.
        VIEW_IDS.put(R.id.content_layout, 5);
    }

    public ActivityVideoMakingBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
    }

    private ActivityVideoMakingBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 1);
        this.progressLayout = (LayoutExportVideoBinding) objArr[1];
        this.progressLayout.mContainingBinding = this;
        this.playerView = (PlayerView) objArr[2];
        this.progressBar = (ProgressBar) objArr[3];
        this.recyclerView = (RecyclerView) objArr[4];
        // bind casts slot 5 to FrameLayout and looks up progress_view under it; a missing
        // content_layout leaves slot 5 null, and this call then throws NullPointerException.
        this.contentLayout = ContentVideoMakingBinding.bind((View) objArr[5]);
        this.dirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.progressLayout.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.progressLayout.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.progressLayout.invalidateAll();
        requestRebind();
    }
}

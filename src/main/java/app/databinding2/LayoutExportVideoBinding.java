/*
 * Looks up the export layout's progress view and result text once, through mapBindings and
 * VIEW_IDS, and keeps them as final fields. No variables are bound, so executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.CustomView.ProgressView;
import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for layout_export_video: the export progress and the text shown once the video is saved.
 */
public class LayoutExportVideoBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 stays the root,
     * so these two ids need an array of 3.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final ProgressView progressView;
    public final TextView resultView;

    static {
        VIEW_IDS.put(R.id.export_progress, 1);
        VIEW_IDS.put(R.id.result_view, 2);
    }

    public LayoutExportVideoBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private LayoutExportVideoBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        // These slot numbers must match the VIEW_IDS entries, or the casts fail or pick up the
        // wrong view.
        this.progressView = (ProgressView) objArr[1];
        this.resultView = (TextView) objArr[2];
        this.dirtyFlags = -1;
        ((View) objArr[0]).setTag((Object) null);
        // Stores this binding on the root under the library's key, so DataBindingUtil.getBinding
        // can find it from the view later.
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

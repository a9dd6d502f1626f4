/*
 * Binds activity_video_preview to two id-mapped views, an ExoPlayer PlayerView in slot 1 and a
 * ProgressBar in slot 2, with the root in slot 0. There are no includes or variables. The
 * constructor only casts the slots, tags the root with this binding and schedules a pass, and each
 * pass merely clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for activity_video_preview: the player and its buffering indicator. The buttons call
 * handleClick through android:onClick.
 */
public class ActivityVideoPreviewBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final PlayerView playerView;
    public final ProgressBar progressBar;

    static {
        VIEW_IDS.put(R.id.player_view, 1);
        VIEW_IDS.put(R.id.progress_bar, 2);
    }

    public ActivityVideoPreviewBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Size 3 is one past the highest slot, 2, given to progress_bar.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private ActivityVideoPreviewBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        this.playerView = (PlayerView) objArr[1];
        this.progressBar = (ProgressBar) objArr[2];
        this.dirtyFlags = -1;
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
            // Reports true between invalidateAll and the next executeBindings, since only those
            // two write the flag in this class.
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

/*
 * Binds activity_play_my_video to a single id-mapped ExoPlayer PlayerView, with no includes and no
 * variables. mapBindings fills two slots, the root at 0 and player_view at 1. The flag methods
 * only track whether a pass is owed, and a pass clears the flag and does nothing else.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for activity_play_my_video: the player of a saved video.
 */
public class ActivityPlayMyVideoBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final PlayerView playerView;

    static {
        VIEW_IDS.put(R.id.player_view, 1);
    }

    public ActivityPlayMyVideoBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private ActivityPlayMyVideoBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // The 0 reports no observed local fields, so the full-rebind flag set in invalidateAll is
        // bit 0, value 1.
        super(component, view, 0);
        // A layout without player_view leaves slot 1 null, and this field is then null.
        this.playerView = (PlayerView) objArr[1];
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

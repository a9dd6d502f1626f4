/*
 * Binds activity_play_video, whose six id-mapped views are handed to callers as fields with no
 * bound expressions. VIEW_IDS gives each id a slot from 1 to 6, and mapBindings fills a seven-slot
 * array with slot 0 for the root. The constructor casts each slot to its widget type, then
 * schedules a pass that only clears the dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.CustomView.ProgressView;
import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for activity_play_video: the template's title and thumbnail, the download status and
 * progress, and the download and cancel buttons.
 */
public class ActivityPlayVideoBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final TextView titleText;
    public final ImageView thumbnailImage;
    public final TextView statusText;
    public final ProgressView progressView;
    public final Button downloadButton;
    public final Button cancelButton;

    static {
        VIEW_IDS.put(R.id.tv_title, 1);
        VIEW_IDS.put(R.id.img_thumbnail, 2);
        VIEW_IDS.put(R.id.tv_download_status, 3);
        VIEW_IDS.put(R.id.progress_view, 4);
        VIEW_IDS.put(R.id.download_button, 5);
        VIEW_IDS.put(R.id.cancel_button, 6);
    }

    public ActivityPlayVideoBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Size 7 must stay one more than the largest slot in VIEW_IDS; adding a view at slot 7
        // would need size 8 here.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private ActivityPlayVideoBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        this.titleText = (TextView) objArr[1];
        this.thumbnailImage = (ImageView) objArr[2];
        this.statusText = (TextView) objArr[3];
        // A ClassCastException is thrown here if progress_view in the layout is not that
        // ProgressView type.
        this.progressView = (ProgressView) objArr[4];
        this.downloadButton = (Button) objArr[5];
        this.cancelButton = (Button) objArr[6];
        this.dirtyFlags = -1;
        ((View) objArr[0]).setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing else is bound, so a pass only records that no work remains.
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

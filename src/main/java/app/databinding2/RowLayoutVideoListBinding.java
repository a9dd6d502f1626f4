/*
 * Gives the template and creation grid cell its seven views: the root as itemLayout from slot 0,
 * and six children found by id through VIEW_IDS. The fields are final and set once in the
 * constructor. No variables are bound, so executeBindings has nothing to set and only clears the
 * dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for row_layout_video_list, the grid cell of the template and creation lists.
 */
public class RowLayoutVideoListBinding extends ViewDataBinding {
    /**
     * Each id maps to the slot that the constructor reads back. Adding a view means adding an
     * entry here, raising the size passed to mapBindings, and reading the new slot.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout itemLayout;
    public final RelativeLayout backgroundLayout;
    public final ImageView thumbnailImage;
    public final ImageView badgeIcon;
    public final TextView badgeLabel;
    public final LinearLayout titleLayout;
    public final TextView titleText;

    static {
        VIEW_IDS.put(R.id.background_layout, 1);
        VIEW_IDS.put(R.id.thumbnail_image, 2);
        VIEW_IDS.put(R.id.badge_icon, 3);
        VIEW_IDS.put(R.id.badge_label, 4);
        VIEW_IDS.put(R.id.title_layout, 5);
        VIEW_IDS.put(R.id.title_text, 6);
    }

    public RowLayoutVideoListBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Seven slots: index 0 for the root and 1 to 6 for the ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private RowLayoutVideoListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        this.dirtyFlags = -1;
        // Slot 0 is the root, so itemLayout is the same view that was passed in as view.
        this.itemLayout = (RelativeLayout) objArr[0];
        this.backgroundLayout = (RelativeLayout) objArr[1];
        this.thumbnailImage = (ImageView) objArr[2];
        this.badgeIcon = (ImageView) objArr[3];
        this.badgeLabel = (TextView) objArr[4];
        this.titleLayout = (LinearLayout) objArr[5];
        this.titleText = (TextView) objArr[6];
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

/*
 * Holds one image slot's root, preview and add icon. mapBindings looks them up once in the
 * constructor, so callers reach them through fields instead of repeated lookups.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * Binding for one image slot: the root layout, the image and the add icon.
 */
public class RowLayoutImageListBinding extends ViewDataBinding {
    /**
     * Only the two child views are listed. The root needs no id entry because it goes to slot 0
     * regardless.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout itemLayout;
    public final ImageView imagePreview;
    public final ImageView addIcon;

    static {
        VIEW_IDS.put(R.id.image_preview, 1);
        VIEW_IDS.put(R.id.add_icon, 2);
    }

    public RowLayoutImageListBinding(androidx.databinding.DataBindingComponent component, View view) {
        // Length 3: the root plus the two ids in VIEW_IDS.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private RowLayoutImageListBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, 0);
        // The root is the item layout itself, in slot 0.
        this.itemLayout = (RelativeLayout) objArr[0];
        this.imagePreview = (ImageView) objArr[1];
        this.addIcon = (ImageView) objArr[2];
        this.dirtyFlags = -1;
        // The root's plain tag is emptied here. The binding itself is then stored under the
        // library's own key, which is the key DataBindingUtil.getBinding reads.
        this.itemLayout.setTag((Object) null);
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

/*
 * Abstract base binding holding the included content_home binding, the back and filter images, a
 * title text and the toolbar layout. The subclass constructor sets each field once, and the
 * included binding, if present, is linked back to this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding extends ViewDataBinding {
    public final ContentHomeBinding contentHome;
    public final ImageView imgBack;
    public final ImageView imgFilter;
    public final TextView titleText;
    public final RelativeLayout toolbarLayout;

    public CategoryItemBinding(Object obj, View view, int i, ContentHomeBinding contentHomeBinding, ImageView imageView, ImageView imageView2, TextView textView, RelativeLayout relativeLayout) {
        // The int goes to ViewDataBinding as its count of observed local fields.
        super(obj, view, i);
        this.contentHome = contentHomeBinding;
        // When the included binding is present, its mContainingBinding field points back to this
        // binding.
        if (contentHomeBinding != null) {
            contentHomeBinding.mContainingBinding = this;
        }
        this.imgBack = imageView;
        this.imgFilter = imageView2;
        this.titleText = textView;
        this.toolbarLayout = relativeLayout;
    }
}

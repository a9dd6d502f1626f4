/*
 * Abstract binding for a list item that includes a category list layout, with an icon, a root
 * layout and a title text. The subclass supplies each view once, and the included list binding,
 * when given, is linked back to this one.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCategoryListBinding extends ViewDataBinding {
    public final ContentCategoryListBinding contentList;
    public final ImageView imgIcon;
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    public ItemCategoryListBinding(Object obj, View view, int i, ContentCategoryListBinding contentCategoryListBinding, ImageView imageView, RelativeLayout relativeLayout, TextView textView) {
        // The int is handed to ViewDataBinding as its count of observed local fields.
        super(obj, view, i);
        this.contentList = contentCategoryListBinding;
        // When present, the included list binding's mContainingBinding field points back to this
        // binding.
        if (contentCategoryListBinding != null) {
            contentCategoryListBinding.mContainingBinding = this;
        }
        this.imgIcon = imageView;
        this.rootLayout = relativeLayout;
        this.titleText = textView;
    }
}

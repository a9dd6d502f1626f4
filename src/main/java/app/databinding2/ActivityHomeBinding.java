/*
 * Abstract base for the home screen binding. It holds the toolbar, the back, filter and search
 * images, the category button with its icon, and the included content_home binding as public final
 * fields that the subclass constructor fills once, linking the included binding back to this one
 * when it is present.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final LinearLayout categoryBtn;
    public final ImageView categoryIcon;
    public final ContentHomeBinding contentHome;
    public final ImageView imgBack;
    public final ImageView imgFilter;
    public final ImageView imgSearch;
    public final Toolbar toolbar;

    public ActivityHomeBinding(Object obj, View view, int i, LinearLayout linearLayout, ImageView imageView, ContentHomeBinding contentHomeBinding, ImageView imageView2, ImageView imageView3, ImageView imageView4, Toolbar toolbar2) {
        // The int goes unchanged to ViewDataBinding as its count of observed local fields.
        super(obj, view, i);
        this.categoryBtn = linearLayout;
        this.categoryIcon = imageView;
        this.contentHome = contentHomeBinding;
        // The included binding may be null. When present, its mContainingBinding field is set back to
        // this binding.
        if (contentHomeBinding != null) {
            contentHomeBinding.mContainingBinding = this;
        }
        this.imgBack = imageView2;
        this.imgFilter = imageView3;
        this.imgSearch = imageView4;
        this.toolbar = toolbar2;
    }
}

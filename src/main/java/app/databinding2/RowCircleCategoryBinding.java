/*
 * Abstract binding for a row showing a circular image, a character text and a title text inside a
 * root layout. The subclass constructor sets each public final field once.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowCircleCategoryBinding extends ViewDataBinding {
    public final CircleImageView circleImage;
    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final TextView charText;

    public RowCircleCategoryBinding(Object obj, View view, int i, CircleImageView circleImageView, RelativeLayout relativeLayout, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.circleImage = circleImageView;
        this.rootLayout = relativeLayout;
        this.titleText = textView;
        this.charText = textView2;
    }
}

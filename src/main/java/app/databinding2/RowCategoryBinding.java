/*
 * Abstract binding for a category row, exposing its root RelativeLayout and title TextView as
 * fields the subclass sets once in its constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowCategoryBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    public RowCategoryBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.titleText = textView;
    }
}

/*
 * Abstract binding exposing the single RecyclerView of a category list layout, set once through
 * the constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentCategoryListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ContentCategoryListBinding(Object obj, View view, int i, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
    }
}

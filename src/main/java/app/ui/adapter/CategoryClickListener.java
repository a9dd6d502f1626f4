/*
 * Turns a category row tap into a click on the hosting activity's categoryView, so the row behaves
 * as if that view were tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.activity.listeners.StartActivityCallbackListener;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CategoryAdapter.CategoryListener listener = adapter.listener;

        // A null listener means the tap is ignored. A non-null one must be a
        // StartActivityCallbackListener, or the cast fails.
        if (listener != null) {
            ((StartActivityCallbackListener) listener).activity.binding.categoryView.performClick();
        }
    }
}

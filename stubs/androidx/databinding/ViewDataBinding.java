// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;
    public ViewDataBinding mContainingBinding;
    private boolean rebindPending;

    /**
     * Only the root is kept; the library's constructor also keeps the component and sets up
     * observers for localFieldCount fields.
     */
    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Runs this binding's pending work now. */
    public void executePendingBindings() {
        // Runs on this binding even when it is included in another; the library forwards the call
        // to the containing binding, and while bindings are already executing it requests a rebind
        // instead of nesting.
        synchronized (this) {
            rebindPending = false;
        }
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Asks for a rebind; an included binding hands the request to the binding that contains it. */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // Posts to the main looper right away; the library posts a Choreographer frame callback on
        // newer platforms and waits until the root is attached before binding.
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    /**
     * Puts the views of an inflated layout into count slots: the root tagged layout/<name>_N in slot N, views
     * tagged binding_N in slot N, views whose id is in viewIds in the slot it gives, and the root of an included
     * layout listed in includes, as its own binding, in the include's slot.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int count, IncludedLayouts includes, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        map(component, root, bindings, includes, viewIds, true);
        return bindings;
    }

    private static void map(DataBindingComponent component, View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewIds, boolean isRoot) {
        if (view.getTag(androidx.databinding.library.R.id.dataBinding) instanceof ViewDataBinding) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        int slot = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            slot = number(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            slot = number(tag, "binding_".length());
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewIds != null && view.getId() > 0) {
            int index = viewIds.get(view.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes != null && slot >= 0 ? includes.layouts[slot] : null;
        int minInclude = 0;
        for (int n = 0; n < group.getChildCount(); n++) {
            View child = group.getChildAt(n);
            int include = -1;
            if (layouts != null && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.startsWith("layout/") && childTag.endsWith("_0")) {
                    String name = childTag.substring("layout/".length(), childTag.length() - 2);
                    for (int k = minInclude; k < layouts.length && include < 0; k++) {
                        if (name.equals(layouts[k])) {
                            include = k;
                        }
                    }
                }
            }
            if (include >= 0) {
                minInclude = include + 1;
                bindings[includes.indexes[slot][include]] = DataBindingUtil.bind(component, child, includes.layoutIds[slot][include]);
            } else {
                map(component, child, bindings, includes, viewIds, false);
            }
        }
    }

    private static int number(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        for (int n = start; n < tag.length(); n++) {
            if (!Character.isDigit(tag.charAt(n))) {
                return -1;
            }
        }
        return Integer.parseInt(tag.substring(start));
    }

    /** The layouts included under each bound slot. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int count) {
            layouts = new String[count][];
            indexes = new int[count][];
            layoutIds = new int[count][];
        }

        public void setIncludes(int slot, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[slot] = layouts;
            this.indexes[slot] = indexes;
            this.layoutIds[slot] = layoutIds;
        }
    }
}

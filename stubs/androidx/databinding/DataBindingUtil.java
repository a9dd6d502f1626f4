// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not served here): inflates a layout
// or sets it as an activity's content and hands out its binding from the app's generated mapper
// app.databinding.DataBinderMapperImpl and the mappers it depends on (the generated code's merged mapper).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DataBinderMapperImpl;
import b.l.b_2;
import b.l.d_2;

public class DataBindingUtil {
    private static final List<b_2> MAPPERS = new ArrayList<>();

    static {
        addMapper(new DataBinderMapperImpl());
    }

    private static void addMapper(b_2 mapper) {
        for (b_2 known : MAPPERS) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        MAPPERS.add(mapper);
        for (b_2 dependency : mapper.a()) {
            addMapper(dependency);
        }
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        int start = attachToParent ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return attachToParent ? bindToAddedViews(null, parent, start, layoutId) : bind(null, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(null, content, 0, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(d_2 component, ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added != 1) {
            View[] views = new View[added];
            for (int n = 0; n < added; n++) {
                views[n] = parent.getChildAt(start + n);
            }
            return bind(component, views, layoutId);
        }
        return bind(component, parent.getChildAt(start), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(d_2 component, View root, int layoutId) {
        for (b_2 mapper : MAPPERS) {
            ViewDataBinding binding = mapper.b(component, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(d_2 component, View[] roots, int layoutId) {
        for (b_2 mapper : MAPPERS) {
            ViewDataBinding binding = mapper.c(component, roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}

// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime, not served here): a() = the mappers
// this one depends on, b(..)/c(..) = the binding of an inflated layout's root view(s) or null.
package b.l;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public abstract class b_2 {
    public List<b_2> a() {
        return Collections.emptyList();
    }

    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);
}

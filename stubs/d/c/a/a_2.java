// Stand-in for the looping pager adapter (d.c.a.*): pages over a list; when looping, a copy of the
// last page leads and a copy of the first trails, and settling on a copy moves to the page it copies.
package d.c.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public abstract class a_2<T> extends PagerAdapter {
    public final Context a;
    public final List<T> b;
    public final boolean c;
    private boolean e;

    public a_2(Context context, List<T> list, boolean isLoop) {
        this.a = context;
        this.b = list;
        this.c = isLoop;
    }

    /** Makes the view of the item at listPosition. */
    public abstract View j(ViewGroup container, int listPosition);

    /** Fills view with the item at listPosition. */
    public abstract void i(View view, int listPosition);

    /** Whether the pages wrap round: looping with more than one item. */
    public boolean k() {
        return c && b.size() > 1;
    }

    /** The list position shown at a pager position. */
    public int l(int position) {
        if (!k()) {
            return position;
        }
        return (position - 1 + b.size()) % b.size();
    }

    @Override
    public int getCount() {
        return k() ? b.size() + 2 : b.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = l(position);
        View view = j(container, listPosition);
        i(view, listPosition);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        if (k() && (position == 0 || position == b.size() + 1) && container instanceof ViewPager) {
            ViewPager pager = (ViewPager) container;
            // the first page shown is the first item, not the copy of the last
            int target = e ? l(position) + 1 : 1;
            pager.post(() -> {
                if (pager.getCurrentItem() == position) {
                    pager.setCurrentItem(target, false);
                }
            });
        }
        e = true;
    }
}

// Stand-in for com.asksira.loopingviewpager.LoopingPagerAdapter (LoopingViewPager, not served here): pages over
// a list; when looping, a copy of the last page leads and a copy of the first trails, and settling on a copy moves
// to the page it copies.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    public final Context context;
    public final List<T> itemList;
    public final boolean isInfinite;
    private boolean pageShown;

    public LoopingPagerAdapter(Context context, List<T> itemList, boolean isInfinite) {
        this.context = context;
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    /** Makes the view of the item at listPosition. */
    public abstract View inflateView(ViewGroup container, int listPosition);

    /** Fills view with the item at listPosition. */
    public abstract void bindView(View view, int listPosition);

    /** Whether the pages wrap round: looping with more than one item. */
    public boolean wrapsAround() {
        return isInfinite && itemList.size() > 1;
    }

    /** The list position shown at a pager position. */
    public int getListPosition(int position) {
        if (!wrapsAround()) {
            return position;
        }
        return (position - 1 + itemList.size()) % itemList.size();
    }

    @Override
    public int getCount() {
        return wrapsAround() ? itemList.size() + 2 : itemList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        View view = inflateView(container, listPosition);
        bindView(view, listPosition);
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
        if (wrapsAround() && (position == 0 || position == itemList.size() + 1) && container instanceof ViewPager) {
            ViewPager pager = (ViewPager) container;
            // the first page shown is the first item, not the copy of the last
            int target = pageShown ? getListPosition(position) + 1 : 1;
            pager.post(() -> {
                if (pager.getCurrentItem() == position) {
                    pager.setCurrentItem(target, false);
                }
            });
        }
        pageShown = true;
    }
}

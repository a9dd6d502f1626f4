/*
 * Layout manager that makes a RecyclerView move one page at a time and reports page events to a
 * PlaybackListener. Attaching to a window installs a PagerSnapHelper and registers this class for
 * child attach and detach events. onReady fires when the first child is the only one present, and
 * onProgress fires when scrolling stops on a snapped page. onToggle fires when a page is detached,
 * with the direction taken from the last vertical scroll step.
 */
package com.pribelio.videomaker.friendshipvideomaker.CustomView.viewpager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.events.PlaybackListener;

/**
 * Shows one full page at a time and tells its listener when the first page is attached, when a
 * page settles and when a page leaves.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    public PagerSnapHelper snapHelper = new PagerSnapHelper();
    public PlaybackListener onViewPagerListener;
    // Sign of the last scroll step: zero or more means towards the next page.
    public int lastScroll;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The snap helper makes a fling or a drag settle on one whole page.
        snapHelper.attachToRecyclerView(view);
        // Registers this class so that the attach and detach callbacks below run.
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // The first attached page is the one to play.
        if (onViewPagerListener != null && getChildCount() == 1) {
            onViewPagerListener.onReady();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (onViewPagerListener != null) {
            // True means the movement was towards later pages. Only scrollVerticallyBy updates
            // lastScroll.
            onViewPagerListener.onToggle(lastScroll >= 0, getPosition(view));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && onViewPagerListener != null) {
            View page = snapHelper.findSnapView(this);
            if (page != null) {
                int position = getPosition(page);
                // The flag is true on the last page: with 5 items, position 4.
                onViewPagerListener.onProgress(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before scrolling, so a detach caused by this step already sees its direction.
        lastScroll = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}

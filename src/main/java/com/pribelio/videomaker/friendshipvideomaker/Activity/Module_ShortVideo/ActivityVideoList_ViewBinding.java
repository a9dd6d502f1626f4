/*
 * Connects ActivityVideoList's views and tab clicks for ButterKnife, which finds this class by the
 * activity's name plus _ViewBinding when the activity calls ButterKnife.bind. The constructor
 * fills eleven view fields and gives the trending, allvideo and popular bars click handlers that
 * call calltrend, callallvideo and callpopular. unbind nulls every field and removes those three
 * handlers; progressView is not handled here and is set by the activity itself.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pribelio.videomaker.friendshipvideomaker.R;

public class ActivityVideoList_ViewBinding implements Unbinder
{
    public ActivityVideoList activity;
    /**
     * Kept only so unbind can detach the click handlers from these three views.
     */
    public View trendingView;
    public View allVideoView;
    public View popularView;

    public ActivityVideoList_ViewBinding(ActivityVideoList activity, View source)
    {
        this.activity = activity;
        activity.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
        // findRequiredView throws when the id is absent, and this text, naming both the field and
        // the method, goes into that error.
        View view = Utils.findRequiredView(source, R.id.trending, "field 'trending' and method 'calltrend'");
        // castView then checks that the found view is a LinearLayout before storing it.
        activity.trending = Utils.castView(view, R.id.trending, "field 'trending'", LinearLayout.class);
        trendingView = view;

        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a fast double tap runs the tab handler once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                activity.calltrend();
            }
        });
        // The same local view is reused for each clickable bar; the field copy keeps each one
        // reachable for unbind.
        view = Utils.findRequiredView(source, R.id.allvideo, "field 'allvideo' and method 'callallvideo'");
        activity.allvideo = Utils.castView(view, R.id.allvideo, "field 'allvideo'", LinearLayout.class);
        allVideoView = view;

        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                activity.callallvideo();
            }
        });
        view = Utils.findRequiredView(source, R.id.popular, "field 'popular' and method 'callpopular'");
        activity.popular = Utils.castView(view, R.id.popular, "field 'popular'", LinearLayout.class);
        popularView = view;

        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                activity.callpopular();
            }
        });
        // The remaining views only get fields and no click handlers.
        activity.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TextView.class);
        activity.tab2 = Utils.findRequiredViewAsType(source, R.id.tab2, "field 'tab2'", TextView.class);
        activity.tab3 = Utils.findRequiredViewAsType(source, R.id.tab3, "field 'tab3'", TextView.class);
        activity.imgback = Utils.findRequiredViewAsType(source, R.id.imgback, "field 'imgback'", ImageView.class);
        activity.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        activity.Llcat = Utils.findRequiredViewAsType(source, R.id.Llcat, "field 'Llcat'", LinearLayout.class);
        activity.Llreloadview = Utils.findRequiredViewAsType(source, R.id.Llreloadview, "field 'Llreloadview'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        ActivityVideoList activity = this.activity;
        // A second unbind fails here because the first one cleared activity.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.RvVideoList = null;
        activity.trending = null;
        activity.allvideo = null;
        activity.popular = null;
        activity.tab1 = null;
        activity.tab2 = null;
        activity.tab3 = null;
        activity.imgback = null;
        activity.title = null;
        activity.Llcat = null;
        activity.Llreloadview = null;
        // Removing the handlers drops their reference to the activity, which each anonymous
        // listener captured.
        trendingView.setOnClickListener(null);
        trendingView = null;
        allVideoView.setOnClickListener(null);
        allVideoView = null;
        popularView.setOnClickListener(null);
        popularView = null;
    }
}

/*
 * Connects StartActivity's four RecyclerView fields for ButterKnife, which finds this class by
 * name when the activity calls ButterKnife.bind; unbind clears them.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribelio.videomaker.friendshipvideomaker.R;

public class StartActivity_ViewBinding implements Unbinder
{
    public StartActivity activity;

    public StartActivity_ViewBinding(StartActivity activity, View source)
    {
        this.activity = activity;
        // Each lookup throws if its id is missing from the layout or is not a RecyclerView, naming
        // the field in the message.
        activity.RvWallpaper = Utils.findRequiredViewAsType(source, R.id.RvWallpaper, "field 'RvWallpaper'", RecyclerView.class);
        activity.RvShortvideo = Utils.findRequiredViewAsType(source, R.id.RvShortvideo, "field 'RvShortvideo'", RecyclerView.class);
        activity.rvShortCategory = Utils.findRequiredViewAsType(source, R.id.rvShortCategory, "field 'rvShortCategory'", RecyclerView.class);
        activity.Rvvideostatus = Utils.findRequiredViewAsType(source, R.id.Rvvideostatus, "field 'Rvvideostatus'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        StartActivity activity = this.activity;
        // Only one unbind is allowed; a second call finds activity already null and throws.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.RvWallpaper = null;
        activity.RvShortvideo = null;
        activity.rvShortCategory = null;
        activity.Rvvideostatus = null;
    }
}

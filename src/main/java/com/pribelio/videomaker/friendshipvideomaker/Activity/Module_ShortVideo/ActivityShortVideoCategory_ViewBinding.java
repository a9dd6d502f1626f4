/*
 * Links ActivityShortVideoCategory's RvVideoList field to its view for ButterKnife: the
 * constructor fills the field from the source view, and unbind clears it.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pribelio.videomaker.friendshipvideomaker.R;

public class ActivityShortVideoCategory_ViewBinding implements Unbinder
{
    public ActivityShortVideoCategory activity;

    public ActivityShortVideoCategory_ViewBinding(ActivityShortVideoCategory activity, View source)
    {
        this.activity = activity;
        // Throws if the layout has no RvVideoList or it is not a RecyclerView; the quoted text
        // names the field in that error.
        activity.RvVideoList = Utils.findRequiredViewAsType(source, R.id.RvVideoList, "field 'RvVideoList'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        ActivityShortVideoCategory activity = this.activity;
        // A second unbind fails here because the first one set activity to null.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.RvVideoList = null;
    }
}

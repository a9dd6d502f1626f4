/*
 * Each click on this listener opens the short-video category screen, and the held StartActivity
 * serves as both the Intent context and the launcher.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityShortVideoCategory;
import com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivity;

public class ShortVideoCategoryClickListener implements View.OnClickListener {

    public final StartActivity activity;

    public ShortVideoCategoryClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActivityShortVideoCategory.class));
    }
}

/*
 * Sends a click on the player's on-screen back control to the activity's onBackPressed, so it runs
 * the same path as the system back key.
 */
package app.share;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;

public class VideoPlayerBackClickListener implements View.OnClickListener {

    public final ActivityVideoPlayer player;

    public VideoPlayerBackClickListener(ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        this.player.onBackPressed();
    }
}

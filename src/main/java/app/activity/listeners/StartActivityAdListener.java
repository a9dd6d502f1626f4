/*
 * Holds the start screen for video-grid callbacks, and VideoPlayerOpenListener reads its activity
 * field to launch the player.
 */
package app.activity.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivity;

import app.ui.adapter.VideoGridAdapter;

public class StartActivityAdListener implements VideoGridAdapter.VideoGridListener {

    public final StartActivity activity;

    public StartActivityAdListener(StartActivity activity) {
        this.activity = activity;
    }

}

/*
 * After an ad is dismissed, opens the video player from the start screen and passes the tapped
 * grid index as the "position" extra.
 */
package app.activity.listeners;

import android.content.Intent;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

public class VideoPlayerOpenListener implements GoogleAd.AdDismissCallback {

    public final StartActivityAdListener owner;
    /**
     * This is the index captured when the callback was created, so it stays the same even if the
     * grid changes while the ad is showing.
     */
    public final int position;

    public VideoPlayerOpenListener(StartActivityAdListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAdDismissed() {
        Intent intent = new Intent(owner.activity, ActivityVideoPlayer.class);
        intent.putExtra("position", this.position);
        owner.activity.startActivity(intent);
    }
}

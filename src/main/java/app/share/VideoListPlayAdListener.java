package app.share;

import android.content.Intent;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoList;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

/**
 * After an ad is dismissed, opens the video player from the video list and passes the tapped
 * item's index as the "position" extra.
 */
public class VideoListPlayAdListener implements GoogleAd.AdDismissCallback {

    public final ActivityVideoList.VideoItemListener owner;
    public final int position;

    public VideoListPlayAdListener(ActivityVideoList.VideoItemListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAdDismissed() {
        Intent intent = new Intent(this.owner.activity, ActivityVideoPlayer.class);
        // The player receives the index fixed when this callback was built. It is not reread from
        // the list at dismissal time.
        intent.putExtra("position", this.position);
        owner.activity.startActivity(intent);
    }
}

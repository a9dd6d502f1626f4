/*
 * An Instagram share button. If Instagram is installed, it downloads the current video with mode 1
 * and Instagram's package and label. Otherwise it shows a short "Please Install" toast.
 */
package app.share;

import android.view.View;
import android.widget.Toast;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;

public class VideoPlayerInstagramClickListener implements View.OnClickListener {

    public final ActivityVideoPlayer player;

    public VideoPlayerInstagramClickListener(ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (ActivityVideoPlayer.isPackageInstalled(this.player, "com.instagram.android", this.player.activity)) {
            // currentPosition must index an existing entry in videoList when the button is
            // pressed.
            this.player.downloadVideo(this.player.videoList.get(this.player.currentPosition).videourl, 1, "com.instagram.android", "Instagram");
        } else {
            Toast.makeText(this.player.getApplicationContext(), "Please Install Instagram", Toast.LENGTH_SHORT).show();
        }
    }
}

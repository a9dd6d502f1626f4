package app.share;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

import app.events.PlaybackListener;

/**
 * Drives the player's paging. onReady starts playback at 0. Each page change records the index,
 * then shows an interstitial before setup or sets up the views directly. onToggle releases the
 * current video.
 */
public class VideoPlayerPagerListener implements PlaybackListener {

    public final ActivityVideoPlayer player;

    public VideoPlayerPagerListener(ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onReady() {
        // The first page is set up through startPlayback with 0.
        ActivityVideoPlayer.startPlayback(this.player, 0);
    }

    @Override
    public void onProgress(int position, boolean down) {
        // currentPosition is updated before the ad check, so both branches and the share buttons
        // see the new page.
        this.player.currentPosition = position;
        // every third page shows an ad before the page is set up
        if (position % 3 == 0) {
            GoogleAd.getInstance().showAd(this.player, new GoogleAd.AdDismissCallback() {
                @Override
                public void onAdDismissed() {
                    // After the ad, startPlayback receives 0, the same argument onReady uses,
                    // rather than the page index.
                    ActivityVideoPlayer.startPlayback(VideoPlayerPagerListener.this.player, 0);
                }
            });
        } else {
            this.player.setupPlayerViews();
        }
    }

    @Override
    public void onToggle(boolean allowToggle, int position) {
        // When allowToggle is true, the progress bar is shown and releaseVideo gets 0. When it is
        // false, the bar is left alone and releaseVideo gets 1. The position argument is not used.
        int i = 0;
        if (allowToggle) {
            this.player.progressBar.setVisibility(View.VISIBLE);
        } else {
            i = 1;
        }
        ActivityVideoPlayer.releaseVideo(this.player, i);
    }
}

package app.share;

import android.util.Log;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

import app.events.PlaybackListener;

/**
 * Drives the status screen's paging. onReady starts playback at 0. Each page change stores the
 * index, then shows an interstitial before playback or calls setupPlayback directly. onToggle
 * releases the video.
 */
public class VideoStatusPagerListener implements PlaybackListener {

    public final ActivityVideoStatus status;

    public VideoStatusPagerListener(ActivityVideoStatus status) {
        this.status = status;
    }

    @Override
    public void onReady() {
        // Logged at error level under the "ViewPagerActivity" tag.
        Log.e("ViewPagerActivity", "onInitComplete");
        // The first item is set up through playVideo with 0.
        ActivityVideoStatus.playVideo(this.status, 0);
    }

    @Override
    public void onProgress(int position, boolean down) {
        // currentIndex is set before the ad check, so the share buttons read the new item even
        // while the ad is showing.
        this.status.currentIndex = position;
        // every third item shows an ad before playback is set up
        if (position % 3 == 0) {
            GoogleAd.getInstance().showAd(this.status, new GoogleAd.AdDismissCallback() {
                @Override
                public void onAdDismissed() {
                    // After the ad, playVideo receives 0, as in onReady, not the item's position.
                    ActivityVideoStatus.playVideo(VideoStatusPagerListener.this.status, 0);
                }
            });
        } else {
            this.status.setupPlayback();
        }
    }

    @Override
    public void onToggle(boolean allowToggle, int position) {
        // When allowToggle is true, the progress bar is shown and releaseVideo gets 0. When it is
        // false, releaseVideo gets 1. The position argument is ignored.
        int i = 0;
        if (allowToggle) {
            this.status.progressBar.setVisibility(View.VISIBLE);
        } else {
            i = 1;
        }
        ActivityVideoStatus.releaseVideo(this.status, i);
    }
}

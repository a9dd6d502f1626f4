/*
 * Turns a tap on a video card into a call to the ad manager's showAd. The call gets the listener's
 * activity and a VideoListPlayAdListener built from the listener and the row position.
 */
package app.ui.adapter;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoList;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

import app.share.VideoListPlayAdListener;

/**
 * Hands the bind-time position to VideoListPlayAdListener through showAd. adapter.listener must be
 * an ActivityVideoList.VideoItemListener, or the cast throws.
 */
public class VideoListAdClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    /**
     * Captured at bind time, so it names the row as it was when bound.
     */
    public final int position;

    public VideoListAdClickListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final ActivityVideoList.VideoItemListener listener = (ActivityVideoList.VideoItemListener) adapter.listener;
        GoogleAd.getInstance().showAd(listener.activity, new VideoListPlayAdListener(listener, position));
    }
}

/*
 * On a home video card tap, sets the shared Constant playback flags for home-list playback. It
 * then shows an ad whose callback, a VideoPlayerOpenListener, carries the tapped position.
 */
package app.ui.adapter;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import app.activity.listeners.StartActivityAdListener;
import app.activity.listeners.VideoPlayerOpenListener;

public class DownloadClickListener implements View.OnClickListener {
    public final VideoGridAdapter adapter;
    public final int position;

    public DownloadClickListener(VideoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        VideoGridAdapter.VideoGridListener listener = adapter.listener;
        if (listener == null) {
            throw null;
        }
        // These static flags are written before showAd, so they are already in place whenever the
        // ad callback runs.
        Constant.isHomeVideo = true;
        Constant.isCategoryVideo = false;
        Constant.videoIndex = 0;
        Constant.isFirstPlay = true;

        // The listener must be a StartActivityAdListener; its activity hosts the ad, and the same
        // listener goes to the callback.
        GoogleAd.getInstance().showAd(((StartActivityAdListener) listener).activity,
                new VideoPlayerOpenListener((StartActivityAdListener)listener,position));

    }
}

/*
 * Handles a tap on a wallpaper card by showing an ad. The ad's callback is a
 * WallpaperListOpenListener built from the adapter's listener, whose activity also hosts the ad.
 */
package app.ui.adapter;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivity;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

import app.activity.listeners.WallpaperListOpenListener;

public class AdClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    public AdClickListener(WallpaperAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener must be a StartActivity.WallpaperListener, or the cast fails. A
        // null listener ends the click with a NullPointerException from throw null.
        StartActivity.WallpaperListener listener = (StartActivity.WallpaperListener) adapter.listener;
        if (listener == null) {
            throw null;
        }
        GoogleAd.getInstance().showAd(listener.activity, new WallpaperListOpenListener(listener));
    }
}

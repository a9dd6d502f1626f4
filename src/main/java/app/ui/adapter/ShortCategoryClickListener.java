/*
 * On a short-video category tap, shows an ad from the category activity. The ad's callback is a
 * CategoryVideoListAdListener that carries the listener and the tapped position.
 */
package app.ui.adapter;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityShortVideoCategory;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

import app.share.CategoryVideoListAdListener;

public class ShortCategoryClickListener implements View.OnClickListener {
    public final ShortCategoryAdapter adapter;
    public final int position;

    public ShortCategoryClickListener(ShortCategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // The adapter's listener must be an ActivityShortVideoCategory.ShortCategoryListener,
        // whose activity field hosts the ad. A null listener throws a NullPointerException.
        ActivityShortVideoCategory.ShortCategoryListener listener = (ActivityShortVideoCategory.ShortCategoryListener) adapter.listener;
        if (listener == null) {
            throw null;
        }
        GoogleAd.getInstance().showAd(listener.activity, new CategoryVideoListAdListener(listener, position));
    }
}

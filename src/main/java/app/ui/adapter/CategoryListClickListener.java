/*
 * On a video category tap, looks up the tapped category and shows an ad. The ad's callback is a
 * CategoryOpenListener that receives the category list activity and that category's data.
 */
package app.ui.adapter;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityCategoryList;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.VideoCategoryData;

import app.listeners.CategoryOpenListener;

public class CategoryListClickListener implements View.OnClickListener {
    public final VideoCategoryAdapter adapter;
    public final VideoCategoryAdapter.VideoCategoryViewHolder holder;

    public CategoryListClickListener(VideoCategoryAdapter adapter, VideoCategoryAdapter.VideoCategoryViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        VideoCategoryAdapter.VideoCategoryListener listener = adapter.listener;
        if (listener != null) {
            // The position is read from the holder at click time rather than at bind time. A
            // holder that is no longer bound returns NO_POSITION (-1), and get(-1) would throw.
            int position = holder.getAdapterPosition();
            VideoCategoryData data = adapter.items.get(position);
            // The listener doubles as the activity, so it must be an ActivityCategoryList for both
            // casts to work.
            GoogleAd.getInstance().showAd(((ActivityCategoryList) listener), new CategoryOpenListener(((ActivityCategoryList) listener), data));
        }
    }
}

/*
 * Opens the category detail screen once an ad is dismissed, passing the chosen category under the
 * extra "categoryObject". The list activity serves as both the intent's context and the caller of
 * startActivity.
 */
package app.listeners;

import android.content.Intent;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityCategoryList;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.VideoCategoryData;

public class CategoryOpenListener implements GoogleAd.AdDismissCallback {
    public final ActivityCategoryList list;
    public final VideoCategoryData data;

    public CategoryOpenListener(ActivityCategoryList list, VideoCategoryData data) {
        this.list = list;
        this.data = data;
    }

    @Override // com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd.AdDismissCallback
    public void onAdDismissed() {
        // Reached through the AdDismissCallback, so the new screen opens after the ad closes.
        list.startActivity(new Intent(list, ActivityCategoryData.class).putExtra("categoryObject", data));
    }
}

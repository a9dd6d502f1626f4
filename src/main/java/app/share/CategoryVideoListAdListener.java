/*
 * After an ad is dismissed, resets the shared feed state in Constant, selects the chosen category
 * and opens the video list. It then finishes the category screen, which removes it from the back
 * stack.
 */
package app.share;

import android.content.Intent;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityShortVideoCategory;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoList;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

public class CategoryVideoListAdListener implements GoogleAd.AdDismissCallback {

    public final ActivityShortVideoCategory.ShortCategoryListener owner;
    public final int position;

    public CategoryVideoListAdListener(ActivityShortVideoCategory.ShortCategoryListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onAdDismissed() {
        // The resets run before startActivity, so the list screen starts with the legacy API
        // selected, page 0, canLoad true and an empty loadedVideos list instead of the previous
        // category's items.
        Constant.useLegacyApi = true;
        Constant.useStatusApi = false;
        Constant.feedPage = 0;
        Constant.canLoad = true;
        Constant.resetFeed();
        // The adapter position is stored directly as languageIndex. For example, tapping the third
        // category stores 2.
        Constant.languageIndex = this.position;
        Constant.loadedVideos.clear();
        Intent intent = new Intent(this.owner.activity, ActivityVideoList.class);
        this.owner.activity.startActivity(intent);
        this.owner.activity.finish();
    }
}

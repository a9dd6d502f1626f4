/*
 * On click, downloads the clip at the status screen's current position in the shared shuffled list
 * and passes it toward Instagram's package.
 */
package app.share;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

public class InstagramShareListener implements View.OnClickListener {
    public final ActivityVideoStatus status;

    public InstagramShareListener(ActivityVideoStatus videoStatus) {
        status = videoStatus;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        ActivityVideoStatus status = this.status;
        // The index is read at click time, so the share follows whichever clip is on screen when
        // the button is pressed.
        status.downloadVideo(Constant.shuffledVideos.get(status.currentIndex).videourl, 1, "com.instagram.android", "Instagram");
    }
}

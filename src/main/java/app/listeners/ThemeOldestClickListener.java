/*
 * On click, records "oldest" as the theme screen's sort order and reloads the list that way with
 * the false flag. It then dismisses the filter popup.
 */
package app.listeners;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityAllVideoTheme;

public class ThemeOldestClickListener implements View.OnClickListener {
    public final ActivityAllVideoTheme theme;

    public ThemeOldestClickListener(ActivityAllVideoTheme activityAllVideoTheme) {
        theme = activityAllVideoTheme;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        // Written first, so sortOrder matches the order passed to loadVideos.
        theme.sortOrder = "oldest";
        theme.loadVideos(false, "oldest");
        theme.filterPopup.dismiss();
    }
}

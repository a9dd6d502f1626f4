/*
 * On click, switches the theme screen's sort order to "popular", reloads the videos in that order
 * with the false flag and closes the filter popup.
 */
package app.listeners;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityAllVideoTheme;

public class ThemePopularClickListener implements View.OnClickListener {
    public final ActivityAllVideoTheme theme;

    public ThemePopularClickListener(ActivityAllVideoTheme activityAllVideoTheme) {
        theme = activityAllVideoTheme;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        // Assigned before loading, so the stored order and the loaded order match.
        theme.sortOrder = "popular";
        theme.loadVideos(false, "popular");
        theme.filterPopup.dismiss();
    }
}

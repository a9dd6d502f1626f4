/*
 * On click, sets the theme screen's sort order to "random", reloads the videos that way with the
 * false flag and dismisses the filter popup.
 */
package app.listeners;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityAllVideoTheme;

public class ThemeRandomClickListener implements View.OnClickListener {
    public final ActivityAllVideoTheme theme;

    public ThemeRandomClickListener(ActivityAllVideoTheme activityAllVideoTheme) {
        theme = activityAllVideoTheme;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        // Set ahead of the reload, keeping sortOrder equal to the order passed in.
        theme.sortOrder = "random";
        theme.loadVideos(false, "random");
        theme.filterPopup.dismiss();
    }
}

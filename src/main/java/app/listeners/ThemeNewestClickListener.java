/*
 * On click, stores "newest" as the theme screen's sort order and reloads its videos in that order
 * with the false flag. It then closes the filter popup.
 */
package app.listeners;

import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityAllVideoTheme;

public class ThemeNewestClickListener implements View.OnClickListener {
    public final ActivityAllVideoTheme theme;

    public ThemeNewestClickListener(ActivityAllVideoTheme activityAllVideoTheme) {
        theme = activityAllVideoTheme;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        // Stored before the reload, so the field and the order requested from loadVideos agree.
        theme.sortOrder = "newest";
        theme.loadVideos(false, "newest");
        theme.filterPopup.dismiss();
    }
}

/*
 * Once an ad closes, opens the wallpaper list screen. It uses the activity held by the owning
 * StartActivity.WallpaperListener and adds no extras to the Intent.
 */
package app.activity.listeners;

import android.content.Intent;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_Wallpaper.ActivityWallpaperList;
import com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivity;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

public class WallpaperListOpenListener implements GoogleAd.AdDismissCallback {

    public final StartActivity.WallpaperListener owner;

    public WallpaperListOpenListener(StartActivity.WallpaperListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissed() {
        Intent intent = new Intent(this.owner.activity, ActivityWallpaperList.class);
        this.owner.activity.startActivity(intent);
    }
}

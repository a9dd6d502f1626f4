/*
 * Mirrors one boolean from the wallpaper's preference file in a checkbox. The stored value is read
 * when the screen opens, and each toggle is written straight back.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.VideoLiveWallpaper;

/**
 * Settings of the live wallpaper: whether its video plays with sound.
 */
public class VideoWallpaperSettings extends AppCompatActivity {

    public CheckBox soundCheck;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_settings);
        final SharedPreferences preferences = getSharedPreferences(VideoLiveWallpaper.PREFS, MODE_PRIVATE);
        soundCheck = findViewById(R.id.sound);
        // A missing key reads as false, so sound stays off until the box is ticked.
        soundCheck.setChecked(preferences.getBoolean(VideoLiveWallpaper.KEY_SOUND, false));
        // The listener is attached after the initial value is set, so opening the screen does not
        // write the preference.
        soundCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                // Written with the same file name and key constants that VideoLiveWallpaper
                // declares. apply saves asynchronously.
                preferences.edit().putBoolean(VideoLiveWallpaper.KEY_SOUND, checked).apply();
            }
        });
    }
}

/*
 * Plays a looped video from the app's files on each wallpaper engine's surface. Each VideoEngine
 * owns one MediaPlayer: it is created and started when its surface appears, paused and resumed
 * with visibility, and released and nulled when the surface goes. applySound reads the sound
 * setting afresh each time, so the volume is either full or silent.
 */
package com.pribelio.videomaker.friendshipvideomaker;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.File;

/**
 * Live wallpaper that plays files/file.mp4 looped on the wallpaper surface; its sound follows the
 * setting of VideoWallpaperSettings.
 */
public class VideoLiveWallpaper extends WallpaperService {

    /**
     * Preferences file and key that applySound reads; with the key absent the wallpaper plays
     * muted.
     */
    public static final String PREFS = "live_wallpaper";
    public static final String KEY_SOUND = "sound";

    // Asks the system to set this service as the live wallpaper.
    public static void setToWallpaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoLiveWallpaper.class));
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {

        public MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mediaPlayer = new MediaPlayer();
            // The surface is handed over before prepare so decoded frames go to the wallpaper;
            // setDataSource must also come before prepare, and prepare before start.
            mediaPlayer.setSurface(holder.getSurface());
            try {
                mediaPlayer.setDataSource(new File(getFilesDir(), "file.mp4").getAbsolutePath());
                mediaPlayer.setLooping(true);
                applySound();
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (mediaPlayer == null) {
                return;
            }
            try {
                if (visible) {
                    // The setting may have changed while the wallpaper was hidden.
                    applySound();
                    mediaPlayer.start();
                } else {
                    mediaPlayer.pause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                mediaPlayer.release();
                // Nulling the field makes onVisibilityChanged skip the released player.
                mediaPlayer = null;
            }
        }

        public void applySound() {
            float volume = getSharedPreferences(PREFS, MODE_PRIVATE).getBoolean(KEY_SOUND, false) ? 1.0f : 0.0f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
}

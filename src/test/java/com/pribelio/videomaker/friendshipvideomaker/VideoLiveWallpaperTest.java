/*
 * Robolectric test of the live wallpaper: it starts VideoLiveWallpaper as a service, creates its
 * engine's surface and checks the MediaPlayer the engine builds, then flips the sound option on
 * the VideoWallpaperSettings screen and checks the same player's volume.
 */
package com.pribelio.videomaker.friendshipvideomaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.VideoWallpaperSettings;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VideoLiveWallpaperTest {

    // The engine plays files/file.mp4 looped, muted until the settings screen turns the sound on.
    @Test
    public void playsTheCopiedVideoLoopedWithTheSoundSetting() {
        VideoLiveWallpaper service = Robolectric.setupService(VideoLiveWallpaper.class);
        String path = new File(service.getFilesDir(), "file.mp4").getAbsolutePath();
        // ShadowMediaPlayer only accepts data sources it has media info for; this registers the
        // engine's path with a 1000 ms duration and no preparation delay, so the player can
        // prepare and play at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));

        VideoLiveWallpaper.VideoEngine engine = (VideoLiveWallpaper.VideoEngine) service.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        MediaPlayer player = engine.mediaPlayer;
        assertEquals(DataSource.toDataSource(path), shadowOf(player).getDataSource());
        assertTrue(player.isLooping());
        assertTrue(player.isPlaying());
        assertEquals(0.0f, shadowOf(player).getLeftVolume(), 0.0f);

        VideoWallpaperSettings settings = Robolectric.setupActivity(VideoWallpaperSettings.class);
        settings.soundCheck.performClick();
        // Hiding and showing the engine again is how the test makes it apply the sound setting the
        // click changed; the same player then runs at full volume.
        engine.onVisibilityChanged(false);
        engine.onVisibilityChanged(true);
        assertEquals(1.0f, shadowOf(player).getLeftVolume(), 0.0f);
        assertTrue(player.isPlaying());
    }
}

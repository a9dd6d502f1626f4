/*
 * Full-screen player for one finished video file. onCreate reads the file path from the launching
 * intent. onStart builds a fresh ExoPlayer, binds it to the layout's player view and starts
 * playing the local file, and onStop releases it. Because the player lives only between onStart
 * and onStop, coming back to the screen builds a new one from the same stored path.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayerFactory;

import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.databinding2.ActivityPlayMyVideoBinding;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;

/**
 * Plays the saved video at "videoFilePath" in a loop while the screen is shown.
 */
public class ActivityPlayMyVideo extends BaseActivity {
    public ActivityPlayMyVideoBinding binding;
    public String videoFilePath;
    public SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        // The launcher must pass a path here, because onStart builds a File from it without
        // checking for null.
        videoFilePath = getIntent().getStringExtra("videoFilePath");
    }

    @Override
    public void onStart() {
        super.onStart();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter()));
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), trackSelector);
        binding.playerView.setPlayer(player);
        // Uri.fromFile gives a file URI that DefaultDataSourceFactory reads from disk. The two
        // null arguments are the event handler and the listener, so load errors go to no listener
        // here.
        player.prepare(new ExtractorMediaSource(Uri.fromFile(new File(videoFilePath)), new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")), new DefaultExtractorsFactory(), null, null));
        player.setPlayWhenReady(true);
        // 2 is ExoPlayer's REPEAT_MODE_ALL, so the item starts again each time it ends.
        player.setRepeatMode(2);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The next onStart makes a new player, so a released player is never reused.
        player.release();
    }
}

/*
 * Plays a finished video from the file path handed in by the intent, and offers ways to share it
 * or leave the screen. The intent carries the path plus a JSON copy of the video record. Both are
 * read in onCreate, and read again in onStart if the record is still null. A looping player is
 * built in onStart and released in onStop, while onPause and onResume only toggle playback in
 * between, so each visible period owns a fresh player. handleClick routes taps by view id:
 * targeted shares first confirm the receiving package is installed, the generic share lets the
 * user pick any app, and the back buttons return home or go back.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlayerFactory;

import com.google.gson.Gson;
import com.pribelio.videomaker.friendshipvideomaker.Activity.ActivityHome;
import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoList;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.listeners.VideoPreviewPlayerListener;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import app.databinding2.ActivityVideoPreviewBinding;

import java.io.File;

public class ActivityVideoPreview extends BaseActivity  {

    /*Global Variables*/
    public ActivityVideoPreview activity;
    /**
     * Path of the video file; it feeds both the player's URI and the FileProvider URIs built for
     * sharing, so it has to lie inside a directory the provider exposes or getUriForFile throws.
     */
    public String filePath = "";
    /**
     * Video record decoded with Gson from the "video_object" JSON extra.
     */
    public ModelVideoList videoObject;

    /**
     * Player for the current visible period; a new one is built in each onStart and released in
     * onStop or onNewIntent.
     */
    public SimpleExoPlayer player;

    public ActivityVideoPreviewBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing keep-screen-on lets the display time out normally while the preview loops.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        activity = this;
        /*Getting Intent Values*/
        if (getIntent().getExtras() != null) {
            // The video record arrives as a JSON string and is turned back into a ModelVideoList,
            // read together with the path.
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            filePath = getIntent().getStringExtra("filePath");
        }
        LinearLayout bannerContainer = findViewById(R.id.banner);
        loadBannerAd(this, bannerContainer);
    }

    /*On Back Press*/
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /*Call on Activity On Start*/
    @Override
    public void onStart() {
        super.onStart();
        // Reads the extras again when onCreate left the record unset, so the path is filled before
        // the player is built below.
        if (videoObject == null) {
            videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            filePath = getIntent().getStringExtra("filePath");
        }
        // The player needs a track selector; this one picks tracks adaptively from a bandwidth
        // estimate.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter()));
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), trackSelector);
        binding.playerView.setPlayer(player);
        // A bare file path parses to a URI with no scheme, which the default data source reads as
        // a local file; the two trailing nulls mean the source gets no event handler or listener.
        ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(filePath), new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")), new DefaultExtractorsFactory(), null, null);
        player.prepare(mediaSource);
        // Playback starts as soon as preparation finishes.
        player.setPlayWhenReady(true);
        // Repeat mode 2 is ExoPlayer's repeat-all mode, so the single clip loops until the screen
        // stops.
        player.setRepeatMode(2);
        // Starts with the playback controls hidden so the video is shown unobstructed.
        binding.playerView.hideController();
        VideoPreviewPlayerListener listener = new VideoPreviewPlayerListener(this);
        player.verifyApplicationThread();
        // The listener, given this activity, is added straight into the player's inner listener
        // collection after the thread check above.
        player.player.listeners.add(listener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing only halts playback; the player and its loaded media stay in memory until
        // onStop.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    /*On Resume Activity*/
    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player that onStart built, which runs before onResume each time the screen
        // becomes visible again.
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    /*On Stop Activity*/
    @Override
    public void onStop() {
        super.onStop();
        // Releases the player from onStart; a released player cannot be reused, which is why
        // onStart always creates a new one.
        player.release();
    }

    public final boolean isAppInstalled(String packageName) {
        boolean installed;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, and that is
            // turned into false.
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The current player is freed before recreate tears the screen down.
        player.release();
        // Only pause and resume follow a new intent, not onStart, so the screen is built again
        // for a new player.
        recreate();
    }

    /*Global Click*/
    public void handleClick(View view) {
        // The app's own package name is appended to the share text as a store link.
        String packageName = getPackageName();
        // Routes by the clicked view's id; unknown ids fall to default and do nothing.
        switch (view.getId()) {
            case R.id.iv_wa:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("video/*");
                // The video is exposed as a content URI through the app's FileProvider authority,
                // and the read-grant flag below lets the receiving app open it.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityVideoPreview.this, "com.pribelio.videomaker.friendshipvideomaker.provider", new File(filePath).getAbsoluteFile()));
                intent.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + packageName);
                // Restricting the intent to one package makes the chooser list only that app; when
                // the package is missing, the install check below shows a message instead.
                intent.setPackage("com.whatsapp");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isAppInstalled("com.whatsapp")) {
                    try {
                        startActivity(Intent.createChooser(intent, "Share images..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ActivityVideoPreview.this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(ActivityVideoPreview.this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            case R.id.iv_fb:
                Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                facebookIntent.setType("video/*");
                facebookIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityVideoPreview.this, "com.pribelio.videomaker.friendshipvideomaker.provider", new File(filePath).getAbsoluteFile()));
                // Same flow as the first case aimed at a different package; here the promo text
                // travels as EXTRA_TITLE rather than EXTRA_TEXT.
                facebookIntent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + packageName);
                facebookIntent.setPackage("com.facebook.katana");
                facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isAppInstalled("com.facebook.katana")) {
                    try {
                        startActivity(Intent.createChooser(facebookIntent, "Share images..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ActivityVideoPreview.this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(ActivityVideoPreview.this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            case R.id.iv_insta:
                Intent instagramIntent = new Intent(Intent.ACTION_SEND);
                instagramIntent.setType("video/*");
                instagramIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityVideoPreview.this, "com.pribelio.videomaker.friendshipvideomaker.provider", new File(filePath).getAbsoluteFile()));
                instagramIntent.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + packageName);
                instagramIntent.setPackage("com.instagram.android");
                instagramIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (isAppInstalled("com.instagram.android")) {
                    try {
                        startActivity(Intent.createChooser(instagramIntent, "Share images..."));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(ActivityVideoPreview.this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(ActivityVideoPreview.this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    return;
                }
                break;
            // Generic share with no target package, so every app that accepts video can appear;
            // any failure, including a path the provider cannot map, is ignored.
            case R.id.iv_share:
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("video/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityVideoPreview.this, "com.pribelio.videomaker.friendshipvideomaker.provider", new File(filePath).getAbsoluteFile()));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + packageName);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(shareIntent, "Share Your Image!"));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case R.id.ib_back_home:
                Intent homeIntent = new Intent(ActivityVideoPreview.this, ActivityHome.class);
                // CLEAR_TOP removes screens above an existing home screen instead of stacking
                // another one, and finish then drops this preview as well.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityVideoPreview.this.startActivity(homeIntent);
                finish();
                return;
            case R.id.ib_back:
                // Goes through onBackPressed, which hands the event to the back-pressed
                // dispatcher.
                onBackPressed();
                break;
            default:
                return;
        }
    }
}

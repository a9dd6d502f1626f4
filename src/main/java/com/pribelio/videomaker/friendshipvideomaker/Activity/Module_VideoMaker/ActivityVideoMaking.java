/*
 * Editor that turns a downloaded template into a video. onCreate reads the template's slot list
 * into images and shows it in a horizontal list. onActivityResult copies each picked image into
 * the cache and stores it on the slot named by selectedPosition. export() builds an FFmpeg command
 * from the slots and runs it on a worker thread through ExportTask. onExportFinished then runs
 * back on the UI thread and either drops or shows the result. processState ties these steps
 * together: export sets it to 1, a slot change may reset it, and only a result that still finds 1
 * is kept.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.exoplayer2.ExoPlayerFactory;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.ImageJsonData;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoList;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.databinding2.ActivityVideoMakingBinding;
import app.listeners.PreviewLaunchCallback;
import app.listeners.StatisticsProgressCallback;
import app.listeners.VideoMakingPlayerListener;
import app.ui.adapter.ImageListAdapter;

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
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fills the image slots of a downloaded template (ImageJsonData read from the file at
 * "templatePath") and exports them with FFmpeg into an mp4 in the creations folder, then opens
 * the result in ActivityVideoPreview. The template's own video plays above the slots.
 */
public class ActivityVideoMaking extends BaseActivity {
    /**
     * Seconds each slot image is shown in the exported video.
     */
    public static final int SECONDS_PER_IMAGE = 2;

    /**
     * Always the most recently created screen, set in onCreate.
     */
    public static ActivityVideoMaking instance;
    public ActivityVideoMakingBinding binding;
    public ModelVideoList videoData;
    /**
     * Holds one entry per template slot and is filled once in onCreate. The adapter shows this
     * same list, so changing an item only needs notifyItemChanged.
     */
    public ArrayList<ImageJsonData> images = new ArrayList<>();
    public ImageListAdapter imageAdapter;
    public SimpleExoPlayer player;
    public Animation progressAnimation;
    /**
     * 0 idle, 1 exporting, 2 exported.
     */
    public int processState;
    /**
     * The slot the next picked image fills. onActivityResult reads it, so it must be set before
     * the pick starts.
     */
    public int selectedPosition;
    /**
     * Set to 0 at the start of each export.
     */
    public int progress;
    /**
     * Length of the export in milliseconds, the unit of FFmpeg's statistics time.
     */
    public int duration;
    /**
     * Both the name and the path are stamped with the export's start time, so exports never
     * overwrite each other. onExportFinished deletes outputPath when it drops the result.
     */
    public String outputPath;
    public String outputName;

    /**
     * The folder the exports go to and ActivityMyVideoCreation lists.
     */
    public static File getCreationFolder(Context context) {
        // Lies under the app's own external files folder, and export() creates it when it is
        // missing.
        return new File(context.getExternalFilesDir(null), "MyCreation");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_making);
        instance = this;
        videoData = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        progressAnimation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);
        // The template file is {"images":[{"imagePath":..},..]}, one entry per slot.
        try (Reader reader = new FileReader(getIntent().getStringExtra("templatePath"))) {
            JsonObject template = new Gson().fromJson(reader, JsonObject.class);
            // Gson builds one ImageJsonData per array entry. The template gives only imagePath, so
            // selectedPath stays null and every slot starts unpicked.
            images.addAll(Arrays.asList(new Gson().fromJson(template.get("images"), ImageJsonData[].class)));
        } catch (IOException e) {
            // A read failure is only logged: images stays empty and the screen shows no slots.
            e.printStackTrace();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new ImageListAdapter(this, images);
        binding.recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter()));
        player = ExoPlayerFactory.newSimpleInstance(this, new DefaultRenderersFactory(this), trackSelector);
        binding.playerView.setPlayer(player);
        // A new listener is registered on every onStart, on the player just built above.
        player.player.listeners.add(new VideoMakingPlayerListener(this));
        // The URI is parsed from the template's videoUrl, so this preview streams from the
        // network, unlike the local file in ActivityPlayMyVideo.
        player.prepare(new ExtractorMediaSource(Uri.parse(videoData.getVideoUrl()), new DefaultDataSourceFactory(this, Util.getUserAgent(this, "MyVideoMakerApplication")), new DefaultExtractorsFactory(), null, null));
        player.setPlayWhenReady(true);
        player.setRepeatMode(2);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Released on every stop. The next onStart builds a new player and registers a new
        // listener.
        player.release();
    }

    /**
     * A picked image (request 9162) is copied into the cache, so FFmpeg reads it as a plain file,
     * and fills the slot at selectedPosition.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than a successful pick that carries a URI, including a cancelled pick,
        // leaves the slot as it was.
        if (requestCode != 9162 || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // A new name each time, so Glide does not show a cached earlier image of the slot.
        File file = new File(getCacheDir(), "slot_" + selectedPosition + "_" + System.currentTimeMillis());
        // Both streams are closed even when the copy fails partway.
        try (InputStream in = getContentResolver().openInputStream(data.getData()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream and may return fewer bytes than the buffer
            // holds, so only the first n bytes are written.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // On failure the slot keeps its previous path.
            Toast.makeText(this, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the slot's path changes. An export already running keeps the paths its command was
        // built with.
        images.get(selectedPosition).setSelectedPath(file.getAbsolutePath());
        imageAdapter.notifyItemChanged(selectedPosition);
    }

    /**
     * Shared click handler. Only the export button acts, and only while the export panel is
     * hidden, so a second tap cannot start a second FFmpeg run.
     */
    public void handleClick(View view) {
        // The panel stays up until FFmpeg ends, also after a slot change dropped the export.
        if (view.getId() == R.id.btn_export && binding.contentLayout.progressView.getVisibility() != View.VISIBLE) {
            export();
        }
    }

    /**
     * Shows each slot's image for SECONDS_PER_IMAGE in the template's frame size, one after the
     * other. Every slot needs a picked image.
     */
    public void export() {
        // -y makes FFmpeg overwrite an existing output file instead of asking.
        ArrayList<String> command = new ArrayList<>(Arrays.asList("-y"));
        StringBuilder filter = new StringBuilder();
        StringBuilder concat = new StringBuilder();
        // Frame size as width:height, for example 720:1280, used by both scale and pad.
        String size = videoData.getWidth() + ":" + videoData.getHeight();
        for (int n = 0; n < images.size(); n++) {
            String path = images.get(n).getSelectedPath();
            // Checked for each slot before anything is shown or started, so a missing pick stops
            // here with no state changed, and the command built so far is discarded.
            if (path == null) {
                Toast.makeText(this, "Please pick an image for every slot", Toast.LENGTH_SHORT).show();
                return;
            }
            // -loop 1 repeats the still image, and -t cuts that input to SECONDS_PER_IMAGE, so
            // each slot becomes a 2 s stream. Input n is the nth -i, which matches [n:v] in the
            // filter.
            command.addAll(Arrays.asList("-loop", "1", "-t", String.valueOf(SECONDS_PER_IMAGE), "-i", path));
            // Each image is scaled down to fit inside the frame keeping its shape, then padded
            // centred to the exact frame size with square pixels, so all parts given to concat
            // share one size. For slot 0 at 720:1280 this adds
            // [0:v]scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1[v0];
            filter.append("[").append(n).append(":v]scale=").append(size).append(":force_original_aspect_ratio=decrease,pad=")
                    .append(size).append(":(ow-iw)/2:(oh-ih)/2,setsar=1[v").append(n).append("];");
            concat.append("[v").append(n).append("]");
        }
        // For two slots the tail is [v0][v1]concat=n=2:v=1:a=0,format=yuv420p[v]: one video
        // stream, no audio, in yuv420p pixels.
        filter.append(concat).append("concat=n=").append(images.size()).append(":v=1:a=0,format=yuv420p[v]");
        File folder = getCreationFolder(this);
        folder.mkdirs();
        outputName = "Video_" + System.currentTimeMillis() + ".mp4";
        outputPath = new File(folder, outputName).getAbsolutePath();
        // -map [v] writes only the concat output, at 25 frames per second.
        command.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]", "-r", "25", outputPath));
        // Two slots give 2 * 2 * 1000 = 4000 ms, the same total as the -t cuts. With no slots it
        // is 0.
        duration = images.size() * SECONDS_PER_IMAGE * 1000;
        progress = 0;
        // Set before the thread starts, so a slot change during the run can reset it and make
        // onExportFinished drop the result.
        processState = 1;
        binding.progressLayout.progressView.showPercent(0, false);
        binding.progressLayout.resultView.setVisibility(View.GONE);
        // handleClick checks this panel's visibility, so showing it also blocks a second export.
        binding.contentLayout.progressView.setVisibility(View.VISIBLE);
        // The command array is fixed at this point, and slot changes made later do not reach this
        // run.
        new Thread(new ExportTask(this, command.toArray(new String[0]))).start();
    }

    /**
     * Runs on the UI thread with FFmpeg's exit code.
     */
    public void onExportFinished(int returnCode) {
        // Hidden first on every outcome, so handleClick accepts the export button again.
        binding.contentLayout.progressView.setVisibility(View.GONE);
        // A slot changed during the export (PickImageClickListener set processState to 0), so
        // this result is stale and is dropped, as is a failed one.
        if (processState != 1 || returnCode != 0) {
            // Only a failure of a still-current export is reported. A dropped stale run stays
            // silent and keeps the state the slot change set.
            if (processState == 1) {
                processState = 0;
                Toast.makeText(this, "Export failed", Toast.LENGTH_SHORT).show();
            }
            // Removes the partial or stale file, so only kept exports stay in the creations
            // folder.
            new File(outputPath).delete();
            return;
        }
        // 2 marks the export as done and kept, and outputPath and outputName now name a complete
        // file.
        processState = 2;
        binding.progressLayout.progressView.showPercent(100, true);
        binding.progressLayout.resultView.setVisibility(View.VISIBLE);
        // The preview opens through PreviewLaunchCallback, which is handed to the ad manager, not
        // started directly from here.
        GoogleAd.getInstance().showAd(this, new PreviewLaunchCallback(this));
    }

    /**
     * Runs FFmpeg off the UI thread, its statistics moving the progress.
     */
    public static class ExportTask implements Runnable {
        /**
         * Held until FFmpeg ends, so the activity object stays reachable for the whole export.
         */
        public final ActivityVideoMaking activity;
        public final String[] command;

        public ExportTask(ActivityVideoMaking activity, String[] command) {
            this.activity = activity;
            this.command = command;
        }

        @Override
        public void run() {
            // The statistics callback is set globally in mobile-ffmpeg's static Config and
            // replaced by every export. It receives this task, which holds the activity.
            Config.enableStatisticsCallback(new StatisticsProgressCallback(this));
            // Blocks this worker thread until FFmpeg exits. 0 means success, which
            // onExportFinished checks.
            final int returnCode = FFmpeg.execute(command);
            // Views may only be touched on the UI thread, so the result is posted there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.onExportFinished(returnCode);
                }
            });
        }
    }
}

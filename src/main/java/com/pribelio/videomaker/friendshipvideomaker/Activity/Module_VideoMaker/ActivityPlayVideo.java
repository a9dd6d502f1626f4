/*
 * Detail screen for one template that fetches the template file before editing. onCreate decodes
 * the template from the intent and points templateFile at the app's files folder. It then fills in
 * the title and thumbnail and wires up the two buttons. startDownload hands the URL, folder and
 * file name to PRDownloader. The listener objects each get this activity, so they can work through
 * its public fields: the status text, the progress view, isDownloading and downloadId.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.CustomView.ProgressView;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoList;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.databinding2.ActivityPlayVideoBinding;
import app.listeners.CancelDownloadClickListener;
import app.listeners.PlayVideoCancelListener;
import app.listeners.PlayVideoDownloadListener;
import app.listeners.PlayVideoPauseListener;
import app.listeners.PlayVideoProgressListener;
import app.listeners.PlayVideoStartListener;

import java.io.File;

/**
 * Shows the template passed as JSON under "video_object" and downloads its template file (the
 * image slots); once the file is in, the template opens in ActivityVideoMaking.
 */
public class ActivityPlayVideo extends BaseActivity {
    public ActivityPlayVideoBinding binding;
    public ModelVideoList videoObject;
    public File templateFile;
    public boolean isDownloading;
    /**
     * Holds the id that PRDownloader returns for the download that is running.
     */
    public int downloadId;
    public TextView downloadStatusText;
    public ProgressView progressView;
    public int progressMax = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        // The caller must send the template JSON, because everything below reads videoObject
        // without a null check.
        videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        // One file per template id in the app's own folder; a new download replaces it.
        templateFile = new File(getFilesDir(), "templates/" + videoObject.getId() + ".json");
        downloadStatusText = binding.statusText;
        progressView = binding.progressView;
        // Range 0 to progressMax with 0 done, so the bar is empty before any download.
        progressView.showProgressInRange(0, progressMax, 0);
        binding.titleText.setText(videoObject.getTitle());
        Glide.with(this).load(videoObject.getThumbUrl()).into(binding.thumbnailImage);
        binding.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDownload();
            }
        });
        binding.cancelButton.setOnClickListener(new CancelDownloadClickListener(this));
    }

    /**
     * Downloads the template file; the listeners move the progress, re-enable the button and
     * open the making screen. A call while a download runs does nothing.
     */
    public void startDownload() {
        if (isDownloading) {
            return;
        }
        // Set before the request, so a second call returns at the check above until something sets
        // it false again.
        isDownloading = true;
        // The disabled button also blocks taps while the download runs.
        binding.downloadButton.setEnabled(false);
        // Folder and name both come from templateFile, so the finished file lands exactly where
        // templateFile points. start() returns the id that is kept in downloadId.
        downloadId = com.downloader.PRDownloader.download(videoObject.getTemplateUrl(), templateFile.getParent(), templateFile.getName()).build()
                .setOnStartOrResumeListener(new PlayVideoStartListener(this))
                .setOnPauseListener(new PlayVideoPauseListener(this))
                .setOnCancelListener(new PlayVideoCancelListener(this))
                .setOnProgressListener(new PlayVideoProgressListener(this))
                .start(new PlayVideoDownloadListener(this));
    }
}

/*
 * Rebuilds the creation list in onResume, so files added or removed while the screen was away
 * appear on return. loadVideos gets the folder from ActivityVideoMaking, sorts it with
 * FileDateComparator, and keeps each file's path and pixel size. It then sets a new
 * MyCreationAdapter with this screen as the listener.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.Model.MyCreationVideoData;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.databinding2.ActivityMyVideosBinding;
import app.ui.adapter.MyCreationAdapter;
import app.video.util.FileDateComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the videos in the creations folder, newest first, in a two-column grid; a tap plays one
 * (VideoCreationClickListener). The list is read again each time the screen comes back.
 */
public class ActivityMyVideoCreation extends BaseActivity implements MyCreationAdapter.MyCreationListener {
    public ActivityMyVideosBinding binding;
    public ArrayList<MyCreationVideoData> videos = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_videos);
        // Set once here. onResume replaces only the adapter.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadVideos();
    }

    public void loadVideos() {
        // Cleared first, because onResume runs on every return and would otherwise add duplicates.
        videos.clear();
        File[] files = ActivityVideoMaking.getCreationFolder(this).listFiles();
        // listFiles returns null when the folder is missing or cannot be read. The list then stays
        // empty and the empty-state view is shown.
        if (files != null) {
            Arrays.sort(files, FileDateComparator.INSTANCE);
            for (File file : files) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(file.getAbsolutePath());
                    String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                    String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    // A size that cannot be read (no decoder on the host) shows the video square.
                    videos.add(new MyCreationVideoData(file.getAbsolutePath(), width == null ? 1 : Integer.parseInt(width), height == null ? 1 : Integer.parseInt(height)));
                    retriever.release();
                } catch (Exception e) {
                    // Not a readable video: left out.
                    e.printStackTrace();
                }
            }
        }
        // A new adapter is built on every load, while the list object itself is reused.
        binding.recyclerView.setAdapter(new MyCreationAdapter(videos, this, this));
        // Decided after the loop, so a folder holding only files that cannot be read still shows
        // the no-creations layout.
        binding.noCreations.layoutNoCreations.setVisibility(videos.isEmpty() ? View.VISIBLE : View.GONE);
    }
}

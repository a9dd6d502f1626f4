/*
 * Builds a home screen of four horizontal strips (wallpapers, short videos, short-video categories
 * and video status cards) plus a native ad and navigation tiles. onCreate fills each strip from
 * data Constant already holds, or asks Constant to load it first. The short-video strip's load
 * reports to StartActivityRefreshListener. Most setup steps sit in try blocks that print and
 * swallow exceptions, so one failed strip leaves the others working. onClick resets the shared
 * feed state, shows an ad through GoogleAd and navigates only when that ad is dismissed.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.activity.listeners.ShortVideoCategoryClickListener;
import app.activity.listeners.StartActivityAdListener;
import app.activity.listeners.StartActivityCallbackListener;
import app.activity.listeners.StartActivityRefreshListener;
import app.databinding2.ActivityStartBinding;
import app.ui.adapter.CategoryAdapter;
import app.ui.adapter.VideoGridAdapter;
import app.ui.adapter.VideoStatusAdapter;
import app.ui.adapter.WallpaperAdapter;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoList;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityAllVideoTheme;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityMyVideoCreation;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.VideoCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaperitem;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends AppCompatActivity
{
    /**
     * Filled by ButterKnife in onCreate; binding refers to the same layout through data binding.
     */
    @BindView(R.id.RvWallpaper)
    public RecyclerView RvWallpaper;
    @BindView(R.id.RvShortvideo)
    public RecyclerView RvShortvideo;

    @BindView(R.id.rvShortCategory)
    public RecyclerView rvShortCategory;

    @BindView(R.id.Rvvideostatus)
    public RecyclerView Rvvideostatus;
    public ActivityStartBinding binding;
    public WallpaperAdapter wallpaperAdapter;
    public VideoGridAdapter videoAdapter;
    public VideoStatusAdapter statusAdapter;
    public CategoryAdapter categoryAdapter;
    /**
     * Each listener is built from this activity and passed to its matching adapter.
     */
    public VideoGridAdapter.VideoGridListener videoListener;
    public VideoStatusAdapter.VideoStatusListener statusListener;
    public WallpaperAdapter.WallpaperListener wallpaperListener;

    /**
     * Wallpaper card callback: AdClickListener hands it to WallpaperListOpenListener.
     */
    public static class WallpaperListener implements WallpaperAdapter.WallpaperListener
    {
        public final StartActivity activity;

        public WallpaperListener(StartActivity activity)
        {
            this.activity = activity;
        }
    }

    /**
     * Status card callback: VideoStatusClickListener opens the status player from its activity.
     */
    public static class VideoStatusListener implements VideoStatusAdapter.VideoStatusListener
    {
        public final StartActivity activity;

        public VideoStatusListener(StartActivity activity)
        {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        // Must follow setContentView so that the four RecyclerView fields can be found.
        ButterKnife.bind(this);
        GoogleAd.getInstance().loadNativeAd(this, findViewById(R.id.Llnative));

        // Every strip scrolls horizontally, with items in normal order.
        RvShortvideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvShortCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        RvWallpaper.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        Rvvideostatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Wallpapers already loaded, for example by SplashActivity, are reused; otherwise the
        // strip is built when the load calls back, whatever done says.
        if (Constant.getInstance().wallpapers.size() > 0)
        {
            loadWallpapers();
        }
        else
        {
            Constant.getInstance().loadWallpapers(new Constant.LoadListener()
            {
                @Override
                public void onLoadFinished(boolean done)
                {
                    loadWallpapers();
                }
            });
        }


        videoListener = new StartActivityAdListener(this);

        // The outer try guards adapter creation; the inner one stops a failed feed request from
        // undoing the adapter already set.
        try
        {
            videoAdapter = new VideoGridAdapter(StartActivity.this, videoListener, Constant.loadedVideos);
            RvShortvideo.setAdapter(videoAdapter);

            try
            {
                // The adapter is set before the feed request, so the strip exists before any
                // result comes back.
                Constant.loadVideoFeed(new StartActivityRefreshListener(StartActivity.this), this);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            categoryAdapter = new CategoryAdapter(new StartActivityCallbackListener(this));
            rvShortCategory.setAdapter(categoryAdapter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // The category bar is reached through a data-binding reference rather than a ButterKnife
        // field.
        binding.categoryView.setOnClickListener(new ShortVideoCategoryClickListener(StartActivity.this));

        // Same reuse rule as the wallpapers: status cards come from Constant.shuffledVideos if
        // already loaded, otherwise after loadShuffledVideos calls back.
        if (Constant.getInstance().shuffledVideos.size() > 0)
        {
            loadVideoStatus();

        }
        else
        {
            try
            {
                Constant.loadShuffledVideos(new Constant.LoadListener()
                {
                    @Override
                    public void onLoadFinished(boolean done)
                    {
                        loadVideoStatus();
                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

    }


    /**
     * Builds a fresh listener and adapter on every call and replaces the strip's adapter; it runs
     * either directly from onCreate or from a load callback.
     */
    public void loadVideoStatus()
    {
        statusListener = new VideoStatusListener(this);
        try
        {
            statusAdapter = new VideoStatusAdapter(this, statusListener, Constant.shuffledVideos);
            Rvvideostatus.setAdapter(statusAdapter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    public final void loadWallpapers()
    {
        wallpaperListener = new WallpaperListener(this);
        try
        {
            ArrayList<wallpaperitem> wallpapers = new ArrayList<>();
            // If Constant.wallpapers holds fewer than two entries, get(1) throws
            // IndexOutOfBoundsException, which the JSONException catch does not handle; the outer
            // catch prints it and no adapter is set.
            try
            {
                // Wallpapers are taken from the second loaded entry
                JSONArray walls = new JSONArray(Constant.wallpapers.get(1).images);


                // Each element needs thumbnail, original and name strings. A missing key throws
                // JSONException, and the catch below keeps the items parsed before that point; for
                // example, if the third element lacks name, the strip shows only the first two.
                for (int i = 0; i < walls.length(); i++)
                {
                    JSONObject wallpaper = walls.getJSONObject(i);

                    wallpaperitem item = new wallpaperitem();
                    item.setThumb(wallpaper.getString("thumbnail"));
                    item.setImageurl(wallpaper.getString("original"));
                    item.setImagename(wallpaper.getString("name"));
                    wallpapers.add(item);


                }
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            // The wallpapers are shuffled before display, so their order changes on every call.
            Collections.shuffle(wallpapers);

            wallpaperAdapter = new WallpaperAdapter(StartActivity.this, wallpaperListener, wallpapers);
            RvWallpaper.setAdapter(wallpaperAdapter);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }


    /**
     * Refreshes both strips on return, because other screens can clear or shuffle the shared
     * lists. statusAdapter is null until loadVideoStatus has run; the exception that causes is
     * caught after videoAdapter has already been notified.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        try
        {
            videoAdapter.notifyDataSetChanged();
            statusAdapter.notifyDataSetChanged();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Flags and paging are reset before the ad, whichever view was tapped; the loaded list, by
     * contrast, is cleared only for the list tiles, inside the dismiss callback.
     */
    public void onClick(View view)
    {
        Constant.useStatusApi = Constant.useLegacyApi = false;
        Constant.feedPage = 0;
        Constant.canLoad = true;
        GoogleAd.getInstance().showAd(StartActivity.this, new GoogleAd.AdDismissCallback()
        {
            @Override
            public void onAdDismissed()
            {
                switch (view.getId())
                {
                    // The status tile switches the feed to the status API before opening the list.
                    case R.id.Rl_videostatus:
                        Constant.useStatusApi = true;
                        Constant.loadedVideos.clear();
                        startActivity(new Intent(StartActivity.this, ActivityVideoList.class));
                        break;
                    case R.id.btn_tiktik:
                    case R.id.btn_popular:
                    case R.id.btn_hot:
                    case R.id.Rlfunny:
                        Constant.loadedVideos.clear();
                        Constant.useStatusApi = false;
                        startActivity(new Intent(StartActivity.this, ActivityVideoList.class));
                        break;
                    // The my-video and create-video tiles open their screens without touching the
                    // feed list.
                    case R.id.btn_my_video:
                        startActivity(new Intent(StartActivity.this, ActivityMyVideoCreation.class));
                        break;
                    case R.id.btn_create_video:
                        startActivity(new Intent(StartActivity.this, ActivityAllVideoTheme.class));
                        break;
                    // Each theme tile passes a fixed VideoCategoryData under the extra key
                    // categoryObject; the category id and title are set here, not looked up.
                    case R.id.LlLyrical:
                        VideoCategoryData category = new VideoCategoryData(21, "Lyrical Video Theme", 0, "");
                        Intent intentLyrical = new Intent(StartActivity.this, ActivityCategoryData.class);
                        intentLyrical.putExtra("categoryObject", category);
                        startActivity(intentLyrical);
                        break;
                    case R.id.Llmagic:
                        VideoCategoryData particleCategory = new VideoCategoryData(16, "Particle Video Theme", 0, "");
                        Intent intentParticle = new Intent(StartActivity.this, ActivityCategoryData.class);
                        intentParticle.putExtra("categoryObject", particleCategory);
                        startActivity(intentParticle);

                        break;
                    case R.id.Llbeat:
                        VideoCategoryData mbeatCategory = new VideoCategoryData(3, "Mbeat Video Theme", 0, "");
                        Intent intent = new Intent(StartActivity.this, ActivityCategoryData.class);
                        intent.putExtra("categoryObject", mbeatCategory);
                        startActivity(intent);
                        break;
                }
            }
        });


    }
}

/*
 * Shows the templates of one category in a two-column staggered grid, loading them through
 * TemplateApi with the category id and the sortOrder string. onCreate reads the category, wires
 * the back button, pull-to-refresh and retry, then starts the first load and the banner. Each
 * successful load replaces the list and builds a new VideoTemplateAdapter. A tap shows an ad and
 * then opens ActivityPlayVideo with the item as JSON.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoList;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoListDataByCategory;
import com.pribelio.videomaker.friendshipvideomaker.Model.VideoCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.R;

import com.pribelio.videomaker.friendshipvideomaker.Utils.AppUtils;
import app.databinding2.CategoryItemBinding;
import app.network.api.TemplateApi;
import app.ui.adapter.VideoTemplateAdapter;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The templates of one category, the VideoCategoryData passed under "categoryObject", in the same
 * grid as ActivityAllVideoTheme.
 */
public class ActivityCategoryData extends BaseActivity implements VideoTemplateAdapter.OnItemClickListener {
    public CategoryItemBinding binding;
    public VideoCategoryData category;
    public TemplateApi apiService;
    /**
     * Each successful load replaces this list rather than adding to it.
     */
    public ArrayList<ModelVideoList> templates = new ArrayList<>();
    public VideoTemplateAdapter templateAdapter;
    /**
     * Sent as the first argument of every request. This class never changes it.
     */
    public String sortOrder = "newest";

    /**
     * isLoadmore picks the swipe spinner over the progress view, as in ActivityAllVideoTheme.
     */
    public void loadVideos(final boolean isLoadmore) {
        // Pull-to-refresh passes true and gets the swipe spinner. The first load and retry pass
        // false and get the full progress view.
        if (isLoadmore) {
            binding.contentHome.swipeRefresh.setRefreshing(true);
        } else {
            binding.contentHome.progressView.setVisibility(View.VISIBLE);
        }
        // The category id is sent as a string. Retrofit delivers these callbacks on the main
        // thread, so they can update views directly.
        apiService.getCategoryTemplates(sortOrder, String.valueOf(category.getId())).enqueue(new Callback<ModelVideoListDataByCategory>() {
            @Override
            public void onFailure(Call<ModelVideoListDataByCategory> call, Throwable t) {
                // Both indicators are reset whichever one was shown, so the callback does not need
                // to know which mode started the load.
                binding.contentHome.swipeRefresh.setRefreshing(false);
                binding.contentHome.progressView.setVisibility(View.GONE);
                Log.e("ActivityCategoryData", "onFailure Message : " + t.getMessage());
                // A failed refresh keeps the grid that is already shown and only logs. A failed
                // first load or retry shows the no-internet panel.
                if (!isLoadmore) {
                    binding.contentHome.noInternet.layoutNoInternet.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResponse(Call<ModelVideoListDataByCategory> call, Response<ModelVideoListDataByCategory> response) {
                binding.contentHome.swipeRefresh.setRefreshing(false);
                binding.contentHome.progressView.setVisibility(View.GONE);
                // Any reply hides the panel, even an HTTP error. Retrofit gives such a reply a
                // null body, so the old grid stays as it was.
                binding.contentHome.noInternet.layoutNoInternet.setVisibility(View.GONE);
                if (response.body() != null && response.body().getData() != null) {
                    templates = response.body().getData();
                    // The layout manager and adapter are rebuilt on every successful load rather
                    // than updated in place.
                    binding.contentHome.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    templateAdapter = new VideoTemplateAdapter(templates, ActivityCategoryData.this, ActivityCategoryData.this);
                    binding.contentHome.recyclerView.setAdapter(templateAdapter);
                }
            }
        });
    }

    @Override
    public void onItemClick(final int position, final ModelVideoList item) {
        // Opens the download screen after the ad, as ActivityAllVideoTheme does.
        GoogleAd.getInstance().showAd(this, new GoogleAd.AdDismissCallback() {
            @Override
            public void onAdDismissed() {
                Intent i = new Intent(ActivityCategoryData.this, ActivityPlayVideo.class);
                // If ActivityPlayVideo is already in the task, the screens above it are closed
                // instead of stacking another copy on top.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The item is passed as a JSON string, so the receiving screen must parse it back
                // using the same field names.
                i.putExtra("video_object", new Gson().toJson(item));
                startActivity(i);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        // The starting screen must put a VideoCategoryData under "categoryObject", because the
        // next line reads its name straight away.
        category = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        binding.titleText.setText(category.getName());
        apiService = AppUtils.getRetrofit().create(TemplateApi.class);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.contentHome.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        binding.contentHome.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos(true);
            }
        });
        binding.contentHome.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden first, because retry uses the non-refresh mode, so onFailure shows the
                // panel again if this load also fails.
                binding.contentHome.noInternet.layoutNoInternet.setVisibility(View.GONE);
                loadVideos(false);
            }
        });
        // The first load uses the progress view, not the swipe spinner.
        loadVideos(false);
        // The banner is requested while the template load is still in flight, into this layout's
        // R.id.banner container.
        loadBannerAd(this, findViewById(R.id.banner));
    }
}

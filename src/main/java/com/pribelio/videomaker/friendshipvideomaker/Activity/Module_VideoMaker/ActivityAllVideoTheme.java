/*
 * Shows a two-column grid of video templates fetched from a remote template API, with a sort
 * filter popup, pull-to-refresh, a retry screen and a shortcut to the category list. onCreate
 * builds the API service and, when online, calls loadVideos with sortOrder; swipe refresh and the
 * retry button reuse the same method. Each successful response replaces templates and categories
 * and installs a new layout manager and adapter rather than appending. Touch is blocked through
 * setScreenOn while a load runs with nothing yet shown, and released on both success and failure.
 * Tapping a template first runs an interstitial ad, then opens the player with the item serialized
 * as JSON.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoList;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoListData;
import com.pribelio.videomaker.friendshipvideomaker.Model.VideoCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.R;

import com.pribelio.videomaker.friendshipvideomaker.Utils.AppUtils;
import app.listeners.ThemeOldestClickListener;
import app.listeners.ThemePopularClickListener;
import app.listeners.ThemeNewestClickListener;
import app.listeners.ThemeRandomClickListener;
import app.ui.adapter.VideoTemplateAdapter;
import app.network.api.TemplateApi;
import app.databinding2.ActivityMainBinding;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityAllVideoTheme extends BaseActivity implements VideoTemplateAdapter.OnItemClickListener {
    /**
     * Replaced by every successful response; the category icon only opens the list screen when
     * this is non-null and non-empty.
     */
    public ArrayList<VideoCategoryData> categories = new ArrayList<>();
    /**
     * Static reference set in onCreate; used as the context for the adapter, the ad call and the
     * player intent.
     */
    public static ActivityAllVideoTheme instance;
    public ActivityMainBinding binding;
    public int selectedPosition;
    public TemplateApi apiService;
    public ArrayList<ModelVideoList> templates = new ArrayList<>();
    public VideoTemplateAdapter templateAdapter;
    public PopupWindow filterPopup;
    /**
     * Sent as the filter argument of every load: initial, refresh and retry.
     */
    public String sortOrder = "newest";
    public ModelVideoListData videoListData;
    public StaggeredGridLayoutManager layoutManager;

    /**
     * isLoadmore picks the busy indicator: true (swipe refresh) uses the refresh spinner, false
     * uses the full progress view. The same flag decides which indicator is cleared in either
     * callback.
     */
    public void loadVideos(final boolean isLoadmore, String filter) {
        if (isLoadmore) {
            binding.layoutMain.contentHome.swipeRefresh.setRefreshing(true);
        } else {
            binding.layoutMain.contentHome.progressView.setVisibility(View.VISIBLE);
        }
        // Touch is blocked only when nothing has been loaded yet. On first launch templates is
        // empty, so FLAG_NOT_TOUCHABLE is set until a callback clears it. With a grid already
        // shown, the flag is cleared.
        if (templates == null || templates.size() <= 0) {
            setScreenOn(true);
        } else {
            setScreenOn(false);
        }

        Call<ModelVideoListData> call = apiService.getTemplates(filter);
        call.enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                call.cancel();
                // Also reached from onResponse when the body is null, so both error paths share
                // this cleanup.
                if (isLoadmore) {
                    binding.layoutMain.contentHome.swipeRefresh.setRefreshing(false);
                } else {
                    binding.layoutMain.contentHome.progressView.setVisibility(View.GONE);
                }
                Log.e("ActivityAllVideoTheme", "onFailure Message : " + t.getMessage());
                // A failed refresh leaves the existing grid in place; only a full load shows the
                // no-internet layout.
                if (!isLoadmore) {
                    binding.layoutMain.contentHome.noInternet.layoutNoInternet.setVisibility(View.VISIBLE);
                }
                // Touch is released on every failure path.
                setScreenOn(false);

            }

            @Override
            public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                // An HTTP error has no body and is handled as a failed load.
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                binding.layoutMain.contentHome.noInternet.layoutNoInternet.setVisibility(View.GONE);
                Log.e("TAG", response.code() + "");
                videoListData = response.body();
                // The previous list is discarded, not merged; the new adapter below shows only
                // this response's templates.
                templates = videoListData.getData().getTemplatesList();
                categories = videoListData.getData().getCategoriesList();

                // When the response has no template list, the old adapter stays attached, but the
                // indicators are still cleared below.
                if (templates != null) {
                    // Two spans, vertical.
                    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    binding.layoutMain.contentHome.recyclerView.setLayoutManager(layoutManager);
                    // Passing this as the listener routes item taps to onItemClick.
                    templateAdapter = new VideoTemplateAdapter(templates, instance, ActivityAllVideoTheme.this);
                    binding.layoutMain.contentHome.recyclerView.setAdapter(templateAdapter);
                }

                if (isLoadmore) {
                    binding.layoutMain.contentHome.swipeRefresh.setRefreshing(false);
                } else {
                    binding.layoutMain.contentHome.progressView.setVisibility(View.GONE);
                }
                setScreenOn(false);
            }
        });
    }

    // Blocks touch input on the window while set
    public void setScreenOn(boolean isOn) {
        // setFlags with the flag as its own mask changes only the not-touchable bit; clearFlags
        // removes just that bit.
        if (isOn) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**
     * Inflates a new popup on each call and overwrites filterPopup. Focusable lets it take key
     * input. Any exception is only printed, and the popup is not shown.
     */
    public final void showFilterPopup() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.layout_filter_popup, null);
            LinearLayout optionRandom = layout.findViewById(R.id.layout_random);
            LinearLayout optionPopular = layout.findViewById(R.id.layout_popular);
            LinearLayout optionNewest = layout.findViewById(R.id.layout_latest);
            LinearLayout optionOldest = layout.findViewById(R.id.layout_oldest);
            filterPopup = new PopupWindow(layout,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(false);

            // Used as the inset from the window's right edge; the vertical offset below adds a
            // separate 20dp margin.
            int xOffset = AppUtils.dpToPx(15.0);
            // Anchored to the window's top-right corner, xOffset in from its right edge.
            // The vertical offset is the toolbar's current height plus a
            // margin; the height is 0 if the toolbar has not been laid out yet.
            filterPopup.showAtLocation(binding.layoutMain.imgFilter, Gravity.TOP | Gravity.RIGHT, xOffset, binding.layoutMain.toolbar.getHeight() + AppUtils.dpToPx(20.0));
            // Each sort option gets a listener that holds this activity.
            optionRandom.setOnClickListener(new ThemeRandomClickListener(this));
            optionPopular.setOnClickListener(new ThemePopularClickListener(this));
            optionNewest.setOnClickListener(new ThemeNewestClickListener(this));
            optionOldest.setOnClickListener(new ThemeOldestClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on view id; ids other than back and filter are ignored.
     */
    public void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.img_filter) {
            showFilterPopup();
        }
    }

    @Override
    public void onItemClick(final int position, final ModelVideoList item) {
        // Opening the player waits for GoogleAd to call onAdDismissed, so nothing is started
        // before that callback runs.
        GoogleAd.getInstance().showAd(instance, new GoogleAd.AdDismissCallback() {
            @Override
            public void onAdDismissed() {
                Intent i = new Intent(instance, ActivityPlayVideo.class);
                // CLEAR_TOP removes activities above an existing player instance in the task
                // instead of stacking another.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Recorded only once the ad is dismissed, not at tap time.
                selectedPosition = position;
                // The player receives the template as a Gson JSON string under "video_object".
                i.putExtra("video_object", new Gson().toJson(item));
                instance.startActivity(i);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Delegates to the dispatcher so registered back callbacks run before the default finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before loadVideos, because both callbacks touch views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        instance = this;
        // apiService is created before the first load, which calls getTemplates on it.
        apiService = AppUtils.getRetrofit().create(TemplateApi.class);
        if (AppUtils.isNetworkAvailable(this)) {
            loadVideos(false, sortOrder);
        } else if (templates == null || templates.size() <= 0) {
            binding.layoutMain.contentHome.noInternet.layoutNoInternet.setVisibility(View.VISIBLE);
        }
        binding.layoutMain.contentHome.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        binding.layoutMain.contentHome.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refresh reloads with the current sortOrder and uses the swipe spinner
                // instead of the progress view.
                loadVideos(true, sortOrder);
            }
        });

        Animation pulse = AnimationUtils.loadAnimation(this, R.anim.pulse);
        binding.layoutMain.categoryIcon.startAnimation(pulse);

        binding.layoutMain.categoryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (categories != null && categories.size() > 0) {
                    Intent intent = new Intent(ActivityAllVideoTheme.this, ActivityCategoryList.class);
                    // The ArrayList is passed as a Serializable extra; the list screen reads it
                    // back under "categoryList".
                    intent.putExtra("categoryList", categories);
                    startActivity(intent);
                }
            }
        });
        binding.layoutMain.contentHome.noInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While still offline, the tap does nothing and the no-internet layout stays.
                if (AppUtils.isNetworkAvailable(ActivityAllVideoTheme.this)) {
                    binding.layoutMain.contentHome.noInternet.layoutNoInternet.setVisibility(View.GONE);
                    loadVideos(false, sortOrder);
                }
            }
        });

        // The banner is loaded whether or not the template load succeeded.
        loadBannerAd(this, findViewById(R.id.banner));

    }
}

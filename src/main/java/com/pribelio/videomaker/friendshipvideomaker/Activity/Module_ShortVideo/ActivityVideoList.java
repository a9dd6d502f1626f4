/*
 * Lists short videos from the shared feed in Constant in a two-column grid. onCreate styles the
 * window, binds views and restores Constant.unusedVideos from default SharedPreferences. It then
 * builds VideoListAdapter over Constant.loadedVideos and calls loadVideos. The load callback hides
 * the progress view, shows a reload view when the list is empty, and refreshes the grid. The three
 * tab bars shuffle that list in place and differ only in which tab is highlighted, while the
 * category bar replaces this screen with ActivityShortVideoCategory.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui.adapter.VideoListAdapter;
import app.video.util.VideoListTypeToken;

import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;

public class ActivityVideoList extends BaseActivity
{
    @BindView(R.id.RvVideoList)
    public RecyclerView RvVideoList;
    @BindView(R.id.popular)
    public LinearLayout popular;
    /**
     * Not bound by ButterKnife; onCreate assigns it with findViewById right after binding, so
     * loadVideos must not run before that.
     */
    public LinearLayout progressView;
    @BindView(R.id.trending)
    public LinearLayout trending;
    @BindView(R.id.allvideo)
    public LinearLayout allvideo;
    @BindView(R.id.tab1)
    public TextView tab1;
    @BindView(R.id.tab2)
    public TextView tab2;
    @BindView(R.id.tab3)
    public TextView tab3;
    @BindView(R.id.imgback)
    public ImageView imgback;

    public Activity activity;
    @BindView(R.id.Llreloadview)
    public LinearLayout Llreloadview;
    @BindView(R.id.Llcat)
    public LinearLayout Llcat;
    @BindView(R.id.title)
    public TextView title;

    public VideoListAdapter.VideoListListener itemListener;

    /**
     * Card callback: VideoListAdClickListener hands it to VideoListPlayAdListener.
     */
    public static class VideoItemListener implements VideoListAdapter.VideoListListener
    {
        public final ActivityVideoList activity;

        public VideoItemListener(ActivityVideoList activity)
        {
            this.activity = activity;
        }
    }

    public VideoListAdapter videoAdapter;

    /**
     * Gives the chosen tab the tab drawable and makes the other two fully transparent; callers
     * pass the chosen tab first.
     */
    public void selectTab(View select, View other1, View other2)
    {
        select.setBackgroundResource(R.drawable.tab);
        other1.setBackgroundColor(Color.parseColor("#00000000"));
        other2.setBackgroundColor(Color.parseColor("#00000000"));

    }

    /**
     * Stays true for the life of this activity, so later loads, such as a retry, do not request
     * the banner again.
     */
    public boolean bannerShown = false;

    /**
     * Shows the progress view, then asks Constant.loadVideoFeed to load, passing this activity
     * along with the callback.
     */
    public void loadVideos()
    {
        progressView.setVisibility(View.VISIBLE);

        Constant.loadVideoFeed(new Constant.LoadListener()
        {
            @Override
            public void onLoadFinished(boolean done)
            {
                // The done flag is not read; success is judged only by whether the shared list
                // holds any video, so a list already filled by an earlier load also counts.
                if (Constant.loadedVideos.size() > 0)
                {
                    // The banner is loaded once, after the first successful load
                    if (!bannerShown)
                    {
                        bannerShown = true;
                        loadBannerAd(ActivityVideoList.this, findViewById(R.id.banner));
                    }
                }
                else
                {
                    // Tapping this reload view hides it again and starts a new load.
                    Llreloadview.setVisibility(View.VISIBLE);
                }

                progressView.setVisibility(View.GONE);

                // Makes the grid redraw every item once the load has reported back.
                videoAdapter.notifyDataSetChanged();
            }
        }, this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        // Draws the status-bar drawable behind transparent status and navigation bars;
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for the two bar colours to take effect.
        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.statusbar);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);


        setContentView(R.layout.activityvideolist);
        ButterKnife.bind(this);
        activity = this;
        progressView = findViewById(R.id.progress);


        // Cleared first so that, when nothing is saved under MyObject, the list stays empty
        // instead of keeping older entries; otherwise the decoded list replaces it.
        Constant.unusedVideos.clear();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();

        String json = prefs.getString("MyObject", "");

        // VideoListTypeToken supplies the full generic type that Gson needs to decode the saved
        // JSON.
        Type type = new VideoListTypeToken().getType();
        if (!json.equals(""))
        {

            Constant.unusedVideos = gson.fromJson(json, type);

        }

        itemListener = new VideoItemListener(this);


        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        RvVideoList.setLayoutManager(layoutManager);

        // The adapter receives Constant.loadedVideos, the list the tabs shuffle and the load
        // callback checks.
        videoAdapter = new VideoListAdapter(this, itemListener, Constant.loadedVideos);
        RvVideoList.setAdapter(videoAdapter);


        loadVideos();


        Llreloadview.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Llreloadview.setVisibility(View.GONE);

                // An empty answer ended the feed; the retry asks the server again.
                Constant.canLoad = true;
                loadVideos();
            }
        });

        Llcat.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // finish() closes this list, so the category screen replaces it instead of sitting
                // on top of it.
                Intent intentCat = new Intent(ActivityVideoList.this, ActivityShortVideoCategory.class);

                startActivity(intentCat);
                finish();
            }
        });
        imgback.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });


    }

    @OnClick(R.id.popular)
    public void callpopular()
    {
        selectTab(tab3, tab1, tab2);
        // Shuffling in place changes the order for every screen that reads Constant.loadedVideos,
        // not only this grid.
        Collections.shuffle(Constant.loadedVideos);
        videoAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.allvideo)
    public void callallvideo()
    {
        selectTab(tab1, tab2, tab3);
        Collections.shuffle(Constant.loadedVideos);
        videoAdapter.notifyDataSetChanged();

    }

    @OnClick(R.id.trending)
    public void calltrend()
    {
        selectTab(tab2, tab1, tab3);
        Collections.shuffle(Constant.loadedVideos);
        videoAdapter.notifyDataSetChanged();

    }
}

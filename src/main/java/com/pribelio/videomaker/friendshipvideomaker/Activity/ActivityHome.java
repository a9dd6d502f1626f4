/*
 * Sets up the more-app grid and banner pager, then sends requests on a single AsyncHttpClient. The
 * more-app request always goes out, and the user-id request goes out only while the "UserId"
 * preferences lack an "Id" key. Both replies go to response handlers that receive this Activity
 * and run later, so onCreate returns before any data arrives. The two static lists belong to the
 * class rather than to one screen, so they outlive each instance.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.activity.listeners.MoreAppResponseHandler;
import app.activity.listeners.UserIdResponseHandler;
import app.ui.adapter.BannerAdapter;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityShortModule;
import com.pribelio.videomaker.friendshipvideomaker.Model.BannerAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.MoreAppModel;
import com.pribelio.videomaker.friendshipvideomaker.R;

import java.util.ArrayList;
import java.util.Random;

/**
 * Home shown after the splash: a banner pager and a more-app list filled by MoreAppResponseHandler,
 * and a button for each module screen. A user id is requested once and kept in "UserId".
 */
public class ActivityHome extends AppCompatActivity
{
    public static ArrayList<MoreAppModel> moreApps = new ArrayList<>();
    public static ArrayList<BannerAd> bannerAds = new ArrayList<>();
    public RecyclerView moreAppView;
    public ViewPager bannerPager;
    public BannerAdapter bannerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        moreAppView = findViewById(R.id.rv_more_app);
        // Three columns for the more-app icons.
        moreAppView.setLayoutManager(new GridLayoutManager(this, 3));
        bannerPager = findViewById(R.id.banner_pager);

        // A failed request leaves the list and pager empty; the buttons keep working.
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(getString(R.string.base_url) + "more-apps", new MoreAppResponseHandler(this));

        // This check runs on every onCreate, so the request goes out on each launch until
        // something writes the Id key.
        if (!getSharedPreferences("UserId", MODE_PRIVATE).contains("Id"))
        {
            // ANDROID_ID is sent as the device_id parameter and is also handed to the handler that
            // receives the reply.
            String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            RequestParams params = new RequestParams();
            params.put("device_id", deviceId);
            client.get(getString(R.string.base_url) + "user-id", params, new UserIdResponseHandler(this, deviceId));
        }
    }

    /**
     * Returns count random decimal digits.
     */
    public static String randomDigits(int count)
    {
        Random random = new Random();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < count; i++)
        {
            // nextInt(10) yields 0 to 9 and each digit is appended as text, so leading zeros are
            // kept: a count of 4 may give "0371". A count of zero or less returns an empty string.
            digits.append(random.nextInt(10));
        }
        return digits.toString();
    }

    /**
     * One click handler for both buttons. Any other view id falls through the switch and does
     * nothing.
     */
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_start:
                startActivity(new Intent(ActivityHome.this, StartActivity.class));
                break;
            case R.id.btn_short_video:
                startActivity(new Intent(ActivityHome.this, ActivityShortModule.class));
                break;
        }
    }
}

/*
 * Shows a menu screen with a native ad and a banner, and sends taps on its tiles to the
 * short-video list. Every tap first goes through GoogleAd's showAd, and navigation happens only in
 * the dismiss callback. Before navigating, that callback resets the shared feed state in Constant
 * so ActivityVideoList starts from page 0 with an empty list.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

public class ActivityShortModule extends BaseActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_shortmod);
        GoogleAd.getInstance().loadNativeAd(this, findViewById(R.id.Llnative));

        this.loadBannerAd(this, findViewById(R.id.banner));
    }


    public void onClick(View view)
    {

        // The tapped view is captured by the callback, and its id is read only after the ad is
        // dismissed.
        GoogleAd.getInstance().showAd(ActivityShortModule.this, new GoogleAd.AdDismissCallback()
        {
            @Override
            public void onAdDismissed()
            {
                // This reset runs for any tapped view, even one the switch does not match: both
                // API flags go off, the list is emptied, paging restarts at 0 and loading is
                // allowed again.
                Constant.useStatusApi = Constant.useLegacyApi = false;
                Constant.loadedVideos.clear();
                Constant.feedPage = 0;
                Constant.canLoad = true;
                switch (view.getId())
                {

                    case R.id.Rl_videostatus:
                        Constant.useStatusApi = true;
                        startActivity(new Intent(ActivityShortModule.this, ActivityVideoList.class));
                        break;
                    // These tiles differ from the status tile only in leaving useStatusApi false,
                    // so the list screen uses the non-status feed.
                    case R.id.btn_new:
                    case R.id.btn_hot:
                    case R.id.btn_popular:
                    case R.id.btn_tiktik:
                    case R.id.Rlfunny:
                        Constant.useStatusApi = false;
                        startActivity(new Intent(ActivityShortModule.this, ActivityVideoList.class));
                        break;
                }

            }
        });
    }
}

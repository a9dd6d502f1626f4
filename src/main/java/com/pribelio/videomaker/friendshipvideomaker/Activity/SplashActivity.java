/*
 * Shows a full-screen splash for three seconds, then opens ActivityHome and closes itself.
 * Meanwhile, when online, it registers GoogleAd's Unity Ads listener, starts Unity Ads, and
 * preloads wallpapers and shuffled videos through Constant with callbacks that do nothing.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.UnityAds;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

public class SplashActivity extends AppCompatActivity
{
    /**
     * Created on the main thread, so the delayed runnable runs there; onDestroy clears it.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Fires 3000 ms after onCreate whether or not the loads below have finished, unless the
        // splash is closed first. finish() removes the splash from the back stack.
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                startActivity(new Intent(SplashActivity.this, ActivityHome.class));

                finish();

            }
        }, 3000);


        // Ads and content are only preloaded when a network connection is available
        if(Constant.getInstance().isOnline(this)){
            // The listener is added before initialize, so it is already in place for any event
            // initialization raises.
            UnityAds.addListener(GoogleAd.getInstance().new UnityAdsListener());
            UnityAds.initialize(this, getString(R.string.unityid), false);

            // The callback is empty; StartActivity loads wallpapers and shuffled videos again only
            // when Constant's lists are still empty.
            Constant.getInstance().loadWallpapers(new Constant.LoadListener()
            {
                @Override
                public void onLoadFinished(boolean done)
                {

                }
            });

            // An exception thrown while starting this load is printed and stops neither the splash
            // nor the timer.
            try
            {
                Constant.loadShuffledVideos(new Constant.LoadListener()
                {
                    @Override
                    public void onLoadFinished(boolean done)
                    {

                    }
                });
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removes the pending runnable, so a splash closed early does not open ActivityHome
        // afterwards.
        handler.removeCallbacksAndMessages(null);
    }
}

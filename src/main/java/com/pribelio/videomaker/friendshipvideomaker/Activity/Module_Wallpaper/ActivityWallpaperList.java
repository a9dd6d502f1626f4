/*
 * Shows wallpaper categories as swipeable tabs and opens the full-screen preview for a tapped
 * item. The tab adapter is built from the shared Constant.wallpapers list. When a grid reports a
 * selection, the chosen category's items are stored in the Constant singleton and an interstitial
 * is shown, and only once it closes is the preview started at the tapped position.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_Wallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;
import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaperitem;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import app.ui.adapter.WallpaperTabAdapter;
import app.ui.adapter.WallpaperGridAdapter;

import java.util.ArrayList;

public class ActivityWallpaperList extends BaseActivity implements WallpaperGridAdapter.AdapterCallback {

    public WallpaperTabAdapter adapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        tabLayout = findViewById(R.id.tabs);
        viewPager = findViewById(R.id.viewpager);
        // Storage permissions are requested up front, since the preview screen opened from here
        // saves files to external storage.
        Constant.requestStoragePermissions(this);
        adapter = new WallpaperTabAdapter(getSupportFragmentManager(), Constant.wallpapers);
        viewPager.setAdapter(adapter);
        // Tabs take their titles and selection from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
        LinearLayout bannerContainer = findViewById(R.id.banner);
        loadBannerAd(this, bannerContainer);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Refreshing on every return lets pages rebuild after changes made elsewhere; any
            // failure is only logged.
            viewPager.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(ArrayList<wallpaperitem> items, int position) {
        // The preview screen reads this same list, indexed by its pager position, so it has to be
        // stored before the preview opens.
        Constant.getInstance().wallpaperItems = items;
        GoogleAd.getInstance().showAd(ActivityWallpaperList.this, new GoogleAd.AdDismissCallback() {
            @Override
            public void onAdDismissed() {
                Intent intent = new Intent(ActivityWallpaperList.this, ActivityWallpaperPreview.class);
                intent.putExtra("pos", position);
                startActivity(intent);
            }
        });

    }
}

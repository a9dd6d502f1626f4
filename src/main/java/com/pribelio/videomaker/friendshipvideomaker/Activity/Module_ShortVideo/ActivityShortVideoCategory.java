/*
 * Shows short-video categories in a two-column grid with a banner underneath. onCreate binds the
 * RecyclerView through ButterKnife, then wraps this activity in a ShortCategoryListener. It passes
 * that listener and the activity to ShortCategoryAdapter, which fills the grid.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.ShortCategoryAdapter;

import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.R;

public class ActivityShortVideoCategory extends BaseActivity
{

    @BindView(R.id.RvVideoList)
    public RecyclerView RvVideoList;
    public GridLayoutManager layoutManager;
    public Activity activity;

    public ShortCategoryAdapter categoryAdapter;

    public ShortCategoryAdapter.ShortCategoryListener listener;

    /**
     * Tile callback: ShortCategoryClickListener hands it to CategoryVideoListAdListener.
     */
    public static class ShortCategoryListener implements ShortCategoryAdapter.ShortCategoryListener
    {
        /**
         * Kept so a tile callback can reach the screen that owns the grid.
         */
        public final ActivityShortVideoCategory activity;

        public ShortCategoryListener(ActivityShortVideoCategory activity)
        {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // Must follow setContentView, because binding looks up RvVideoList in the inflated layout;
        // until then the field is null.
        ButterKnife.bind(this);
        activity = this;

        listener = new ShortCategoryListener(this);


        // A span count of 2 puts two tiles on each row.
        layoutManager = new GridLayoutManager(activity, 2);
        RvVideoList.setLayoutManager(layoutManager);

        categoryAdapter = new ShortCategoryAdapter(this, listener);
        RvVideoList.setAdapter(categoryAdapter);
        this.loadBannerAd(this, findViewById(R.id.banner));
    }

}

/*
 * Lists video categories passed in as a Serializable extra in a two-column grid, each with a
 * rotating icon. Entries named POPULAR (any case) are removed, and every remaining category gets
 * an index into iconResIds, which the adapter also receives to resolve that index to a drawable.
 */
package com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribelio.videomaker.friendshipvideomaker.Activity.BaseActivity;
import com.pribelio.videomaker.friendshipvideomaker.Model.VideoCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.ui.adapter.VideoCategoryAdapter;
import app.databinding2.ActivityCategoryListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityCategoryList extends BaseActivity implements VideoCategoryAdapter.VideoCategoryListener {

    public static final List<Integer> iconResIds = Arrays.asList(
            R.drawable.ic_cat_1,
            R.drawable.ic_cat_2,
            R.drawable.ic_cat_3,
            R.drawable.ic_cat_4,
            R.drawable.ic_cat_5,
            R.drawable.ic_cat_6,
            R.drawable.ic_cat_7,
            R.drawable.ic_cat_8,
            R.drawable.ic_cat_9,
            R.drawable.ic_cat_10
    );

    /**
     * Static, so the rotation continues across openings of this screen within the process.
     * Example: with 12 categories, the first opening assigns 0 to 9, then 0 and 1; the next
     * opening starts at 2.
     */
    public static int iconIndex = 0;

    public ActivityCategoryListBinding binding;
    public ArrayList<VideoCategoryData> categories = new ArrayList<>();
    public static ActivityCategoryList instance;
    public VideoCategoryAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        instance = this;

        if (getIntent() != null) {
            // Unchecked cast; the result is null if the extra is missing, which the check below
            // covers.
            categories = (ArrayList<VideoCategoryData>) getIntent().getSerializableExtra("categoryList");
        }

        if (categories != null && categories.size() > 0) {
            // Icons are assigned in turn; the POPULAR category is dropped from the list
            for (int i = 0; i < categories.size(); i++) {

                if (!categories.get(i).getName().equalsIgnoreCase("POPULAR")) {
                    categories.get(i).setDrawableCount(iconIndex);
                    // Wraps after the last icon: with 10 icons, index 9 goes back to 0.
                    if (iconIndex == iconResIds.size() - 1) {
                        iconIndex = 0;
                    } else {
                        iconIndex = iconIndex + 1;
                    }
                } else {
                    categories.remove(i);
                    // Removal shifts later items down one slot, so i is stepped back to visit the
                    // element now at i.
                    i--;
                }


            }

            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            binding.content.recyclerView.setLayoutManager(layoutManager);
            // Receives iconResIds so each drawable count set above can be turned into an icon.
            adapter = new VideoCategoryAdapter(instance, categories, iconResIds, this);
            binding.content.recyclerView.setAdapter(adapter);
        }

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loadBannerAd(this, findViewById(R.id.banner));

    }
}

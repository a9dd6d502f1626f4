/*
 * Makes one tab per wallpaper category, titled with getCategory(). Each page is a
 * WallpaperTabFragment given the full list, its own position and its category name. Because
 * getItemPosition returns POSITION_NONE, notifyDataSetChanged treats every page as changed instead
 * of keeping each at its old position.
 */
package app.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaper;

import app.wallpaper.ui.WallpaperTabFragment;

import java.util.ArrayList;

public class WallpaperTabAdapter extends FragmentPagerAdapter {
    public ArrayList<wallpaper> wallpapers = new ArrayList<wallpaper>();

    public WallpaperTabAdapter(FragmentManager fm, ArrayList<wallpaper> wallpapers) {
        super(fm);
        this.wallpapers = wallpapers;
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is the grid of its own category.
        return new WallpaperTabFragment(wallpapers, position, wallpapers.get(position).getCategory());
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return wallpapers.get(position).getCategory();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

package app.ui.adapter;

import b.n.d.c0;
import b.n.d.h0;

import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaper;

import java.util.ArrayList;

/**
 * One tab per wallpaper category, titled by getCategory().
 */
public class WallpaperTabAdapter extends h0 {
    public ArrayList<wallpaper> wallpapers = new ArrayList<wallpaper>();

    public WallpaperTabAdapter(c0 fm, ArrayList<wallpaper> wallpapers) {
        super(fm);
        this.wallpapers = wallpapers;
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
        // Every item reports POSITION_NONE, so no page is treated as unchanged.
        return POSITION_NONE;
    }
}

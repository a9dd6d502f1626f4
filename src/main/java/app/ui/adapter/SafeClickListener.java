/*
 * Forwards a tap on a wallpaper grid cell to the grid adapter's callback, passing the full item
 * list and the position captured at bind time, and swallows any ClassCastException the callback
 * raises.
 */
package app.ui.adapter;

import android.view.View;

public class SafeClickListener implements View.OnClickListener {
    public final WallpaperGridAdapter owner;
    public final int pos;

    public SafeClickListener(WallpaperGridAdapter owner, int pos) {
        this.owner = owner;
        this.pos = pos;
    }

    @Override
    public void onClick(View v) {
        try {
            owner.callback.onItemSelected(owner.items, pos);
        } catch (ClassCastException ignored) {
        }
    }
}

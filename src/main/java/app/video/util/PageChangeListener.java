package app.video.util;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades the pages of the wallpaper preview as they slide away from the centre.
 */
public class PageChangeListener implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the centred page and -1 or 1 one page away, so alpha runs 1 to 0.
        page.setAlpha(1.0f - Math.min(1.0f, Math.abs(position)));
    }
}

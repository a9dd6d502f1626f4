package app.video.util;

import androidx.viewpager.widget.ViewPager;

/**
 * Declares no members of its own; everything comes from ViewPager.j.
 */
public class PageChangeListener implements ViewPager.j {
}

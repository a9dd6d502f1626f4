package com.pribelio.videomaker.friendshipvideomaker.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar of the download and export screens. a() and b() set a value within a
 * range, c() a percentage.
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    // Shows current out of max.
    public void a(int current, int max) {
        setMax(max);
        setProgress(current);
    }

    // Shows current within min to max.
    public void b(int min, int max, int current) {
        setMax(max - min);
        setProgress(current - min);
    }

    // Shows a percentage, moving to it when animate is set.
    public void c(int percent, boolean animate) {
        setMax(100);
        setProgress(percent, animate);
    }
}

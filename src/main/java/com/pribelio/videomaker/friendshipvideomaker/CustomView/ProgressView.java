/*
 * Thin wrapper over the platform horizontal progress bar that sets max and progress together in
 * one call.
 */
package com.pribelio.videomaker.friendshipvideomaker.CustomView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar of the download and export screens. showProgress() and
 * showProgressInRange() set a value within a range, showPercent() a percentage.
 */
public class ProgressView extends ProgressBar {

    public ProgressView(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute makes the bar a filling line instead of a
        // spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    // Shows current out of max.
    public void showProgress(int current, int max) {
        setMax(max);
        setProgress(current);
    }

    // Shows current within min to max.
    public void showProgressInRange(int min, int max, int current) {
        // Shifts the range to start at 0: min 20, max 120 and current 70 give max 100 and progress
        // 50, so the bar is half full.
        setMax(max - min);
        setProgress(current - min);
    }

    // Shows a percentage, moving to it when animate is set.
    public void showPercent(int percent, boolean animate) {
        // Max is reset to 100 on every call, so percent always fills that share of the bar.
        setMax(100);
        setProgress(percent, animate);
    }
}

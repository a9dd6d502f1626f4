/*
 * Turns FFmpeg statistics into a percent on the making screen. Each callback stores the rounded
 * share of elapsed time over the activity's duration in its progress field, then posts a UI-thread
 * task that shows that value.
 */
package app.listeners;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoMaking;

public class StatisticsProgressCallback implements StatisticsCallback {
    public final ActivityVideoMaking.ExportTask progressSource;

    public StatisticsProgressCallback(ActivityVideoMaking.ExportTask task) {
        this.progressSource = task;
    }

    @Override // com.arthenica.mobileffmpeg.StatisticsCallback
    public void apply(Statistics statistics) {
        float time = statistics.getTime();
        ActivityVideoMaking activityVideoMaking = progressSource.activity;
        // For example, time 4500 and duration 9000 give 0.5 × 100 = 50; both values must use the
        // same unit.
        activityVideoMaking.progress = Math.round(time / activityVideoMaking.duration * 100.0f);
        progressSource.activity.runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                ActivityVideoMaking activity = progressSource.activity;
                // The field is read when the task runs, so it shows the latest value even if newer
                // statistics arrived meanwhile.
                activity.binding.progressLayout.progressView.showPercent(activity.progress, true);
            }
        });
    }
}

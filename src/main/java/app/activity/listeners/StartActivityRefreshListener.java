/*
 * When a feed load completes, redraws the start screen's video grid by notifying its adapter. This
 * happens whether the load succeeded or failed, because loadSuccessful is never checked.
 */
package app.activity.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivity;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

public class StartActivityRefreshListener implements Constant.LoadListener {

    public final StartActivity activity;

    public StartActivityRefreshListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadFinished(boolean loadSuccessful) {
        this.activity.videoAdapter.notifyDataSetChanged();
    }
}

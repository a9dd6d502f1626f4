/*
 * Opens the tapped saved video in ActivityPlayMyVideo, passing its file path as an intent extra.
 * Taps do nothing while the adapter's listener is null. The position is looked up when the tap
 * happens, so it matches the list as it is then.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityMyVideoCreation;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityPlayMyVideo;
import com.pribelio.videomaker.friendshipvideomaker.Model.MyCreationVideoData;

public class VideoCreationClickListener implements View.OnClickListener {
    public final MyCreationAdapter adapter;
    public final MyCreationAdapter.MyCreationViewHolder holder;

    public VideoCreationClickListener(MyCreationAdapter adapter, MyCreationAdapter.MyCreationViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MyCreationAdapter.MyCreationListener listener = adapter.listener;
        if (listener != null) {
            // Read at click time, so it follows items that moved after the bind.
            int position = holder.getAdapterPosition();
            MyCreationVideoData videoData = adapter.videos.get(position);
            // The listener is the creations screen; open the clicked video in the player
            Activity activity = (ActivityMyVideoCreation) listener;
            // ActivityPlayMyVideo has to read the path under the same "videoFilePath" key that is
            // put here.
            activity.startActivity(new Intent(activity, ActivityPlayMyVideo.class)
                    .putExtra("videoFilePath", videoData.getFilePath()));
        }
    }
}

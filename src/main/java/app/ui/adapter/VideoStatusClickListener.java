/*
 * Opens ActivityVideoStatus for a tapped status card, passing the tapped index as the "position"
 * extra. The activity held by the adapter's listener starts it.
 */
package app.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoStatus;
import com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivity;

public class VideoStatusClickListener implements View.OnClickListener {
    public final VideoStatusAdapter adapter;
    public final int position;

    public VideoStatusClickListener(VideoStatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // The listener must be a StartActivity.VideoStatusListener. A null listener throws a
        // NullPointerException before any intent is built.
        StartActivity.VideoStatusListener listener = (StartActivity.VideoStatusListener) adapter.listener;
        if (listener == null) {
            throw null;
        }
        // Any exception while starting the screen, such as ActivityNotFoundException, is printed,
        // and the tap then does nothing.
        try {
            Intent intent = new Intent(listener.activity, ActivityVideoStatus.class);
            // The receiving screen has to read this same "position" key to get the index.
            intent.putExtra("position", position);
            listener.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

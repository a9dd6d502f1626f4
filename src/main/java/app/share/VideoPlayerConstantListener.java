package app.share;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoPlayer;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

/**
 * When a feed load finishes, points the player's videoList at the shared Constant.loadedVideos and
 * refreshes the pager adapter, whatever loadSuccess says.
 */
public class VideoPlayerConstantListener implements Constant.LoadListener {

    public final ActivityVideoPlayer player;

    public VideoPlayerConstantListener(ActivityVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onLoadFinished(boolean loadSuccess) {
        // This assigns the list reference rather than copying it, so later changes to loadedVideos
        // show up directly in videoList.
        this.player.videoList = Constant.loadedVideos;
        this.player.adapter.notifyDataSetChanged();
    }
}

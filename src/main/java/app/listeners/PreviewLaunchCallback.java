/*
 * Opens the preview screen once an ad is dismissed. It hands the preview the finished video's path
 * and name from the making activity, plus its video data serialized to JSON with Gson.
 */
package app.listeners;

import android.content.Intent;

import com.google.gson.Gson;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoMaking;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoPreview;
import com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd;

public class PreviewLaunchCallback implements GoogleAd.AdDismissCallback {
    public final ActivityVideoMaking making;

    public PreviewLaunchCallback(ActivityVideoMaking activityVideoMaking) {
        this.making = activityVideoMaking;
    }

    @Override // com.pribelio.videomaker.friendshipvideomaker.Admanager.GoogleAd.AdDismissCallback
    public void onAdDismissed() {
        Intent intent = new Intent(making, ActivityVideoPreview.class);
        intent.putExtra("filePath", making.outputPath);
        intent.putExtra("fileName", making.outputName);
        // The preview receives a string, not an object, and has to parse it back into the same
        // model type.
        intent.putExtra("video_object", new Gson().toJson(making.videoData));
        making.startActivity(intent);
    }
}

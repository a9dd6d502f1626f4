/*
 * Retrofit callback that turns the response body back into JSON with Gson and reads its data array
 * into videoinfo objects appended to the shared Constant.loadedVideos list. It records the outcome
 * in slot 0 of a boolean array shared with its creator. Both result paths pass that flag to
 * Constant.listener and then null the listener, so a listener needs to be set again before the
 * next request.
 */
package app.video.util;

import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends each "data" entry to Constant.loadedVideos and reports the outcome to Constant.listener
 * at most once.
 */
public class VideoListCallback implements Callback<Object> {
    /**
     * A one-element array, so the code that created this callback sees the flag after the
     * asynchronous call ends.
     */
    public final boolean isResponseError[];

    public VideoListCallback(boolean[] isResponseError) {
        this.isResponseError = isResponseError;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {
            try {
                // Gson re-serializes the already parsed body so the org.json parser can walk it by
                // key.
                String json = new Gson().toJson(response.body());
                try {
                    JSONArray entries = new JSONObject(json).getJSONArray("data");
                    for (int i = 0; i < entries.length(); i++) {
                        JSONObject entry = entries.getJSONObject(i);
                        videoinfo video = new videoinfo();
                        // The same url string fills both the original thumbnail and the video URL,
                        // while the thumbnail and user fields are set to empty strings.
                        video.setThumbnail_original(entry.getString("url"));
                        video.setVideourl(entry.getString("url"));
                        video.setThumbnail("");
                        video.setUser("");
                        Constant.loadedVideos.add(video);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached even when the JSON parse stopped early, since that exception is handled
                // above; entries added before it stay in the list.
                this.isResponseError[0] = false;
            } catch (Exception e) {
                this.isResponseError[0] = true;
            }
        } else {
            this.isResponseError[0] = true;
        }
        if (Constant.listener != null) {
            Constant.listener.onLoadFinished(this.isResponseError[0]);
            Constant.listener = null;
        }
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        // A failed request is an error, whatever the shared array held before.
        this.isResponseError[0] = true;
        if (Constant.listener != null) {
            Constant.listener.onLoadFinished(this.isResponseError[0]);
            Constant.listener = null;
        }
    }
}

package app.video.util;

import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;

import java.util.ArrayList;

// Captures the generic list type for deserialization.
public class VideoListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<videoinfo>> {
}

/*
 * Record that Constant.loadShuffledVideos fills from the server keys url, thumbnail, avatar and
 * user, through setters only.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

/**
 * One short or status video. Gson also reads and writes it by these field names.
 */
public class videoinfo {
    public String thumbnail_original;
    public String videourl;
    /**
     * Holds the server's avatar value, while thumbnail_original holds its thumbnail.
     */
    public String thumbnail;
    public String user;

    public void setThumbnail_original(String thumbnail_original) {
        this.thumbnail_original = thumbnail_original;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUser(String user) {
        this.user = user;
    }
}

/*
 * Template record decoded by Gson and passed between screens as a JSON string extra, so the field
 * names must match the JSON keys.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

/**
 * One video template: its preview video, thumbnail and size, and templateUrl, the template file
 * with the image slots (see ImageJsonData).
 */
public class ModelVideoList {
    public int id;
    public String title;
    public String thumbUrl;
    public String videoUrl;
    public String templateUrl;
    /**
     * Frame size in pixels: export() scales and pads every image to width:height.
     */
    public int width;
    public int height;
    public boolean isHot;
    public boolean isNew;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getTemplateUrl() {
        return templateUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean getIsHot() {
        return isHot;
    }

    public boolean getIsNew() {
        return isNew;
    }
}

/*
 * Filled by Constant.loadWallpapers, which sets both fields directly. Only category has a getter.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

/**
 * One wallpaper category; images holds its items as a JSON array string of objects with
 * thumbnail, original and name.
 */
public class wallpaper {
    public String category;
    public String images;

    public String getCategory() {
        return category;
    }
}

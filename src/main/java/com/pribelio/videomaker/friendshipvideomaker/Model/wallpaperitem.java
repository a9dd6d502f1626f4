/*
 * One wallpaper entry with a category name, thumbnail, full image URL and name. thumb and imageurl
 * are only written, while catname and imagename can be read and written.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

public class wallpaperitem {
    public String catname;
    public String thumb;
    public String imageurl;
    public String imagename;

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getImagename() {
        return imagename;
    }

    public void setImagename(String imagename) {
        this.imagename = imagename;
    }
}

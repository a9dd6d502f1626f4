/*
 * Image and link of one banner, read through getters only.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

public class BannerAd {
    public String image;
    public String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}

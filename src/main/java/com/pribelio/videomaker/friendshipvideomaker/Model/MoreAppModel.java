/*
 * Name, logo and link of one listed app, read through getters only.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

public class MoreAppModel {
    public String name;
    public String logo;
    public String url;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }
}

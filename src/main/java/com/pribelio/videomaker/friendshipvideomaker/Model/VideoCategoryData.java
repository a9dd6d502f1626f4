/*
 * Category record that can travel in an intent as Serializable. id, name and image are set once in
 * the constructor, and only drawableCount can change later.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

import java.io.Serializable;

/**
 * A template category. Serializable because it travels as an intent extra; drawableCount is the
 * icon index the category list assigns, not server data.
 */
public class VideoCategoryData implements Serializable {
    public int id;
    public String name;
    public int drawableCount;
    public String image;

    public VideoCategoryData(int id, String name, int drawableCount, String image) {
        this.id = id;
        this.name = name;
        this.drawableCount = drawableCount;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawableCount() {
        return drawableCount;
    }

    public void setDrawableCount(int drawableCount) {
        this.drawableCount = drawableCount;
    }
}

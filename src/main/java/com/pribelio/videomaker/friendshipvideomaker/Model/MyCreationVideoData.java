/*
 * The values are set in the constructor and only read through getters here.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

/**
 * A saved video of the user, with its frame size.
 */
public class MyCreationVideoData {
    public String filePath;
    public int width;
    public int height;

    public MyCreationVideoData(String filePath, int width, int height) {
        this.filePath = filePath;
        this.width = width;
        this.height = height;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

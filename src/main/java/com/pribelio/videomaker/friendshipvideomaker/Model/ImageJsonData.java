/*
 * Slot record that Gson builds from a template file and the editor updates as images are picked.
 */
package com.pribelio.videomaker.friendshipvideomaker.Model;

/**
 * One image slot of a template file: imagePath is the template's default image, selectedPath the
 * image the user picked for the slot (null until then).
 */
public class ImageJsonData {
    public String imagePath;
    public String selectedPath;

    public String getImagePath() {
        return imagePath;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    /**
     * The editor stores a cached copy of the picked image here, and export() reads it.
     */
    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }
}

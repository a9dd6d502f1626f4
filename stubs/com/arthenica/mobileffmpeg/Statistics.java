// Stand-in for mobile-ffmpeg's Statistics: how far the running ffmpeg command has got.
package com.arthenica.mobileffmpeg;

public class Statistics {
    /**
     * mobile-ffmpeg's Statistics also carries frame, size, bitrate and speed.
     */
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Output time reached, in milliseconds. */
    public int getTime() {
        return time;
    }
}

/*
 * Callback for playback readiness, progress and toggle events.
 */
package app.events;

public interface PlaybackListener {
    void onReady();

    void onProgress(int value, boolean state);

    void onToggle(boolean state, int value);
}

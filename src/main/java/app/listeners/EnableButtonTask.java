/*
 * Posted from the download listener's error path to re-enable the player's download button.
 */
package app.listeners;

public class EnableButtonTask implements Runnable {
    public final PlayVideoDownloadListener owner;

    public EnableButtonTask(PlayVideoDownloadListener listener) {
        this.owner = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.video.binding.downloadButton.setEnabled(true);
    }
}

/*
 * Turns the player screen's download button back on, reaching it through the download listener
 * that created it.
 */
package app.listeners;

public class EnableButtonRunnable implements Runnable {
    public final PlayVideoDownloadListener owner;

    public EnableButtonRunnable(PlayVideoDownloadListener listener) {
        this.owner = listener;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.video.binding.downloadButton.setEnabled(true);
    }
}

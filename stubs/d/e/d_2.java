// Stand-in for the file downloader's (d.e.*) pause listener.
package d.e;

public interface d_2 {
    /** Called on the main thread when a download was paused. */
    default void a() {
    }
}

// Stand-in for the file downloader's (d.e.*) cancel listener.
package d.e;

public interface b_2 {
    /** Called on the main thread once a download was cancelled. */
    default void a() {
    }
}

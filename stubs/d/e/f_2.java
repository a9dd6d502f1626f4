// Stand-in for the file downloader's (d.e.*) start-or-resume listener.
package d.e;

public interface f_2 {
    /** Called on the main thread when the download starts. */
    default void a() {
    }
}

// Stand-in for the file downloader's (d.e.*) download listener.
package d.e;

public interface c_2 {
    /** Called on the main thread when the file is complete in its folder. */
    default void a() {
    }

    /** Called on the main thread when the download failed. */
    default void b(a_2 error) {
    }
}

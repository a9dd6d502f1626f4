// Stand-in for the file downloader's (d.e.*) progress listener.
package d.e;

public interface e_2 {
    /** Called on the main thread while bytes arrive. */
    default void a(k progress) {
    }
}

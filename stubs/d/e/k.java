// Stand-in for the file downloader's (d.e.*) Progress: bytes so far and in all.
package d.e;

public class k {
    /** Bytes written so far. */
    public final long a;
    /** Bytes in all, or -1 when the server did not say. */
    public final long b;

    public k(long current, long total) {
        this.a = current;
        this.b = total;
    }
}

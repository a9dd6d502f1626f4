// Stand-in for the file downloader's (d.e.*) Error: why a download failed.
package d.e;

public class a_2 {
    /** True when the server answered with an error status. */
    public boolean a;
    /** True when the connection or the file write failed. */
    public boolean b;
    /** What went wrong, for logs. */
    public String c;
}

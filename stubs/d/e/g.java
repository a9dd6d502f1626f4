// Stand-in for the file downloader's (d.e.*) entry point.
package d.e;

public class g {
    /** A new request for url into dirPath/fileName; set its listeners, then start it with l(..). */
    public static d.e.o.a_2 a(String url, String dirPath, String fileName) {
        return new d.e.o.a_2(url, dirPath, fileName);
    }
}

// Stand-in for the Google ads LoadAdError (d.f.b.b.a.*, no ad ever fills).
package d.f.b.b.a;

public class l extends a_2 {
    public l(int code, String message, String domain) {
        super(code, message, domain);
    }
}

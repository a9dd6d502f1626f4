// Stand-in for the Google ads AdError (d.f.b.b.a.*, no ad ever fills).
package d.f.b.b.a;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }
}

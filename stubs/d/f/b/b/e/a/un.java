// Stand-in for the Google ads internal client holder (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

public class un {
    public static final un f = new un();

    public final sn b = new sn();
}

// Stand-in for the Google ads internal client (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

public class sn {
}

// Stand-in for the Google ads mediation adapter (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

public class o20 {
}

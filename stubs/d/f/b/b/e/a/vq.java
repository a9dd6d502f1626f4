// Stand-in for the Google ads fallback loader builder (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

public class vq {
}

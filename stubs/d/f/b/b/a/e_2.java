// Stand-in for the Google ads AdRequest and its Builder (d.f.b.b.a.*, no ad ever fills).
package d.f.b.b.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}

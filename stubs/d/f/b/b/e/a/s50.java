// Stand-in for the Google ads native listener wrapper (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import d.f.b.b.a.a0.b_2;

public class s50 {
    public final b_2.c_2 a;

    public s50(b_2.c_2 listener) {
        this.a = listener;
    }
}

// Stand-in for the Google ads AdListener wrapper (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import d.f.b.b.a.c_2;

public class pm {
    public final c_2 a;

    public pm(c_2 listener) {
        this.a = listener;
    }
}

// Stand-in for the Google ads internal request (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

public class iq {
    public final hq a;

    public iq(hq builder) {
        this.a = builder;
    }
}

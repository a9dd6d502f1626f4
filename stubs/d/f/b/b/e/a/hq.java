// Stand-in for the Google ads internal request builder (d.f.b.b.e.a.*, no ad ever fills).
package d.f.b.b.e.a;

import java.util.HashSet;

public class hq {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}

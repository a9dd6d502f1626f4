// Stand-in for the Google ads VideoController (d.f.b.b.a.*, no ad ever fills).
package d.f.b.b.a;

public class q {
    public final Object a = new Object();
    public Object b_4;
    public a_2 c;

    public void b(Object videoController) {
        synchronized (a) {
            b_4 = videoController;
        }
    }

    public void a(a_2 callbacks) {
        synchronized (a) {
            c = callbacks;
        }
    }

    /** Video lifecycle callbacks. */
    public abstract static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}

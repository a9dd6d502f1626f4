// Stand-in for ExoPlayer's DefaultTrackSelector (d.f.b.a.r0.*).
package d.f.b.a.r0;

public class c_2 {
    public final a_2.a_3 a;

    public c_2(a_2.a_3 factory) {
        this.a = factory;
    }
}

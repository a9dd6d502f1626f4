// Stand-in for ExoPlayer's Timeline (d.f.b.a.*).
package d.f.b.a;

public class h0 {
}

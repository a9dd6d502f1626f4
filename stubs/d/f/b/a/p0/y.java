// Stand-in for ExoPlayer's TrackGroupArray (d.f.b.a.p0.*).
package d.f.b.a.p0;

public class y {
}

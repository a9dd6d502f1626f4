// Stand-in for ExoPlayer's TrackSelectionArray (d.f.b.a.r0.*).
package d.f.b.a.r0;

public class g_2 {
}

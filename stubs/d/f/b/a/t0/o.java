// Stand-in for ExoPlayer's DefaultBandwidthMeter (d.f.b.a.t0.*).
package d.f.b.a.t0;

public class o {
}

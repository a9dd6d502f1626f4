// Stand-in for ExoPlayer's PlaybackParameters (d.f.b.a.*).
package d.f.b.a;

public class x {
}

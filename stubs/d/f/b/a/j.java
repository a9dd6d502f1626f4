// Stand-in for ExoPlayer's ExoPlaybackException (d.f.b.a.*).
package d.f.b.a;

public class j extends Exception {
}

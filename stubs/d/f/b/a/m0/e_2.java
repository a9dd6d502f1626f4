// Stand-in for ExoPlayer's DefaultExtractorsFactory (d.f.b.a.m0.*).
package d.f.b.a.m0;

public class e_2 {
}

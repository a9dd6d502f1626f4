// Stand-in for the Google ads AdSize (d.f.b.b.a.*), for the banner view h.
package d.f.b.b.a;

public class f {
    public static final f BANNER = new f(320, 50);

    public final int a;
    public final int b;

    public f(int width, int height) {
        this.a = width;
        this.b = height;
    }
}

// Stand-in for the file downloader's (d.e.*) cancel delivery: tells the cancel listener, drops the request.
package d.e.o;

public class d_2 implements Runnable {
    public final a_2 a;

    public d_2(a_2 request) {
        this.a = request;
    }

    @Override
    public void run() {
        if (a.j != null) {
            a.j.a();
        }
        d.e.n.b_2.a().a.remove(a.q, a);
    }
}

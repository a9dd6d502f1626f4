// Stand-in for the file downloader's (d.e.*) DownloadRequest: downloads url over HTTP into
// dirPath/fileName through a temp file and tells its listeners on the main thread.
package d.e.o;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Future;

public class a_2 implements Runnable {
    public final String a;
    public final String c;
    public final String d_4;
    public final int q;
    public volatile d.e.i s = d.e.i.UNKNOWN;
    public volatile Future f;
    public d.e.f_2 g;
    public d.e.d_2 h;
    public d.e.b_2 j;
    public d.e.e_2 k;
    public d.e.c_2 m;

    public a_2(String url, String dirPath, String fileName) {
        this.a = url;
        this.c = dirPath;
        this.d_4 = fileName;
        this.q = (url + File.separator + dirPath + File.separator + fileName).hashCode();
    }

    /** Sets the start listener. */
    public a_2 g(d.e.f_2 listener) {
        this.g = listener;
        return this;
    }

    /** Sets the pause listener. */
    public a_2 h(d.e.d_2 listener) {
        this.h = listener;
        return this;
    }

    /** Sets the cancel listener. */
    public a_2 j(d.e.b_2 listener) {
        this.j = listener;
        return this;
    }

    /** Sets the progress listener. */
    public a_2 k(d.e.e_2 listener) {
        this.k = listener;
        return this;
    }

    /** Queues the download with its completion listener; returns the request id. */
    public int l(d.e.c_2 listener) {
        this.m = listener;
        s = d.e.i.QUEUED;
        d.e.n.b_2.a().a.put(q, this);
        f = d.e.j.a_2.a().a.a.submit(this);
        return q;
    }

    private void post(Runnable runnable) {
        d.e.j.a_2.a().a.c.execute(runnable);
    }

    @Override
    public void run() {
        if (s == d.e.i.CANCELLED) {
            return;
        }
        s = d.e.i.RUNNING;
        post(() -> {
            if (g != null) {
                g.a();
            }
        });
        File temp = new File(b.x.t.S(c, d_4));
        d.e.a_2 error = new d.e.a_2();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(a).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code >= 400) {
                    error.a = true;
                    throw new IOException("HTTP " + code);
                }
                long total = connection.getContentLengthLong();
                new File(c).mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    long last = 0;
                    int n;
                    while (s != d.e.i.CANCELLED && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (System.currentTimeMillis() - last >= 100) {
                            last = System.currentTimeMillis();
                            progress(done, total);
                        }
                    }
                    progress(done, total);
                }
            } finally {
                connection.disconnect();
            }
            if (s == d.e.i.CANCELLED) {
                temp.delete();
                return;
            }
            File target = new File(c, d_4);
            target.delete();
            if (!temp.renameTo(target)) {
                throw new IOException("Could not move " + temp + " to " + target);
            }
            s = d.e.i.COMPLETED;
            post(() -> {
                d.e.n.b_2.a().a.remove(q, this);
                if (m != null) {
                    m.a();
                }
            });
        } catch (IOException e) {
            temp.delete();
            if (s == d.e.i.CANCELLED) {
                return;
            }
            error.b = !error.a;
            error.c = e.toString();
            s = d.e.i.FAILED;
            post(() -> {
                d.e.n.b_2.a().a.remove(q, this);
                if (m != null) {
                    m.b(error);
                }
            });
        }
    }

    private void progress(long done, long total) {
        d.e.k progress = new d.e.k(done, total);
        post(() -> {
            if (k != null && s != d.e.i.CANCELLED) {
                k.a(progress);
            }
        });
    }
}

// Stand-in for the file downloader's (d.e.*) temp file removal after a cancel.
package d.e.p;

import java.io.File;

public class a_2 implements Runnable {
    public final int a;
    public final String b;

    public a_2(int requestId, String tempPath) {
        this.a = requestId;
        this.b = tempPath;
    }

    @Override
    public void run() {
        new File(b).delete();
    }
}

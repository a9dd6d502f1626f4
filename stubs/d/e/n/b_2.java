// Stand-in for the file downloader's (d.e.*) request queue: the running requests by id.
package d.e.n;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 {
    private static b_2 instance;

    public final Map<Integer, d.e.o.a_2> a = new ConcurrentHashMap<>();

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}

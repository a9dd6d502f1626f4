// Stand-in for the Google ads banner AdView (d.f.b.b.a.*): never fills, a load reports failure to its listener.
package d.f.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class h extends FrameLayout {
    public String a;
    public f b;
    public AdListener c;

    public h(Context context) {
        super(context);
    }

    public h(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        a = adUnitId;
    }

    public void setAdSize(f adSize) {
        b = adSize;
    }

    public void setAdListener(AdListener listener) {
        c = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c != null) {
                c.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}

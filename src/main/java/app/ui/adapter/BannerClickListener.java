/*
 * Opens a tapped banner's URL through an ACTION_VIEW intent, using the context held by the
 * adapter.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter adapter;
    public final int position;

    public BannerClickListener(BannerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String Url = adapter.banners.get(position).getUrl();
        // A null or empty URL makes the tap a no-op. Comparing against the empty string, in any
        // case, is only an emptiness test.
        if (Url != null && !Url.equalsIgnoreCase("")) {
            try {
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.banners.get(position).getUrl())));
            } catch (ActivityNotFoundException exception) {
                // No installed app opens the link: the tap does nothing.
                exception.printStackTrace();
            }
        }
    }
}

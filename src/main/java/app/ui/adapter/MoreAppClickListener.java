/*
 * Opens the URL of the tapped MoreAppModel with an ACTION_VIEW intent started from the adapter's
 * context. A null or empty URL makes the tap do nothing, and the position is the one captured when
 * the row was bound.
 */
package app.ui.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MoreAppClickListener implements View.OnClickListener{
    public final MoreAppAdapter adapter;
    public final int position;

    public MoreAppClickListener(MoreAppAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        String url = adapter.models.get(position).getUrl();
        // equalsIgnoreCase("") matches only the empty string, so a URL made only of spaces still
        // goes on to Uri.parse.
        if (url != null && !url.equalsIgnoreCase("")){
            try {
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.models.get(position).getUrl())));
            } catch (ActivityNotFoundException activityNotFoundException) {
                // No installed app opens the link: the tap does nothing.
                activityNotFoundException.printStackTrace();
            }
        }
    }
}

/*
 * Closes the given dialog when its view is clicked; the activity reference is kept in a field but
 * left unused by onClick.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoMaking;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityVideoMaking making;

    public DismissDialogClickListener(ActivityVideoMaking activityVideoMaking, Dialog dialog) {
        this.making = activityVideoMaking;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        // Dismissal alone; nothing on the making screen is reset.
        dialog.dismiss();
    }
}

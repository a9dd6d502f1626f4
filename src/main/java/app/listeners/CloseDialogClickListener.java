/*
 * Dismisses the given dialog on click; the making activity is stored but this click never reads
 * it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoMaking;

public class CloseDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityVideoMaking making;

    public CloseDialogClickListener(ActivityVideoMaking activityVideoMaking, Dialog dialog) {
        this.making = activityVideoMaking;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        // Only the dialog is hidden; no state on the activity changes.
        dialog.dismiss();
    }
}

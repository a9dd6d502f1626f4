/*
 * Starts an image pick from the dialog. It resets the making screen's progress state and hides the
 * result view, closes the dialog, then asks any app that handles GET_CONTENT for an image.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoMaking;
import com.pribelio.videomaker.friendshipvideomaker.R;

public class PickImageClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ActivityVideoMaking making;

    public PickImageClickListener(ActivityVideoMaking activityVideoMaking, Dialog dialog) {
        this.making = activityVideoMaking;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        // State 0 and zero percent, so a new pick starts from an empty progress display.
        making.processState = 0;
        making.binding.progressLayout.progressView.showPercent(0, true);
        making.binding.progressLayout.resultView.setVisibility(View.GONE);
        dialog.dismiss();
        try {
            // The chosen image comes back to the activity's onActivityResult under request code
            // 9162, which that handler has to match; any image MIME type is accepted.
            making.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 9162);
        } catch (ActivityNotFoundException e) {
            // With no app for GET_CONTENT, a short toast is shown instead of a crash.
            Toast.makeText(making, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
        }
    }
}

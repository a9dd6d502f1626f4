/*
 * Handles a tap on an image slot by storing the slot in the video-making screen's selectedPosition
 * and asking for a new image. It reaches that screen through the static
 * ActivityVideoMaking.instance, so the screen must exist when a row is tapped. While the screen's
 * progress view is visible, the tap first animates it and shows a confirmation dialog whose three
 * buttons get their own listeners. Otherwise the system content picker starts at once, and its
 * result goes back to that activity under request code 9162.
 */
package app.ui.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoMaking;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.listeners.CloseDialogClickListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.PickImageClickListener;

public class ImagePickClickListener implements View.OnClickListener{
    public final ImageListAdapter.ImageViewHolder holder;

    public ImagePickClickListener(ImageListAdapter adapter, ImageListAdapter.ImageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        final ActivityVideoMaking activity = ActivityVideoMaking.instance;
        // Read at click time rather than bind time, so it follows rows that moved after binding.
        int pos = holder.getAdapterPosition();
        if (activity.binding.contentLayout.progressView.getVisibility()==View.VISIBLE){
            // The yes button's picker result fills this slot too.
            activity.selectedPosition = pos;
            activity.binding.contentLayout.progressView.startAnimation(activity.progressAnimation);

            final Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.dialog_exit_screen);
            ((TextView)dialog.findViewById(R.id.tv_title)).setText("Changing an image will stop current progress.");
            dialog.findViewById(R.id.iv_close).setOnClickListener(new DismissDialogClickListener(activity,dialog));
            dialog.findViewById(R.id.btn_yes).setOnClickListener(new PickImageClickListener(activity,dialog));
            dialog.findViewById(R.id.btn_no).setOnClickListener(new CloseDialogClickListener(activity,dialog));

            dialog.show();
        }else {
            activity.selectedPosition = pos;
            try{
                activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 9162);
            }catch (ActivityNotFoundException e){
                // When no installed app handles ACTION_GET_CONTENT for images, the user gets a
                // short message and the screen stays as it was.
                Toast.makeText(activity, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}

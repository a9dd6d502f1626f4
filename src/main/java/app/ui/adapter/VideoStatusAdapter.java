/*
 * Shows video status cards built like the home video grid. Each card gets two Glide thumbnail
 * loads, a color chosen by position from ten fixed values, and the user name. A
 * VideoStatusClickListener opens the status screen for the bound position.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivity;
import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;
import com.pribelio.videomaker.friendshipvideomaker.R;

import java.util.ArrayList;

public class VideoStatusAdapter   extends RecyclerView.Adapter {

    /**
     * Marker interface; VideoStatusClickListener casts it to StartActivity.VideoStatusListener to
     * reach the activity.
     */
    public VideoStatusListener listener;
    public ArrayList<videoinfo> items = new ArrayList<>();
    public StartActivity activity;
    /**
     * Holds the item bound last; it is overwritten on every bind and is not tied to any one card.
     */
    public videoinfo currentItem;

    /**
     * The list is kept by reference, so getItemCount reflects the caller's list as it is now.
     */
    public VideoStatusAdapter(StartActivity activity, VideoStatusListener listener, ArrayList<videoinfo> items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }


    public class VideoStatusViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public CardView card;
        public ImageView circleImage;
        public TextView username;

        public VideoStatusViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.thumbimage);
            this.card = view.findViewById(R.id.card_view);
            this.circleImage = view.findViewById(R.id.imgcircle);
            this.username = view.findViewById(R.id.username);
        }

    }

    public interface VideoStatusListener {

    }

    @Override
    public int getItemCount() {
        // A null list yields zero cards instead of a NullPointerException.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        VideoStatusViewHolder cViewHolder = (VideoStatusViewHolder) viewHolder;
        this.currentItem = items.get(position);
        Glide.with(this.activity).load(this.currentItem.thumbnail_original).into(cViewHolder.thumbnail);
        Glide.with(this.activity).load(this.currentItem.thumbnail).into(cViewHolder.circleImage);

        // For example, row 17 gives 17 % 10 = 7, which selects the eighth color.
        int Background = position % 10;
        if (Background == 0) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
        } else if (Background == 1) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
        } else if (Background == 2) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
        } else if (Background == 3) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
        } else if (Background == 4) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
        } else if (Background == 5) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
        } else if (Background == 6) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
        } else if (Background == 7) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
        } else if (Background == 8) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
        } else if (Background == 9) {
            cViewHolder.card.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
        }
        cViewHolder.username.setText(this.currentItem.user);
        // The bound position becomes the index sent to the status screen.
        cViewHolder.card.setOnClickListener(new VideoStatusClickListener(this, position));


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Reuses the homevideo_listitem layout; inflating with a null parent drops its root layout
        // parameters.
        return new VideoStatusViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.homevideo_listitem, null));
    }

}

/*
 * Shows home videos as cards. Each card loads thumbnail_original into the main image and thumbnail
 * into the circle image with Glide, takes one of ten fixed colors by position and shows the user
 * name. Taps go to DownloadClickListener with the bound position.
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

public class VideoGridAdapter extends RecyclerView.Adapter {

    public VideoGridListener listener;
    /**
     * The constructor replaces this initial list, so items is null if null is passed; getItemCount
     * guards against that.
     */
    public ArrayList<videoinfo> items = new ArrayList<>();
    /**
     * Glide loads are started with this activity, which ties them to its lifecycle.
     */
    public StartActivity activity;
    /**
     * Holds whichever item was bound last and changes on every bind, so it does not track any
     * particular visible card.
     */
    public videoinfo currentItem;

    /**
     * The list is stored, not copied, so later changes appear only after the caller notifies the
     * adapter.
     */
    public VideoGridAdapter(StartActivity mainActivity, VideoGridListener listener, ArrayList<videoinfo> items) {
        this.activity = mainActivity;
        this.listener = listener;
        this.items = items;
    }

    public class VideoGridViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public CardView card;
        public ImageView circleImage;
        public TextView username;

        public VideoGridViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.thumbimage);
            this.card = view.findViewById(R.id.card_view);
            this.circleImage = view.findViewById(R.id.imgcircle);
            this.username = view.findViewById(R.id.username);
        }
    }

    /**
     * Marker interface; DownloadClickListener casts it to StartActivityAdListener.
     */
    public interface VideoGridListener {

    }

    @Override
    public int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoGridViewHolder cViewHolder = (VideoGridViewHolder) holder;
        currentItem = items.get(position);
        Glide.with(activity).load(currentItem.thumbnail_original).into(cViewHolder.thumbnail);
        Glide.with(activity).load(currentItem.thumbnail).into(cViewHolder.circleImage);

        // Ten colors cycle by position. For example, row 23 gives 23 % 10 = 3, which selects the
        // fourth color.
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
        cViewHolder.username.setText(currentItem.user);
        // The position is captured at bind time, so if rows move without a rebind, the tap uses
        // the old index.
        cViewHolder.card.setOnClickListener(new DownloadClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout parameters in homevideo_listitem are not
        // applied against the RecyclerView.
        return new VideoGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.homevideo_listitem, null));
    }
}

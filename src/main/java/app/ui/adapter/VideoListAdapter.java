/*
 * Shows a feed of videoinfo items as cards with a large thumbnail, a round user image and the user
 * name, each card coloured by its row position from a cycle of ten backgrounds. Binding the last
 * row calls ActivityVideoList.loadVideos while Constant.canLoad is set, so the feed grows as the
 * user scrolls to its end. Each card tap goes to VideoListAdClickListener, which passes the bound
 * position and the listener on through the ad manager's showAd.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityVideoList;
import com.pribelio.videomaker.friendshipvideomaker.Model.videoinfo;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this with its argument, so the initial empty list is discarded. A
     * null argument is allowed and counts as zero rows.
     */
    public ArrayList<videoinfo> videos = new ArrayList<>();
    public ActivityVideoList activity;
    public VideoListListener listener;
    /**
     * Holds whichever item was bound most recently, not the one on screen or tapped. Every row
     * shares it.
     */
    public videoinfo current;


    public VideoListAdapter(ActivityVideoList activity, VideoListListener listener, ArrayList<videoinfo> videos) {
        this.activity = activity;
        this.listener = listener;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        if (videos != null)
            return videos.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout_ attributes of the row's root element.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videolistitem, null);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // The native ad container is hidden and the card is shown on every bind, so a recycled
        // holder always starts from the same state.
        videoViewHolder.nativeLayout.setVisibility(View.GONE);
        videoViewHolder.cardView.setVisibility(View.VISIBLE);

        current = videos.get(position);
        Glide.with(activity).load(current.thumbnail_original).into(videoViewHolder.thumbImage);
        Glide.with(activity).load(current.thumbnail).into(videoViewHolder.circleImage);
        videoViewHolder.userName.setText(current.user);

        // Ten background colours repeat down the list. Rows 0 and 10 get the first colour, and row
        // 13 gets the fourth.
        int pos = position % 10;
        if (pos == 0) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCCC"));
        } else if (pos == 1) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFE5CC"));
        } else if (pos == 2) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFFFCC"));
        } else if (pos == 3) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5FFCC"));
        } else if (pos == 4) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFCC"));
        } else if (pos == 5) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFFF"));
        } else if (pos == 6) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCCCFF"));
        } else if (pos == 7) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#E5CCFF"));
        } else if (pos == 8) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#FFCCE5"));
        } else if (pos == 9) {
            videoViewHolder.cardView.setCardBackgroundColor(Color.parseColor("#CCFFE5"));
        }


        // The listener keeps the bind-time position rather than reading it at click time.
        videoViewHolder.cardView.setOnClickListener(new VideoListAdClickListener(this,position));
        // Runs on every bind of the last row, so loadVideos can be called again if that row
        // rebinds before new items arrive. Not at the feed's end, where no load runs that would
        // hide the progress view again.
        if (position == getItemCount() - 1 && Constant.canLoad)
            activity.loadVideos();
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage, circleImage;
        public CardView cardView;
        public TextView userName;
        public LinearLayout nativeLayout;

        public VideoViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.thumbimage);
            cardView = view.findViewById(R.id.card_view);
            circleImage = view.findViewById(R.id.imgcircle);
            userName = view.findViewById(R.id.username);
            nativeLayout = view.findViewById(R.id.Llnative);
        }
    }

    /**
     * Declares no methods, so it only gives the listener field its type.
     */
    public interface VideoListListener {
    }
}

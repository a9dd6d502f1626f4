/*
 * Shows saved videos in a two-column grid. Each cell is sized from the video's own width and
 * height, and Glide fills it from the video's file path. The title area is hidden for every row.
 * Taps go to VideoCreationClickListener, which casts the listener field to the creations screen
 * and starts playback of the tapped file.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pribelio.videomaker.friendshipvideomaker.Model.MyCreationVideoData;
import com.pribelio.videomaker.friendshipvideomaker.R;

import com.pribelio.videomaker.friendshipvideomaker.Utils.AppUtils;
import app.databinding2.RowLayoutVideoListBinding;

import java.io.File;
import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * May be null; while it is null, row taps do nothing.
     */
    public MyCreationListener listener;
    public ArrayList<MyCreationVideoData> videos;

    public MyCreationAdapter(ArrayList<MyCreationVideoData> videos, Context context, MyCreationListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLayoutVideoListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_video_list, parent, false);
        return new MyCreationViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyCreationViewHolder holder = (MyCreationViewHolder) viewHolder;
        MyCreationVideoData videoData = videos.get(position);
        holder.binding.titleLayout.setVisibility(View.GONE);
        int noColumn = 2;
        // Half the full screen width in pixels, taken from the system metrics rather than from the
        // RecyclerView, so padding around the list is not taken into account.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels/noColumn;
        int padding = AppUtils.dpToPx(8);
        int paddingImg = AppUtils.dpToPx(5);
        width = width - padding;
        // Keeps the video's aspect ratio by using the cell width minus the image padding, and
        // multiplies before dividing so the fraction is kept until the end. Example: if dpToPx(8)
        // is 16 and dpToPx(5) is 10 on a 1080-pixel screen, the cell is 540 - 16 = 524 wide, and a
        // 720x1280 video gets 1280 * 514 / 720 = 913 pixels high. getWidth() must not be zero, or
        // the integer division throws.
        int height = videoData.getHeight() * (width-paddingImg) / videoData.getWidth();
        holder.binding.thumbnailImage.setLayoutParams(new RelativeLayout.LayoutParams(width,height));
        RequestManager requestManager = Glide.with(context);
        // Glide is given the video file itself rather than a separate image file.
        Uri uri = Uri.fromFile(new File(videoData.getFilePath()));
        requestManager.load(uri).into(holder.binding.thumbnailImage);
        holder.binding.itemLayout.setOnClickListener(new VideoCreationClickListener(this,holder));
    }

    public class MyCreationViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutVideoListBinding binding;
        public MyCreationViewHolder(RowLayoutVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Declares no methods. VideoCreationClickListener casts the listener to
     * ActivityMyVideoCreation, so any other implementation throws ClassCastException on the first
     * tap.
     */
    public interface MyCreationListener {
    }
}

/*
 * Shows video templates in a two-column grid. Each cell gets a title, a thumbnail sized to the
 * template's aspect ratio and a background colour chosen by row position. Hot and new templates
 * also get a badge tint from colorPalette, chosen by row position. Taps go to
 * VideoItemClickListener, which passes the holder's current position and template to the
 * OnItemClickListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Model.ModelVideoList;
import com.pribelio.videomaker.friendshipvideomaker.R;

import com.pribelio.videomaker.friendshipvideomaker.Utils.AppUtils;
import app.databinding2.RowLayoutVideoListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoTemplateAdapter extends RecyclerView.Adapter {

    /**
     * Twelve colour ints, indexed by row position modulo the list size.
     */
    public final static List<Integer> colorPalette = Arrays.asList(-16732441, -589767, -539392, -5563878, -4361542, -1012819, -566180, -40820, -11873182, -11724117, -7202133, -18611);
    public Context context;
    /**
     * May be null; taps are ignored while it is null.
     */
    public OnItemClickListener listener;
    public ArrayList<ModelVideoList> templates;

    public VideoTemplateAdapter(ArrayList<ModelVideoList> templates, Context context, OnItemClickListener listener) {
        this.context = context;
        this.templates = templates;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLayoutVideoListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_video_list, parent, false);
        return new TemplateViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TemplateViewHolder holder = (TemplateViewHolder) viewHolder;
        ModelVideoList video = templates.get(position);
        holder.binding.titleText.setText(video.getTitle());
        int noColumn = 2;
        // Half the full screen width from the system metrics, so padding or margins around the
        // RecyclerView do not change the cell size.
        int width = Resources.getSystem().getDisplayMetrics().widthPixels/noColumn;
        // The names are swapped against MyCreationAdapter but the sums match. The cell loses
        // AppUtils.dpToPx(8), and the height uses the cell minus AppUtils.dpToPx(5).
        int paddingImg = AppUtils.dpToPx(8);
        int padding = AppUtils.dpToPx(5);
        width = width - paddingImg;
        // Multiplies before dividing so the fraction is kept until the end. Example: if dpToPx(8)
        // is 16 and dpToPx(5) is 10 on a 1080-pixel screen, the cell is 540 - 16 = 524 wide, and a
        // 1080x1920 template gets 1920 * 514 / 1080 = 913 pixels high. getWidth() must not be
        // zero, or the integer division throws.
        int height = video.getHeight() * (width-padding) / video.getWidth();
        holder.binding.thumbnailImage.setLayoutParams(new RelativeLayout.LayoutParams(width,height));

        // With twelve palette colours, row 13 uses index 1, the second colour.
        int paletteIndex = position % colorPalette.size();
        // All three branches hide the badge icon and the badge label. Hot and new items differ
        // from the rest only in having the icon tinted.
        if (video.getIsHot()) {
            holder.binding.badgeIcon.setVisibility(View.GONE);
            holder.binding.badgeLabel.setVisibility(View.GONE);
            holder.binding.badgeIcon.setColorFilter(colorPalette.get(paletteIndex));
        } else if (video.getIsNew()) {
            holder.binding.badgeIcon.setVisibility(View.GONE);
            holder.binding.badgeLabel.setVisibility(View.GONE);
            holder.binding.badgeIcon.setColorFilter(colorPalette.get(paletteIndex));
        } else {
            holder.binding.badgeIcon.setVisibility(View.GONE);
            holder.binding.badgeLabel.setVisibility(View.GONE);
        }
        // A separate ten-colour cycle from paletteIndex: row 25 gets backgroundIndex 5 while its
        // paletteIndex is 1.
        int backgroundIndex = position % 10;
        if (backgroundIndex == 0) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#FFCCCC"));
        } else if (backgroundIndex == 1) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#FFE5CC"));
        } else if (backgroundIndex == 2) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#FFFFCC"));
        } else if (backgroundIndex == 3) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#E5FFCC"));
        } else if (backgroundIndex == 4) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#CCFFCC"));
        } else if (backgroundIndex == 5) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#CCFFFF"));
        } else if (backgroundIndex == 6) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#CCCCFF"));
        } else if (backgroundIndex == 7) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#E5CCFF"));
        } else if (backgroundIndex == 8) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#FFCCE5"));
        } else if (backgroundIndex == 9) {
            holder.binding.backgroundLayout.setBackgroundColor(Color.parseColor("#CCFFE5"));
        }

        Glide.with(context).load(video.getThumbUrl()).into(holder.binding.thumbnailImage);
        holder.binding.itemLayout.setOnClickListener(new VideoItemClickListener(this,holder));
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutVideoListBinding binding;
        public TemplateViewHolder(RowLayoutVideoListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the clicked row's current adapter position and the ModelVideoList at that position.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ModelVideoList configuration);
    }
}

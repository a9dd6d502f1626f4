/*
 * Shows one row per ImageJsonData in a RecyclerView, inflating a data-bound row in
 * onCreateViewHolder and filling it in onBindViewHolder. A row shows the picked image once
 * getSelectedPath() is non-null, and otherwise shows the item's image path with the add icon
 * visible. Each bind attaches a new ImagePickClickListener, which reads the holder's position at
 * click time to choose the slot that the picked image fills.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Model.ImageJsonData;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.databinding2.RowLayoutImageListBinding;

import java.util.ArrayList;

public class ImageListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ImageJsonData> items;

    public ImageListAdapter(Context context, ArrayList<ImageJsonData> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the row root's layout
        // attributes for the RecyclerView and leaves attaching the view to the RecyclerView.
        RowLayoutImageListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_image_list, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // Both branches set the add icon's visibility, so a recycled holder never keeps the icon
        // state of its previous item.
        if (items.get(position).getSelectedPath() == null) {
            Glide.with(context).load(items.get(position).getImagePath()).into(holder.binding.imagePreview);
            holder.binding.addIcon.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(items.get(position).getSelectedPath()).into(holder.binding.imagePreview);
            holder.binding.addIcon.setVisibility(View.GONE);
        }
        holder.binding.itemLayout.setOnClickListener(new ImagePickClickListener(this,holder));
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutImageListBinding binding;
        public ImageViewHolder(RowLayoutImageListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

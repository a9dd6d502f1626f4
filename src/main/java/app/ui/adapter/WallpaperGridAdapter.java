/*
 * Shows each wallpaper's thumbnail in a grid cell inflated from listitemwall, loading it with
 * Glide and keeping fetched images in the disk cache. WallpaperViewHolder finds the views once per
 * holder, and onBindViewHolder fills them and attaches a click listener for the bound position.
 * The host Activity also serves as the AdapterCallback, and the cast in the constructor makes that
 * a requirement.
 */
package app.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaperitem;
import com.pribelio.videomaker.friendshipvideomaker.R;

import java.util.ArrayList;

/**
 * Grid adapter over wallpaper items. The hosting Activity receives selections through
 * AdapterCallback.
 */
public class WallpaperGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * The same object as activity, seen through the callback interface.
     */
    public AdapterCallback callback;
    public LayoutInflater inflater;
    public ArrayList<wallpaperitem> items;

    public WallpaperGridAdapter(Activity activity, ArrayList<wallpaperitem> items) {
        // The inflater is created once here and reused for every holder.
        inflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.items = items;
        // The cast is checked here, so a host that does not implement AdapterCallback fails when
        // the adapter is built rather than on the first click.
        try {
            this.callback = (AdapterCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor. The adapter keeps that same reference.
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself. Every
        // view type gets this same layout.
        return new WallpaperViewHolder(this.inflater.inflate(R.layout.listitemwall, viewGroup, false), null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperViewHolder holder = (WallpaperViewHolder) viewHolder;
        // A failure here is only logged. The download icon is hidden only when this call
        // completes, but the click listener below is attached either way.
        try {
            // DiskCacheStrategy.ALL keeps both the downloaded data and the resized result, so a
            // cell that scrolls back into view can load from disk instead of the network.
            Glide.with(this.activity).load(this.items.get(position).thumb).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.imageView);
            holder.downloadIcon.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener is created on every bind and captures this adapter and the position being
        // bound.
        holder.imageView.setOnClickListener(new SafeClickListener(this, position));
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView downloadIcon;
        public ImageView imageView;
        public CardView cardView;

        public WallpaperViewHolder(View view, SafeClickListener safeClickListener) {
            super(view);
            this.imageView = view.findViewById(R.id.imgShape);
            this.downloadIcon = view.findViewById(R.id.imgdownload);
            this.cardView = view.findViewById(R.id.cvwall);
        }
    }

    /**
     * Implemented by the host Activity. It receives the whole list and the selected index.
     */
    public interface AdapterCallback {
        void onItemSelected(ArrayList<wallpaperitem> items, int position);
    }
}

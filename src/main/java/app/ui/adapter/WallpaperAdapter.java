/*
 * Shows wallpaper thumbnails as cards, reusing the homevideo_listitem layout. Each bind loads the
 * item's thumb with Glide and tints the card with one of ten fixed colors by position. Every card
 * tap goes to AdClickListener, which shows an ad and passes control on through the adapter's
 * listener.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Activity.StartActivity;
import com.pribelio.videomaker.friendshipvideomaker.Model.wallpaperitem;
import com.pribelio.videomaker.friendshipvideomaker.R;

import java.util.ArrayList;

public class WallpaperAdapter   extends RecyclerView.Adapter {

    /**
     * Marker interface; AdClickListener casts it to StartActivity.WallpaperListener, which
     * supplies the ad's host activity.
     */
    public WallpaperListener listener;

    /**
     * The constructor replaces this initial list, so items can be null; getItemCount handles that
     * case.
     */
    public ArrayList<wallpaperitem> items = new ArrayList<>();
    public StartActivity activity;
    /**
     * Overwritten on every bind, so it holds only the item bound last.
     */
    public wallpaperitem currentItem;

    public WallpaperAdapter(StartActivity activity, WallpaperListener listener, ArrayList<wallpaperitem> items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }


    public class WallpaperViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only the thumbnail and card views from the shared layout are looked up.
         */
        public ImageView thumbnail;
        public CardView card;

        public WallpaperViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.thumbimage);
            this.card = view.findViewById(R.id.card_view);
        }
    }

    public interface WallpaperListener {

    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of throwing.
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WallpaperViewHolder cViewHolder = (WallpaperViewHolder) viewHolder;
        this.currentItem = this.items.get(position);
        Glide.with(this.activity).load(this.currentItem.thumb).into(cViewHolder.thumbnail);

        // For example, position 12 gives 12 % 10 = 2, which selects the third color.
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
        // The card, not just the image, takes the tap, and the listener keeps the bound position.
        cViewHolder.card.setOnClickListener(new AdClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the root layout parameters in homevideo_listitem are not
        // applied against the RecyclerView.
        return new WallpaperViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.homevideo_listitem, null));
    }
}

/*
 * Shows short-video category tiles. The item count follows the shared Constant quotedLanguages
 * array, while each title is read from the languages array at the same index. onBindViewHolder
 * picks one of eight rotating thumbnail backgrounds. It then attaches a ShortCategoryClickListener
 * holding the position, which shows an ad with a callback for that category.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_ShortVideo.ActivityShortVideoCategory;
import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

public class ShortCategoryAdapter   extends RecyclerView.Adapter {

    /**
     * Marker interface; ShortCategoryClickListener casts it to
     * ActivityShortVideoCategory.ShortCategoryListener.
     */
    public ShortCategoryListener listener;
    public ActivityShortVideoCategory activity;

    public ShortCategoryAdapter(ActivityShortVideoCategory activity, ShortCategoryListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public class ShortCategoryViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title;

        public ShortCategoryViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.thumbimage);
            this.title = view.findViewById(R.id.tvname);
        }

    }

    public interface ShortCategoryListener {

    }

    @Override
    public int getItemCount() {
        // A null quotedLanguages array gives an empty list instead of a NullPointerException.
        if (Constant.getInstance().quotedLanguages != null) {
            return Constant.getInstance().quotedLanguages.length;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ShortCategoryViewHolder cViewHolder = (ShortCategoryViewHolder) viewHolder;
        // The position is bounded by the quotedLanguages length but used to index languages, so
        // languages must be at least that long.
        cViewHolder.title.setText(Constant.getInstance().languages[position]);
        // Picks the background by position % 8. For example, position 13 gives 5, so the tile gets
        // btn_cat6.
        int ImgPosition = position % 8;
        if (ImgPosition == 0) {
            cViewHolder.thumbnail.setBackgroundResource(R.drawable.btn_cat1);

        } else if (ImgPosition == 1) {
            cViewHolder.thumbnail.setBackgroundResource(R.drawable.btn_cat2);

        } else if (ImgPosition == 2) {
            cViewHolder.thumbnail.setBackgroundResource(R.drawable.btn_cat3);

        } else if (ImgPosition == 3) {
            cViewHolder.thumbnail.setBackgroundResource(R.drawable.btn_cat4);

        } else if (ImgPosition == 4) {
            cViewHolder.thumbnail.setBackgroundResource(R.drawable.btn_cat5);

        } else if (ImgPosition == 5) {
            cViewHolder.thumbnail.setBackgroundResource(R.drawable.btn_cat6);

        } else if (ImgPosition == 6) {
            cViewHolder.thumbnail.setBackgroundResource(R.drawable.btn_cat7);

        } else if (ImgPosition == 7) {
            cViewHolder.thumbnail.setBackgroundResource(R.drawable.btn_cat8);

        }
        // Only the thumbnail takes the click, not the whole item view. The position is fixed at
        // bind time.
        cViewHolder.thumbnail.setOnClickListener(new ShortCategoryClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the root layout parameters in catlistitem are not
        // applied against the RecyclerView.
        return new ShortCategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.catlistitem, null));
    }
}

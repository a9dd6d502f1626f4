/*
 * Binds a list of VideoCategoryData into circular category rows inflated through data binding.
 * Each row shows an icon chosen through the positions list, one of eight rotating backgrounds, the
 * upper-cased first letter of its name and the full name. A tap goes to CategoryListClickListener,
 * which finds the item again through the holder at click time. items and positions are stored as
 * given, so the caller keeps ownership of both lists.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.friendshipvideomaker.Model.VideoCategoryData;
import com.pribelio.videomaker.friendshipvideomaker.R;

import app.databinding2.RowCircleCategoryBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoCategoryAdapter extends RecyclerView.Adapter {

    /**
     * Marker interface; CategoryListClickListener requires it to be an ActivityCategoryList.
     */
    public VideoCategoryListener listener;
    public ArrayList<VideoCategoryData> items;
    /**
     * Drawable resource IDs indexed by each item's getDrawableCount value, not by row position.
     */
    public List<Integer> positions;

    public VideoCategoryAdapter(Context context, ArrayList<VideoCategoryData> items, List<Integer> positions, VideoCategoryListener listener) {
        this.items = items;
        this.positions = positions;
        this.listener = listener;
    }

    public class VideoCategoryViewHolder extends RecyclerView.ViewHolder {

        public RowCircleCategoryBinding binding;

        public VideoCategoryViewHolder(RowCircleCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface VideoCategoryListener {

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        VideoCategoryViewHolder pointer = (VideoCategoryViewHolder) holder;
        VideoCategoryData currentItem = items.get(position);
        // Two lookups: the item supplies an index, and positions maps it to a resource ID. For
        // example, a drawable count of 3 uses positions.get(3), so every count must be inside
        // positions.
        pointer.binding.circleImage.setImageResource(positions.get(currentItem.getDrawableCount()));

        // For example, position 9 gives 9 % 8 = 1, so the row gets btn_cat2.
        int colorPosition = position % 8;

        if (colorPosition == 0) {

            pointer.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat1);

        } else if (colorPosition == 1) {

            pointer.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat2);

        } else if (colorPosition == 2) {

            pointer.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat3);

        } else if (colorPosition == 3) {

            pointer.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat4);

        } else if (colorPosition == 4) {

            pointer.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat5);

        } else if (colorPosition == 5) {

            pointer.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat6);

        } else if (colorPosition == 6) {

            pointer.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat7);

        } else if (colorPosition == 7) {

            pointer.binding.rootLayout.setBackgroundResource(R.drawable.btn_cat8);

        }

        String name = currentItem.getName();
        // substring(0, 1) needs a non-empty name. An empty name throws
        // StringIndexOutOfBoundsException, and a null name throws NullPointerException.
        String firstChar = name.substring(0, 1);
        // toUpperCase() without arguments uses the device's default locale.
        pointer.binding.charText.setText(firstChar.toUpperCase());

        pointer.binding.titleText.setText(name);
        // The listener gets the holder instead of the position, so a tap uses the adapter position
        // at the moment it happens.
        pointer.binding.rootLayout.setOnClickListener(new CategoryListClickListener(this, pointer));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoCategoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_category_list, parent, false));
    }
}

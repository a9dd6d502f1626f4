/*
 * Lists the entries of the shared Constant languages array as tappable category rows.
 * onCreateViewHolder inflates row_category_home through data binding. onBindViewHolder gives each
 * row one of eight rotating backgrounds and its title, then routes its click to
 * CategoryClickListener, which acts through this adapter's listener field. Row count and titles
 * both come from the Constant singleton, so that array drives the whole list.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pribelio.videomaker.friendshipvideomaker.R;
import com.pribelio.videomaker.friendshipvideomaker.Utils.Constant;

import app.databinding2.RowCategoryBinding;

public class CategoryAdapter extends RecyclerView.Adapter {

    /**
     * Marker interface with no methods. CategoryClickListener casts it to
     * StartActivityCallbackListener to reach the hosting activity.
     */
    public CategoryListener listener;

    public CategoryAdapter(CategoryListener listener) {
        this.listener = listener;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public RowCategoryBinding binding;

        public CategoryViewHolder(RowCategoryBinding  binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface CategoryListener {

    }

    @Override
    public int getItemCount() {
        // The row count is exactly the length of the languages array, so each bound position
        // indexes it directly.
        return Constant.getInstance().languages.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CategoryViewHolder pointer = (CategoryViewHolder) holder;

        // Cycles through the eight btn_cat drawables. For example, position 10 gives 10 % 8 = 2,
        // so row 10 gets btn_cat3, the same as row 2.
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
        pointer.binding.titleText.setText(Constant.getInstance().languages[position]);


        // A new click listener is made on every bind, replacing the one left from the view's
        // previous position.
        pointer.binding.rootLayout.setOnClickListener(new CategoryClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated binding is cast to RowCategoryBinding, so row_category_home must generate
        // that binding class.
        return new CategoryViewHolder((RowCategoryBinding ) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category_home, parent, false));
    }
}

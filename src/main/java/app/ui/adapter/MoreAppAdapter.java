/*
 * Lists MoreAppModel entries as rows that show a name and a logo loaded with Glide, and treats a
 * null list as empty. Tapping a row's card hands the adapter and the row's bind-time position to
 * MoreAppClickListener, which opens that entry's URL.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pribelio.videomaker.friendshipvideomaker.Model.MoreAppModel;
import com.pribelio.videomaker.friendshipvideomaker.R;

import java.util.ArrayList;

public class MoreAppAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<MoreAppModel> models;

    public MoreAppAdapter(Context context, ArrayList<MoreAppModel> models) {
        this.models = models;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null models list yields zero rows, so onBindViewHolder is never called against it.
        if (models != null)
            return models.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MoreAppViewHolder moreAppViewHolder = (MoreAppViewHolder) holder;
        final MoreAppModel moreAppModel = models.get(position);
        moreAppViewHolder.title.setText(moreAppModel.getName());
        // A TextView ellipsized as a marquee only scrolls a name that does not fit while it is
        // selected.
        moreAppViewHolder.title.setSelected(true);

        Glide.with(context).load(moreAppModel.getLogo()).into(moreAppViewHolder.logo);

        // The listener keeps this bind-time position, so a change to models needs a notify call
        // that rebinds rows with their new positions.
        moreAppViewHolder.card.setOnClickListener(new MoreAppClickListener(this,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_more_app, null);
        return new MoreAppViewHolder(view);
    }

    public class MoreAppViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView title;
        public CardView card;

        /**
         * Looks up the three views once per holder, so binds do not repeat findViewById.
         */
        public MoreAppViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tvName);
            logo = view.findViewById(R.id.ivSingerName);
            card = view.findViewById(R.id.cvMain);
        }
    }


}

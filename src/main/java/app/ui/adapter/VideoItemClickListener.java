/*
 * Reports a template tap to the adapter's OnItemClickListener, passing the holder's current
 * position and the ModelVideoList at that position. A null listener makes taps do nothing.
 */
package app.ui.adapter;

import android.view.View;

public class VideoItemClickListener implements View.OnClickListener{
    public final VideoTemplateAdapter adapter;
    public final VideoTemplateAdapter.TemplateViewHolder holder;

    public VideoItemClickListener(VideoTemplateAdapter adapter, VideoTemplateAdapter.TemplateViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            int position = holder.getAdapterPosition();
            adapter.listener.onItemClick(position, adapter.templates.get(position));
        }
    }
}

/*
 * Wraps an already-inflated content_video_making root and its progress_view child without the data
 * binding machinery, so it keeps no dirty state and needs no rebinds.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pribelio.videomaker.friendshipvideomaker.R;

/**
 * View binding of content_video_making, a plain layout (not a data binding one) included in
 * activity_video_making: the panel shown over the player while a video is exported.
 */
public final class ContentVideoMakingBinding {
    public final FrameLayout rootView;
    public final LinearLayout progressView;

    private ContentVideoMakingBinding(FrameLayout rootView, LinearLayout progressView) {
        this.rootView = rootView;
        this.progressView = progressView;
    }

    public static ContentVideoMakingBinding bind(View view) {
        // Throws ClassCastException if view is not a FrameLayout; findViewById returns null when
        // progress_view is absent, which leaves progressView null.
        return new ContentVideoMakingBinding((FrameLayout) view, (LinearLayout) view.findViewById(R.id.progress_view));
    }
}

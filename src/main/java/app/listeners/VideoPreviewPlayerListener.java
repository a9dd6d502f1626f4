package app.listeners;

import com.pribelio.videomaker.friendshipvideomaker.Activity.Module_VideoMaker.ActivityVideoPreview;

import d.f.b.a.a0;
import d.f.b.a.h0;
import d.f.b.a.p0.y;
import d.f.b.a.x;

/**
 * Player listener for the preview screen; only playback state changes affect the UI.
 */
public class VideoPreviewPlayerListener implements a0.a_2 {
    public final ActivityVideoPreview preview;

    public VideoPreviewPlayerListener(ActivityVideoPreview activityVideoPreview) {
        this.preview = activityVideoPreview;
    }

    // Shows the loading indicator only while the player is buffering (state 2)
    @Override // d.f.b.a.a0.a_2
    public void e(boolean playWhenReady, int playbackState) {
        // 0 is View.VISIBLE and 4 is INVISIBLE, so hiding the bar keeps its space and the layout
        // stays put.
        this.preview.binding.progressBar.setVisibility(playbackState == 2 ? 0 : 4);
    }

    @Override // d.f.b.a.a0.a_2
    public void C(boolean value) {
    }

    @Override // d.f.b.a.a0.a_2
    public void E(x parameters) {
    }

    @Override // d.f.b.a.a0.a_2
    public void c() {
    }

    @Override // d.f.b.a.a0.a_2
    public void i(boolean value) {
    }

    @Override // d.f.b.a.a0.a_2
    public void k(int value) {
    }

    @Override // d.f.b.a.a0.a_2
    public void m(h0 timeline, Object manifest, int reason) {
    }

    @Override // d.f.b.a.a0.a_2
    public void p(int value) {
    }

    @Override // d.f.b.a.a0.a_2
    public void q(d.f.b.a.j error) {
    }

    @Override // d.f.b.a.a0.a_2
    public void z(y trackGroups, d.f.b.a.r0.g_2 trackSelections) {
    }
}

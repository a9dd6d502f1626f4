// Stand-in for ExoPlayer's PlayerView: a plain frame that holds its player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.f.b.a.a0;

public class PlayerView extends FrameLayout {
    private a0 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(a0 player) {
        this.player = player;
    }

    /** Hides the controller. */
    public void h() {
    }
}

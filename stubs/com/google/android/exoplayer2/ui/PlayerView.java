// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer, not served here at the API
// this code uses): a plain frame that holds its player.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private Player player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores it, while ExoPlayer's view also binds its surface and controls.
     */
    public void setPlayer(Player player) {
        this.player = player;
    }

    /** Hides the controller. */
    public void hideController() {
    }
}

// Stand-in for com.google.android.exoplayer2.ExoPlayerImpl (ExoPlayer, not served here at the API
// this code uses): the player inside a SimpleExoPlayer; its listeners.
package com.google.android.exoplayer2;

import java.util.concurrent.CopyOnWriteArraySet;

public class ExoPlayerImpl {
    public final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
}

// Stand-in for com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (ExoPlayer, not served
// here at the API this code uses).
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}

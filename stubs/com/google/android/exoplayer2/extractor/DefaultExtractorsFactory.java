// Stand-in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (ExoPlayer, not
// served here at the API this code uses).
package com.google.android.exoplayer2.extractor;

public class DefaultExtractorsFactory {
}

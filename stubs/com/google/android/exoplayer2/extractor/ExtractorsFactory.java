// Stand-in for ExoPlayer 2's ExtractorsFactory: the type handed to ExtractorMediaSource.
package com.google.android.exoplayer2.extractor;

/**
 * Supplies the container parsers of a source.
 */
public interface ExtractorsFactory {
}

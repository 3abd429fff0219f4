// Stand-in for ExoPlayer 2's DefaultExtractorsFactory: the platform player parses the containers.
package com.google.android.exoplayer2.extractor;

/**
 * The default set of container parsers.
 */
public final class DefaultExtractorsFactory implements ExtractorsFactory {
}

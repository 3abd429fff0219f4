// Stand-in for ExoPlayer 2's DefaultDataSourceFactory: keeps the user agent that the stand-in
// SimpleExoPlayer sends with http(s) requests.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/**
 * Reads local files, content Uris and http(s) URLs; network requests carry the user agent.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    /**
     * The listener is not told anything: the platform player makes the transfers.
     */
    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.userAgent = userAgent;
    }

    public String getUserAgent() {
        return userAgent;
    }
}

// Stand-in for ExoPlayer 2's C: the constant the stand-in player returns for an unknown time.
package com.google.android.exoplayer2;

/**
 * Constants shared by the player classes.
 */
public final class C {

    /** A time or duration that is not known (yet). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() {
    }
}

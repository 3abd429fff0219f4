// Stand-in for emilsjolander's FlipView OverFlipMode: how a FlipView shows a flip past its first
// or last page. The project only passes it on, so the one mode drawn here is the glow.
package se.emilsjolander.flipview;

public enum OverFlipMode {
    /** An edge glow on the side that is flipped past. */
    GLOW
}

// Stand-in for MPAndroidChart 3.0's Easing: the easing curves a chart animation can follow.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }

    /** Maps the elapsed fraction 0..1 of an animation to its progress 0..1. */
    public static float ease(EasingOption option, float t) {
        switch (option) {
            case EaseInOutQuad:
            default:
                return t < 0.5f ? 2f * t * t : 1f - 2f * (1f - t) * (1f - t);
        }
    }
}

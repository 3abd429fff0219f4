// Stand-in for ToxicBakery's FlipHorizontalTransformer: a ViewPager page transformer that turns
// the pages like a card about their vertical axis.
package com.ToxicBakery.viewpager.transforms;

import android.support.v4.view.ViewPager;
import android.view.View;

public class FlipHorizontalTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Pages stay where they are and only turn: the one facing the viewer is the page within
        // half a turn of the centre, the other side is hidden.
        page.setTranslationX(-position * page.getWidth());
        page.setCameraDistance(page.getResources().getDisplayMetrics().density * 8000f);
        page.setRotationY(180f * position);
        page.setAlpha(position > -0.5f && position < 0.5f ? 1f : 0f);
    }
}

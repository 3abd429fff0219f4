package com.calmera.be.bigs;

import android.support.v4.app.Fragment;

/**
 * A fragment (a page of a ViewPager) that loads its data only when it is first shown. Subclasses
 * set {@link #isFirst} in onCreate, set {@link #isPrepare} once their views exist and then call
 * {@link #lazy()}.
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * True once the views are created.
     */
    protected boolean isPrepare;

    /**
     * True until the data has been loaded.
     */
    protected boolean isFirst;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazy();
    }

    /**
     * Runs {@link #lazyLoadData()} once, when the views exist and the page is visible.
     */
    protected void lazy() {
        if (isPrepare && getUserVisibleHint() && isFirst) {
            isFirst = false;
            lazyLoadData();
        }
    }

    protected abstract void lazyLoadData();
}

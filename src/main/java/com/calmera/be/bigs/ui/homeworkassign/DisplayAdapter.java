/*
 * Shows the fragments of a list handed in by the caller as pages of a FragmentPagerAdapter. The
 * list is kept by reference, so page count and items are read from it at call time.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the Display* question fragments in list order; page i is fragments.get(i).
 */
public class DisplayAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public DisplayAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // An index outside 0 to size()-1 makes List.get throw; the pager asks only for positions
        // below getCount().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

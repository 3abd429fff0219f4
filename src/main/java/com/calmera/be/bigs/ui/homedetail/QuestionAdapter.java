package com.calmera.be.bigs.ui.homedetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the question fragments of one work in list order; page i is fragments.get(i).
 * checked is the work's graded flag (1 = graded); the caller has already picked the answering
 * or the graded fragments by it.
 */
public class QuestionAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private int checked;

    public QuestionAdapter(FragmentManager fm, List<Fragment> fragments, int checked) {
        super(fm);
        this.fragments = fragments;
        this.checked = checked;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

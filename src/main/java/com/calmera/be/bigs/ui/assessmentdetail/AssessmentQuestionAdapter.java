package com.calmera.be.bigs.ui.assessmentdetail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the question fragments of one assessment in list order; page i is fragments.get(i).
 * checked is the graded flag as in homedetail.QuestionAdapter; an assessment being sat passes 0.
 */
public class AssessmentQuestionAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private int checked;

    public AssessmentQuestionAdapter(FragmentManager fm, List<Fragment> fragments, int checked) {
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

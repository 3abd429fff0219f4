/*
 * Feeds a ViewPager five pages. Each request builds a new LocationFragment whatever the position,
 * and every tab gets the same placeholder title from titles.
 */
package com.calmera.be.bigs.ui.main;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class LocationAdapter extends FragmentPagerAdapter {

    private Context context;
    public final int COUNT = 5;
    /**
     * Indexed by page position, so positions 0 to 4 are the only valid ones; the array length has
     * to match COUNT.
     */
    private String[] titles = new String[]{"请选择","请选择","请选择","请选择","请选择"};

    public LocationAdapter(FragmentManager fm, Activity context) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        return LocationFragment.newInstance();
    }

    @Override
    public int getCount() {
        return COUNT;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

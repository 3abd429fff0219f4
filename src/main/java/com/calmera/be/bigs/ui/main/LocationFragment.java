package com.calmera.be.bigs.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * One page of LocationAdapter. The adapter only creates it; it has no view of its own.
 */
public class LocationFragment extends Fragment {

    public static LocationFragment newInstance() {
        Bundle args = new Bundle();
        LocationFragment fragment = new LocationFragment();
        fragment.setArguments(args);
        return fragment;
    }
}

/*
 * Hosts the homework-assign screen: it reuses or adds an AssignFragment in the content frame, then
 * builds an AssignComponent whose module wraps that fragment as the view, so the injected
 * presenter is created against it. The room id from the start intent is then handed to that
 * presenter, which must already be injected by the time setRoomid runs.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class AssignActivity extends BaseNoNavigationActivity  {

    protected static final String TAG = "AssignActivity";
    protected static final String POSITION = "POSITION";
    protected static final String ROOMID = "roomid";
    @Inject
    AssignPresenter mAssignPresenter;

    /**
     * Packs the only extra this activity reads; a null roomid is stored as it is and reaches the
     * presenter unchanged.
     */
    public static Intent getStartIntent(Context context, String roomid) {
        Intent intent = new Intent(context, AssignActivity.class);
        intent.putExtra(ROOMID, roomid);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        AssignFragment mainFragment = (AssignFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After a recreation the fragment manager has already restored the fragment, so a new one
        // is added only when none is found.
        if (mainFragment == null) {
            // Create the fragment
            mainFragment = AssignFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment,R.id.contentFrame);
        }

        // Create the dagger component and inject the presenter into the activity.
         DaggerAssignComponent.builder()
                .assignPresenterModule(new AssignPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build().inject(AssignActivity.this);

        mAssignPresenter.setRoomid(getIntent().getStringExtra(ROOMID));
    }



}

/*
 * Hosts the teacher screen. onCreate sets the layout, makes sure a TeacherFragment sits in the
 * content frame, and builds a TeacherComponent that injects a TeacherPresenter created with that
 * fragment as its view. It then passes the start intent's isFirst flag to the presenter.
 */
package com.calmera.be.bigs.ui.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class TeacherActivity extends BaseNoNavigationActivity {
    protected static final String TAG = "TeacherActivity";
    protected static final String ISFIRST = "ISFIRST";

    @Inject
    TeacherPresenter mTeacherPresenter;

    public static Intent getStartIntent(Context context, boolean isFirst) {
        Intent intent = new Intent(context, TeacherActivity.class);
        intent.putExtra(ISFIRST, isFirst);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);
        // Looking the fragment up first reuses the one the fragment manager restored after a
        // recreation, instead of adding a second copy.
        TeacherFragment mainFragment = (TeacherFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = TeacherFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }
        // A new component, and with it a new presenter, is built on every onCreate, bound to
        // whichever fragment instance is current.
        DaggerTeacherComponent.builder()
                .teacherPresenterModule(new TeacherPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build().inject(this);
        // This must run after inject, since mTeacherPresenter is null until then. A missing extra
        // reads as false.
        mTeacherPresenter.setIsFirst(getIntent().getBooleanExtra(ISFIRST, false));


    }
}

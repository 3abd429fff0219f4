/*
 * Hosts the homework screen. onCreate shows HomeworkFragment in contentFrame, reusing the one
 * already attached, for example after the activity is recreated, or adding a new one. It then
 * builds the Dagger component with a module wrapping that fragment as the view and the
 * application's data repository component, and injects the presenter into this activity. Activity
 * results are forwarded to the same fragment.
 */
package com.calmera.be.bigs.ui.homework;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class HomeworkActivity extends BaseNoNavigationActivity {

    protected static final String TAG = HomeworkActivity.class.getSimpleName();
    @Inject
    HomeworkPresenter mHomeworkPresenter;

    /**
     * Callers start this screen with this intent; it carries no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, HomeworkActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);
        FragmentManager fm = getSupportFragmentManager();
        // The fragment manager restores attached fragments on recreation, so looking it up first
        // avoids stacking a second copy in contentFrame.
        HomeworkFragment mainFragment = (HomeworkFragment) fm.findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            // Create the fragment
            mainFragment = HomeworkFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Create the presenter
        fm.beginTransaction().add(mainFragment, "fragment");
        // This runs after the fragment is resolved because the module takes that fragment as the
        // view. getApplication must be a BigApplication or the cast fails.
        DaggerHomeworkComponent.builder()
                .homeworkPresenterModule(new HomeworkPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to the fragment hosted in contentFrame, so its own
        // onActivityResult handles them.
        HomeworkFragment vmfragment = (HomeworkFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        vmfragment.onActivityResult(requestCode,resultCode,data);
    }
}

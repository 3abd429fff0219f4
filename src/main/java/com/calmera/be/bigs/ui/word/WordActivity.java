/*
 * Hosts the word screen: reuses or adds a WordFragment in contentFrame, builds a
 * DaggerWordComponent with that fragment and the application's data component, then injects the
 * presenter. After injection it passes the class id, the target URL and the slave value from the
 * launching intent to the presenter. The target URL is kept across recreation through the
 * saved-state bundle.
 */
package com.calmera.be.bigs.ui.word;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class WordActivity extends BaseNoNavigationActivity {
    @Inject
    WordPresenter mWordPresenter;
    private static final String TARGET_URL = "TARGET_URL";
    private static final String TAG = "VideoActivity";
    private static final String SLAVE = "SLAVE";
    private static final String CLASSID = "classId";

    /**
     * The three strings go into extras under fixed keys, and onCreate reads them back with the
     * same keys. The classId key is "classId".
     */
    public static Intent getStartIntent(Context context, String traget, String slave, String classId) {
        Intent intent = new Intent(context, WordActivity.class);
        intent.putExtra(TARGET_URL, traget);
        intent.putExtra(SLAVE, slave);
        intent.putExtra(CLASSID, classId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.i(TAG);
        setContentView(R.layout.speak_act);
        ButterKnife.bind(this);
        // After recreation the fragment manager may already hold the fragment, so a new one is
        // only added when none is found, which avoids a duplicate.
        WordFragment mainFragment = (WordFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = WordFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }
        // This must run after the fragment exists, since the fragment is handed to
        // WordPresenterModule. It must also run before any mWordPresenter call below, because
        // inject is what sets that field.
        DaggerWordComponent.builder()
                .wordPresenterModule(new WordPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);
        String slave = getIntent().getStringExtra(SLAVE);
        String classId = getIntent().getStringExtra(CLASSID);
        mWordPresenter.setClassId(classId);
        // The intent's URL is set first. On recreation, the saved URL then overwrites it. In both
        // cases slave still comes from the intent.
        mWordPresenter.setTargetUrl(getIntent().getStringExtra(TARGET_URL),slave);
        if(savedInstanceState != null){
            mWordPresenter.setTargetUrl((String) savedInstanceState.getSerializable(TARGET_URL),slave);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores whatever URL the presenter currently holds, so onCreate can restore it with
        // getSerializable and a String cast.
        outState.putSerializable(TARGET_URL, mWordPresenter.getTargetUrl());
        super.onSaveInstanceState(outState);
    }


}

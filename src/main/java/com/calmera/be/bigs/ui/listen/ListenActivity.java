/*
 * Hosts the listen screen. It attaches a ListenFragment to the content frame, builds the listen
 * component with that fragment as the view, and injects a ListenPresenter. The presenter then
 * receives the target URL, slave value and class id from the launching intent. The target URL is
 * saved to and restored from the instance state, so a recreated activity gives the presenter its
 * last URL rather than the intent's.
 */
package com.calmera.be.bigs.ui.listen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * 播放音频或视频的Activity
 */
public class ListenActivity extends BaseNoNavigationActivity {
    private static final String TAG = "ListenActivity";
    private static final String TARGET_URL = "TARGET_URL";
    private static final String SLAVE = "SLAVE";
    private static final String CLASSID = "CLASSID";

    @Inject ListenPresenter mListenPresenter;

    /**
     * 获取开始本activity的Intent
     */
    public static Intent getStartIntent(Context context, String traget, String slave,
                                        String classId) {
        // Built on the application context; the three extras are read back in onCreate under the
        // same keys.
        Intent intent = new Intent(BigApplication.getApplication(),
                ListenActivity.class);
        intent.putExtra(TARGET_URL, traget);
        intent.putExtra(SLAVE, slave);
        intent.putExtra(CLASSID, classId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.i(TAG);
        setContentView(R.layout.listen_act);
        ButterKnife.bind(this);
        // Reuses the fragment the fragment manager still holds after recreation, so only a first
        // launch adds a new one.
        ListenFragment mainFragment =
                (ListenFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = ListenFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Create the presenter
        DaggerListenComponent.builder()
                .listenPresenterModule(new ListenPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

        // Must run after inject, because mListenPresenter stays null until the component fills it.
        String slave = getIntent().getStringExtra(SLAVE);
        mListenPresenter.setTargetUrl(getIntent().getStringExtra(TARGET_URL), slave);
        mListenPresenter.setClassId(getIntent().getStringExtra(CLASSID));
        // On recreation the saved URL replaces the one just taken from the intent, while the slave
        // value still comes from the intent.
        if(savedInstanceState!=null){
            mListenPresenter.setTargetUrl(savedInstanceState.getString(TARGET_URL), slave);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Stores the presenter's current target URL under the same key onCreate reads on
        // recreation.
        outState.putString(TARGET_URL, mListenPresenter.getTargetUrl());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same save as the overload above, for the callback that receives only one bundle.
        outState.putString(TARGET_URL, mListenPresenter.getTargetUrl());
        super.onSaveInstanceState(outState);
    }
}

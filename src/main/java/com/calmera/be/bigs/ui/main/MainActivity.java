package com.calmera.be.bigs.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

/**
 * Home screen. Hosts MainFragment in contentFrame and hands the start flags to the presenter,
 * which reads them once on the fragment's first resume.
 */
public class MainActivity extends BaseNoNavigationActivity {

    protected static final String TAG = "MainActivity";
    /**
     * The same keys as CrashHandler writes when it restarts this screen.
     */
    public static final String EXTRA_NEED_LOGIN = "com.calmera.be.bigs.ui.main.MainActivity.EXTRA_NEED_LOGIN";
    public static final String ISFIRST = "ISFIRST";

    @Inject
    MainPresenter mMainPresenter;

    /**
     * needLogin opens the login dialog; isFirst runs the version check.
     */
    public static Intent getStartIntent(Context context, boolean needLogin, boolean isFirst) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_NEED_LOGIN, needLogin);
        intent.putExtra(ISFIRST, isFirst);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        MainFragment mainFragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = MainFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // The fragment is the presenter's view, so injection follows the lookup above.
        DaggerMainComponent.builder()
                .mainPresenterModule(new MainPresenterModule(mainFragment))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);

        // Set before the fragment's onResume, where subscribe() reads and resets both flags.
        mMainPresenter.setNeedLogin(getIntent().getBooleanExtra(EXTRA_NEED_LOGIN, false));
        mMainPresenter.setIsFirst(getIntent().getBooleanExtra(ISFIRST, false));
    }
}

/*
 * Hosts a ShankaFragment in the contentFrame container and gets a ShankaPresenter for it through
 * Dagger. onCreate keeps the screen on, sets the layout, and reuses the fragment already in
 * contentFrame or adds a new one. Only then does it build the component, because the presenter
 * module is constructed with that fragment.
 */
package com.calmera.be.bigs.ui.shanka;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class ShankaActivity extends BaseNoNavigationActivity {
    private static final String USERID = "USERID";
    private static final String SLAVE = "SLAVE";
    private static final String CLASSID = "CLASSID";
    private static final String BOOKID = "BOOKID";
    private static final String TARGET_URL = "TARGET_URL";
    @Inject
    ShankaPresenter mShankaPresenter;

    /**
     * Returns an explicit intent for this activity with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ShankaActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.speak_act);
        ButterKnife.bind(this);

        // After a configuration change the fragment manager may already hold the fragment, so it
        // is looked up first; this avoids adding a second copy.
        ShankaFragment mainFragment =
                (ShankaFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (mainFragment == null) {
            mainFragment = ShankaFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame
            );
        }

        // Injection happens at the end of onCreate, so mShankaPresenter is null until this
        // statement runs. The data component comes from the application object, which must be a
        // BigApplication or the cast fails.
        DaggerShankaComponent.builder()
                .shankaPresenterModule(new ShankaPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build().inject(this);
    }

}

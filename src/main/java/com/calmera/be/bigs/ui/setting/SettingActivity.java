/*
 * Settings activity that shows a SettingFragment in contentFrame and injects a SettingPresenter
 * built with that fragment as its view.
 */
package com.calmera.be.bigs.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity {
    protected static final String TAG = "SettingActivity";
    @Inject
    SettingPresenter mSettingPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);


        SettingFragment mainFragment = (SettingFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // On recreation the fragment manager has already restored the fragment, so a new one is
        // added only when none is found, which avoids a duplicate.
        if (mainFragment == null) {
            mainFragment = SettingFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }
        // The component is built after the fragment lookup because the fragment found or created
        // above is the view the presenter is built with.
        DaggerSettingComponent.builder().settingPresenterModule(new SettingPresenterModule(mainFragment))
               .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
               .build().inject(this);

    }

}

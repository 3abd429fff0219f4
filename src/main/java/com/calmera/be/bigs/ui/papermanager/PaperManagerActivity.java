/*
 * Hosts the paper manager screen. onCreate sets the layout, makes sure a PaperManagerFragment is
 * in the content frame, and then builds the Dagger component with that fragment as the module's
 * view, so the injected presenter talks to the fragment.
 */
package com.calmera.be.bigs.ui.papermanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class PaperManagerActivity extends BaseNoNavigationActivity{

    @Inject
    PaperManagerPresenter paperManagerPresenter;

    public static Intent getStartIntent(Context context){
        return new Intent(context, PaperManagerActivity.class);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.papermanager_act);
        // After a configuration change the fragment manager restores the earlier fragment, so it
        // is looked up first and a new one is added only when none is found, which avoids stacking
        // duplicates.
        PaperManagerFragment paperManagerFragment = (PaperManagerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (paperManagerFragment == null) {
            paperManagerFragment = PaperManagerFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    paperManagerFragment,
                    R.id.contentFrame);
        }
        // Injection comes after the fragment lookup because the module needs the fragment instance
        // that will act as the contract view.
        DaggerPaperManagerComponent.builder()
                .paperManagerModule(new PaperManagerModule(paperManagerFragment))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
    }
}

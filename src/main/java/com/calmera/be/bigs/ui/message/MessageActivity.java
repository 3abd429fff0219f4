/*
 * Hosts the message screen. It inflates the layout and reuses the MessageFragment already in
 * contentFrame, or adds a new one. It then builds the Dagger component with that fragment as the
 * presenter's view, so the component can fill mMessagePresenter.
 */
package com.calmera.be.bigs.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class MessageActivity extends BaseNoNavigationActivity {

    @Inject
    MessagePresenter mMessagePresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MessageActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_act);

        MessageFragment mainFragment= (MessageFragment)  getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // only added on a fresh start; adding it every time would stack a second fragment in the
        // frame.
        if (mainFragment == null) {
            // Create the fragment
            mainFragment = MessageFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Create the presenter
        DaggerMessageComponent.builder().messagePresenterModule(
                new MessagePresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication)getApplication())
                        .getDataManagerComponent())
                .build()
                .inject(this);
    }
}

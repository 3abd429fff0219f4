/*
 * Hosts the speak screen: it inflates speak_act, makes sure a SpeakFragment sits in contentFrame,
 * and builds a SpeakComponent so that fragment becomes the presenter's view. It then passes the
 * launch extras to the injected presenter. The presenter's target URL is written to the saved
 * state and read back on recreation.
 */
package com.calmera.be.bigs.ui.speak;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class SpeakActivity extends BaseNoNavigationActivity {

    @Inject
    SpeakPresenter mSpeakPresenter;

    @Bind(R.id.dragger_view)
    RelativeLayout draggerView;

    private static final String TARGET_URL = "TARGET_URL";
    private static final String SLAVE = "SLAVE";
    private static final String USERID = "USERID";
    private static final String BOOKID = "BOOKID";
    private static final String CLASSID = "CLASSID";

    /**
     * Callers should start the screen through this intent so the extras use the same keys that
     * onCreate reads; any argument may be null and is read back as null.
     */
    public static Intent getStartIntent(Context context, String targetUrl, String slave, String userid, String bookid, String classId) {
        Intent intent = new Intent(context, SpeakActivity.class);
        intent.putExtra(TARGET_URL, targetUrl);
        intent.putExtra(SLAVE, slave);
        intent.putExtra(USERID, userid);
        intent.putExtra(BOOKID, bookid);
        intent.putExtra(CLASSID, classId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.speak_act);
        ButterKnife.bind(this);

        // After recreation the fragment manager already holds the fragment, so reusing it avoids
        // stacking a second SpeakFragment in contentFrame.
        SpeakFragment mainFragment = (SpeakFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = SpeakFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }
        // Injection must follow fragment setup, since the module needs the fragment as the view.
        // It must also precede the presenter calls below, which would otherwise hit a null
        // mSpeakPresenter.
        DaggerSpeakComponent.builder()
                .speakPresenterModule(new SpeakPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

        String slave = getIntent().getStringExtra(SLAVE);
        String userid = getIntent().getStringExtra(USERID);
        String bookid = getIntent().getStringExtra(BOOKID);
        String classId = getIntent().getStringExtra(CLASSID);
        mSpeakPresenter.setTargetUrl(getIntent().getStringExtra(TARGET_URL), slave, userid, bookid);
        mSpeakPresenter.setClassId(classId);
        // A saved target URL replaces the one from the intent, while slave, user and book ids
        // still come from the intent.
        if (savedInstanceState != null){
            mSpeakPresenter.setTargetUrl((String) savedInstanceState.getSerializable(TARGET_URL), slave, userid, bookid);
        }

    }


    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putSerializable(TARGET_URL, mSpeakPresenter.getTargetUrl());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TARGET_URL, mSpeakPresenter.getTargetUrl());
        super.onSaveInstanceState(outState);
    }
}

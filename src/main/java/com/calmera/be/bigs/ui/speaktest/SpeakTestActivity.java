/*
 * Screen that hosts the speak-test fragment and gives it a presenter set up from the launch
 * extras. Callers build the launching Intent with getStartIntent. onCreate inflates the layout,
 * binds the views, and then reuses or adds the fragment in contentFrame. It then builds the
 * injection component with that fragment as the view, injects the presenter, and finally passes
 * the extras to it.
 */
package com.calmera.be.bigs.ui.speaktest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class SpeakTestActivity extends BaseNoNavigationActivity {

    /**
     * Extra keys are shared by getStartIntent and onCreate, so writer and reader always agree on
     * them.
     */
    private static final String TARGET_URL = "TARGET_URL";
    private static final String TITLE = "TITLE";
    private static final String SLAVE = "SLAVE";
    private static final String USERID = "USERID";
    private static final String BOOKID = "BOOKID";
    private static final String CLASSID = "CLASSID";
    private static final String STARTTIME = "STARTTIME";

    @Bind(R.id.shadow_view)
    FrameLayout shadowView;

    @Bind(R.id.contentFrame)
    FrameLayout contentFrame;

    @Inject
    SpeakTestPresenter mSpeakTestPresenter;

    /**
     * Every argument is stored as an extra, with startTime kept as a long.
     */
    public static Intent getStartIntent(Context context, String targetUrl,
                                        String slave, String userid,
                                        String bookid, String classid,
                                        String title, long startTime) {
        Intent intent = new Intent(context, SpeakTestActivity.class);
        intent.putExtra(TARGET_URL, targetUrl);
        intent.putExtra(SLAVE, slave);
        intent.putExtra(USERID, userid);
        intent.putExtra(BOOKID, bookid);
        intent.putExtra(CLASSID, classid);
        intent.putExtra(TITLE, title);
        intent.putExtra(STARTTIME, startTime);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listen_act);
        ButterKnife.bind(this);

        // After the activity is recreated, the fragment manager restores the fragment already in
        // contentFrame; reusing it avoids adding a second copy.
        SpeakTestFragment speakTestFragment =
                (SpeakTestFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (speakTestFragment == null) {
            speakTestFragment = SpeakTestFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    speakTestFragment, R.id.contentFrame);
        }

        // Create the presenter
        DaggerSpeakTestComponent.builder()
                .speakTestPresenterModule(new SpeakTestPresenterModule(speakTestFragment))
                .dataRepositoryComponent(((BigApplication)getApplication()).getDataManagerComponent())
                .build().inject(this);

        // The presenter is only assigned by the inject call above, so these setters must come
        // after it or mSpeakTestPresenter would be null. A missing string extra arrives as null.
        Intent intent = getIntent();
        String slave = intent.getStringExtra(SLAVE);
        String userid = intent.getStringExtra(USERID);
        String bookid = intent.getStringExtra(BOOKID);
        String classid = intent.getStringExtra(CLASSID);
        String title = intent.getStringExtra(TITLE);
        // A missing start time reads as 0.
        long startTime = intent.getLongExtra(STARTTIME, 0);
        mSpeakTestPresenter.setTargetUrl(intent.getStringExtra(TARGET_URL), slave, userid, bookid, title);
        mSpeakTestPresenter.setClassId(classid);
        mSpeakTestPresenter.setStartTime(startTime);
    }
}

/*
 * Hosts the score screen. A static helper packs a test result into an Intent. onCreate attaches a
 * ScoreFragment, injects a presenter bound to that fragment, then copies each extra into the
 * presenter. The fragment later pulls those values from the presenter when it resumes.
 */
package com.calmera.be.bigs.ui.score;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.calmera.be.bigs.BaseActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ReadTestJson;
import com.calmera.be.bigs.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ScoreActivity extends BaseActivity {

    private static final String TAG = "VideoActivity";
    /**
     * Extra keys; getStartIntent writes with the same constant that onCreate reads with, so both
     * sides must use it.
     */
    private static final String score = "score";
    private static final String TARGETURL = "TARGETURL";
    private static final String PERSENT = "PERSENT";
    private static final String TIME = "TIME";
    private static final String NUM = "NUM";
    private static final String CLASSID = "CLASSID";
    private static final String CONTENTBEEN = "CONTENTBEEN";
    private static final String TITLE = "TITLE";
    @Inject
    ScorePresenter mScorePresenter;

    /**
     * result travels as an int extra while the other figures travel as strings. contentBeen is
     * cast to ArrayList, so passing any other List type throws ClassCastException.
     */
    public static Intent getStartIntent(Context context, String targetFile, String classID, String time, String present, String num, int result, List<ReadTestJson.ContentBean> contentBeen, String title) {

        Intent intent = new Intent(context, ScoreActivity.class);
        intent.putExtra(TARGETURL, targetFile);
        intent.putExtra(CLASSID, classID);
        intent.putExtra(TIME, time);
        intent.putExtra(PERSENT, present);
        intent.putExtra(NUM, num);
        intent.putExtra(score, result);
        intent.putExtra(TITLE, title);
        intent.putParcelableArrayListExtra(CONTENTBEEN, (ArrayList<? extends Parcelable>) contentBeen);

        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Timber.i(TAG);

        setContentView(R.layout.listen_act);

        // Looks up an existing fragment first, so a recreated activity keeps the one the fragment
        // manager restored instead of adding a second.
        ScoreFragment mainFragment =
                (ScoreFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = ScoreFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Must run after the fragment is known, because the module hands that fragment to the
        // presenter as its view.
        DaggerScoreComponent.builder()
                .scorePresenterModule(new ScorePresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

        mScorePresenter.setTargetUrl(getIntent().getStringExtra(TARGETURL));
        mScorePresenter.setTime(getIntent().getStringExtra(TIME));
        mScorePresenter.setPresent(getIntent().getStringExtra(PERSENT));
        mScorePresenter.setNum(getIntent().getStringExtra(NUM));
        // A missing score extra defaults to 0, which matches none of the star images in the
        // fragment.
        mScorePresenter.setScore(getIntent().getIntExtra(score, 0));
        mScorePresenter.setClassId(getIntent().getStringExtra(CLASSID));
        mScorePresenter.setTitle(getIntent().getStringExtra(TITLE));
        // Yields null when no list was put in the Intent, and the presenter stores that null as it
        // is.
        List<ReadTestJson.ContentBean> contentBeen = getIntent().getParcelableArrayListExtra(CONTENTBEEN);
        mScorePresenter.setContentBeen(contentBeen);
    }
}

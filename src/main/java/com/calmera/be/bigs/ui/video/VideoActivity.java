/*
 * Hosts the video screen. It reuses or adds a VideoFragment in the content frame, then builds a
 * DaggerVideoComponent with that fragment as the view, so the injected VideoPresenter talks to it.
 * The presenter then receives the target URL, slave value and class id from the launch intent. On
 * recreation, the saved URL and class id replace the intent values, but the slave value always
 * comes from the intent. Both save hooks write the presenter's current URL and class id under the
 * keys onCreate reads back.
 */
package com.calmera.be.bigs.ui.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoActivity extends BaseNoNavigationActivity {
    private static final String TAG = "VideoActivity";
    @Inject
    VideoPresenter mVideoPresenter;
    private static final String TARGET_URL = "TARGET_URL";
    private static final String SLAVE = "SLAVEL";
    private static final String CLASSID = "classId";

    /**
     * Only the bean's classId() travels in the intent, so classListBean must be non-null.
     */
    public static Intent getStartIntent(Context context, String traget, String slave,
                                        ClassListJson.UnitListBean.PartListBean.ClassListBean
                                                classListBean) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(TARGET_URL, traget);
        intent.putExtra(SLAVE, slave);
        intent.putExtra(CLASSID, classListBean.classId());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.i("VideoActivity");
        setContentView(R.layout.listen_act);
        ButterKnife.bind(this);
        VideoFragment mainFragment =
                (VideoFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only on a fresh start; the component is built either way so the presenter targets
        // the live fragment.
        if (mainFragment == null) {
            mainFragment = VideoFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(),
                    mainFragment,
                    R.id.contentFrame);
        }
        // mVideoPresenter stays null until this inject call, so the presenter calls below must
        // come after it.
        DaggerVideoComponent.builder()
                .videoPresenterModule(new VideoPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication())
                        .getDataManagerComponent())
                .build()
                .inject(this);
        String slave = getIntent().getStringExtra(SLAVE);
        mVideoPresenter.setTargetUrl(getIntent().getStringExtra(TARGET_URL), slave);
        mVideoPresenter.setClassId(getIntent().getStringExtra(CLASSID));
        if (savedInstanceState != null) {
            // The URL was saved with putSerializable, so it is read back with getSerializable and
            // cast to String.
            mVideoPresenter.setTargetUrl((String) savedInstanceState.getSerializable(TARGET_URL),
                    slave);
            mVideoPresenter.setClassId(savedInstanceState.getString(CLASSID));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Writes the same two values as the single-argument overload into outState only;
        // outPersistentState is not written.
        outState.putSerializable(TARGET_URL, mVideoPresenter.getTargetUrl());
        outState.putString(CLASSID, mVideoPresenter.getClassId());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TARGET_URL, mVideoPresenter.getTargetUrl());
        outState.putString(CLASSID, mVideoPresenter.getClassId());
        super.onSaveInstanceState(outState);
    }
}

/*
 * Hosts the picture-story screen. It sets the layout and reuses or adds a PictureFragment in
 * contentFrame. It then builds the Dagger component from the application's data component and a
 * module wrapping that fragment, and injects mPresenter. Finally it passes the target URL, slave,
 * class bean and class id from the launch extras into the presenter. getStartIntent writes exactly
 * the extras that onCreate reads, and injection must happen before any presenter call because
 * mPresenter is null until then.
 */
package com.calmera.be.bigs.ui.picture;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ClassListJson.UnitListBean.PartListBean.ClassListBean;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

/**
 * 看图讲故事
 */
public class PictureActivity extends AppCompatActivity {

    private static final String TAG = "ReadActivity";
    /**
     * Bundle keys shared by getStartIntent and onCreate; the class bean uses the literal
     * "classlistbean" in both places, so the two spellings must stay identical.
     */
    private static final String CLASSID = "CLASSID";


    private static final String TARGET_URL = "TARGET_URL";
    private static final String SLAVE = "SLAVE";

    @Inject
    PicturePresenter mPresenter;

    /**
     * classListBean must be non-null because classId() is called on it; the id is stored as its
     * own extra beside the parcelable bean.
     */
    public static Intent getStartIntent(Context context, String targetUrl,ClassListBean classListBean, String slave) {
        Intent intent = new Intent(context, PictureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("classlistbean", classListBean);
        bundle.putString(TARGET_URL,targetUrl);
        bundle.putString(SLAVE, slave);
        bundle.putString(CLASSID, classListBean.classId());
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_act);

        PictureFragment pictureFragment = (PictureFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager has already restored the fragment, so a new one is
        // added only when none is found, which keeps a single fragment in the frame.
        if (pictureFragment == null) {
            pictureFragment = PictureFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), pictureFragment, R.id.contentFrame);
        }

        // The module is given the fragment found or created above, so the presenter is built
        // against the fragment actually on screen.
        DaggerPicturePresenterComponent.builder()
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .picturePresenterModule(new PicturePresenterModule(pictureFragment))
                .build()
                .inject(this);


        // Expects the extras written by getStartIntent; the slave string is reused below when
        // saved state replaces the target URL.
        Bundle bundle = getIntent().getExtras();
        String slave = bundle.getString(SLAVE);
        mPresenter.setTargetUrl(bundle.getString(TARGET_URL), slave);
        mPresenter.setClassListBean((ClassListBean) bundle.getParcelable("classlistbean"));
        mPresenter.setClassId(bundle.getString(CLASSID));

        // On recreation, saved state that holds the target URL and class bean overrides the extras
        // for them. The class id is still read from the extras.
        if (savedInstanceState != null && savedInstanceState.containsKey(TARGET_URL)
                && savedInstanceState.containsKey("classlistbean")) {
            mPresenter.setTargetUrl((String) savedInstanceState.getSerializable(TARGET_URL), slave);
            mPresenter.setClassListBean((ClassListBean) savedInstanceState.getParcelable("classlistbean"));
            mPresenter.setClassId(bundle.getString(CLASSID));
        }
    }


}

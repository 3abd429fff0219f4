/*
 * Hosts the reading screen. It attaches a ReadFragment to the content frame, builds the read
 * component with that fragment as the view, and passes the presenter the target address, slave
 * value, class entry and class id from the launching intent. When the activity is recreated, the
 * values saved in onSaveInstanceState then replace the target address and class entry that were
 * just read from the intent.
 */
package com.calmera.be.bigs.ui.read;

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

public class ReadActivity extends BaseNoNavigationActivity {
    private static final String TAG = "ReadActivity";
    private static final String TARGET_URL = "TARGET_URL";
    private static final String SLAVE = "SLAVE";
    private static final String CLASSID = "CLASSID";

    @Inject
    ReadPresenter mReadPresenter;

    /**
     * Packs every value that onCreate reads back, so these keys must match the ones used there.
     * classListBean must not be null, because its classId is read here.
     */
    public static Intent getStartIntent(Context context, String traget, ClassListJson.UnitListBean.PartListBean.ClassListBean classListBean, String slave) {
        Intent intent = new Intent(context, ReadActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("classlistbean", classListBean);
        bundle.putString(TARGET_URL, traget);
        bundle.putString(SLAVE, slave);
        bundle.putString(CLASSID, classListBean.classId());
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.i(TAG);
        setContentView(R.layout.listen_act);
        ButterKnife.bind(this);

        // After recreation the fragment already in the frame is reused, so no second copy is
        // added; a new fragment is added only on first creation.
        ReadFragment mainFragment = (ReadFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = ReadFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }
        // Injection must come after the fragment is resolved, because the module receives it as
        // the view, and before the mReadPresenter calls below, which would otherwise find the
        // field null.
        DaggerReadComponent.builder()

                .readPresenterModule(new ReadPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);
        // Assumes the activity was started with the intent from getStartIntent; without extras,
        // bundle is null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        String slave = bundle.getString(SLAVE);
        mReadPresenter.setTargetUrl(bundle.getString(TARGET_URL), slave);
        mReadPresenter.setClassListBean((ClassListJson.UnitListBean.PartListBean.ClassListBean)
                bundle.getParcelable("classlistbean"));
        mReadPresenter.setClassId(bundle.getString(CLASSID));

        // The slave value always comes from the intent, because onSaveInstanceState does not store
        // it.
        if (savedInstanceState!=null){
            mReadPresenter.setTargetUrl((String) savedInstanceState.getSerializable(TARGET_URL),slave);
            mReadPresenter.setClassListBean((ClassListJson.UnitListBean.PartListBean.ClassListBean)
                    savedInstanceState.getParcelable("classlistbean"));
            mReadPresenter.setClassId(bundle.getString(CLASSID));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The target address is stored with putSerializable, which is why onCreate reads it back
        // with getSerializable and a String cast.
        outState.putSerializable(TARGET_URL, mReadPresenter.getTargetUrl());
        outState.putParcelable("classlistbean", mReadPresenter.getClassListBean());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        outState.putSerializable(TARGET_URL, mReadPresenter.getTargetUrl());
        outState.putParcelable("classlistbean", mReadPresenter.getClassListBean());
        super.onSaveInstanceState(outState);

    }
}

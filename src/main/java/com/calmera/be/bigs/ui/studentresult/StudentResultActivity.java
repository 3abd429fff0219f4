/*
 * Hosts the student result screen. It shows a StudentResultFragment in the content frame and
 * builds the injection component around that fragment and the application's data component. It
 * then passes the student, room and work values from its launching intent to the injected
 * presenter. getStartIntent is the matching way to start it, since onCreate reads the same four
 * extras back.
 */
package com.calmera.be.bigs.ui.studentresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class StudentResultActivity extends BaseNoNavigationActivity {
    protected static final String STUDENTNAME = "STUDENTNAME";
    protected static final String TAG = "StudentResultActivity";
    protected static final String ROOMID = "ROOMID";
    protected static final String WORKID = "WORKID";
    protected static final String STUDENTID = "STUDNETID";

    public static Intent getStartIntent(Context context, String studentName, String roomid, String workid, String studentid) {
        Intent intent = new Intent(context, StudentResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(STUDENTNAME, studentName);
        bundle.putString(ROOMID, roomid);
        bundle.putString(WORKID, workid);
        bundle.putString(STUDENTID, studentid);
        intent.putExtras(bundle);
        return intent;
    }

    @Inject
    StudentResultPresenter mStudentResultPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        // When the activity is recreated, the fragment manager already holds the fragment, so the
        // existing one is reused rather than added a second time.
        StudentResultFragment mainFragment =
                (StudentResultFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            mainFragment = StudentResultFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Injection must come after the fragment exists, because the module hands that fragment to
        // the presenter as its view.
        DaggerStudentResultComponent.builder()
                .studentResultPresenterModule(new StudentResultPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build().inject(this);
        // getExtras returns null if the activity was started without extras, and the next line
        // would then throw; getStartIntent always puts the bundle.
        Bundle bundle = getIntent().getExtras();
        String studentName = bundle.getString(STUDENTNAME);
        String studentId = bundle.getString(STUDENTID);
        String roomId = bundle.getString(ROOMID);
        String workId = bundle.getString(WORKID);
        mStudentResultPresenter.setItems(workId, roomId, studentId, studentName);


    }

}

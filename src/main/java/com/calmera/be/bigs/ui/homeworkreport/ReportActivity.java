/*
 * Hosts the homework report screen. It places a ReportFragment in the content frame, builds the
 * Dagger component that supplies the presenter, and passes the room id, work id and work name from
 * the start intent to that presenter. An existing fragment in the frame is reused, so the
 * presenter is always wired to the fragment actually shown. Activity results are forwarded to that
 * fragment.
 */
package com.calmera.be.bigs.ui.homeworkreport;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class ReportActivity extends BaseNoNavigationActivity {
    @Inject
    ReportPresenter mReportPresenter;
    protected static final String TAG = ReportActivity.class.getSimpleName();
    protected static final String ROOMID = "ROOMID";
    protected static final String WORKID = "WORKID";
    protected static final String WORKNAME = "WORKNAME";

    /**
     * Builds the intent whose three string extras onCreate reads back, so starting the activity
     * through it keeps the keys matched.
     */
    public static Intent getStartIntent(Context context, String roomid, String workid, String workname) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(ROOMID, roomid);
        intent.putExtra(WORKID, workid);
        intent.putExtra(WORKNAME, workname);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);
        FragmentManager fm = getSupportFragmentManager();

        // After recreation, findFragmentById returns the restored fragment, so a new one is
        // created and added only when the frame is empty.
        ReportFragment mainFragment = (ReportFragment)
        getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            // Create the fragment
            mainFragment = ReportFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Must follow the fragment lookup, because ReportPresenterModule receives that fragment.
        // It must also come before the setters below, since injection is what assigns
        // mReportPresenter.
        DaggerReportComponent.builder()
                .reportPresenterModule(new ReportPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

        Intent intent = getIntent();
        // A missing extra reaches the presenter as null.
        mReportPresenter.setRoomid(intent.getStringExtra(ROOMID));
        mReportPresenter.setWorkid(intent.getStringExtra(WORKID), intent.getStringExtra(WORKNAME));

    }

    /**
     * Passes every result, with its request code, result code and data unchanged, to the fragment
     * in the content frame.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the report fragment
        ReportFragment vmfragment = (ReportFragment)getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        vmfragment.onActivityResult(requestCode, resultCode, data);
    }

}

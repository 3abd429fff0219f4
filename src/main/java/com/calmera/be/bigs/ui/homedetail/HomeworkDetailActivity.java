/*
 * Hosts HomeworkDetailFragment in the content frame and connects it to a HomeworkDetailPresenter,
 * then gives the presenter the work item and start index carried by the launching intent. Callers
 * build that intent with one of the two static factories. onCreate adds the fragment if none is
 * there, builds the component with the fragment as the module's argument, injects the presenter
 * field, and only then reads the extras.
 */
package com.calmera.be.bigs.ui.homedetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class HomeworkDetailActivity extends BaseNoNavigationActivity {
    protected static final String TAG = "AssessmentDetailActivity";
    @Inject HomeworkDetailPresenter mHomeworkDetailPresenter;
    protected final static String START_INDEX = "START_INDEX";

    /**
     * Packs the work item under "worklistitem" and the starting index under START_INDEX, the two
     * keys onCreate reads back.
     */
    public static Intent getStartIntent(Context context, WorkItemStudent workListItem, int index) {
        Intent intent = new Intent(context, HomeworkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("worklistitem", workListItem);
        bundle.putInt(START_INDEX, index);
        intent.putExtras(bundle); // 压入数据
        return intent;
    }

    /**
     * Leaves out START_INDEX, so onCreate's getInt falls back to Bundle's default of 0.
     */
    public static Intent getStartIntentWithList(Context context, WorkItemStudent workListItem) {
        Intent intent = new Intent(context, HomeworkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("worklistitem", workListItem);
        intent.putExtras(bundle); // 压入数据
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        // After a configuration change the fragment manager restores the earlier fragment into
        // contentFrame, so that fragment is reused instead of a second one being added.
        HomeworkDetailFragment mainFragment =
                (HomeworkDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (mainFragment == null) {
            mainFragment = HomeworkDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        BigApplication app = (BigApplication) getApplication();

        // inject(this) must finish before the next lines, because it is what assigns
        // mHomeworkDetailPresenter.
        DaggerHomeworkDetailComponent.builder()
                .homeworkDetailPresenterModule(new HomeworkDetailPresenterModule(mainFragment))
                .dataRepositoryComponent(app.getDataManagerComponent())
                .build()
                .inject(this);
        Bundle mBundle = getIntent().getExtras();
        mHomeworkDetailPresenter.setWorkListItem(mBundle.getParcelable("worklistitem"),mBundle.getInt(START_INDEX));
    }

    @Override
    protected void onResume() {
        super.onResume();
        System.out.println("act onResume");

    }

    @Override
    protected void onPause() {
        super.onPause();
        System.out.println("act onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("act onDestroy");
    }
}

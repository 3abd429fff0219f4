/*
 * Hosts the homework list screen. It reuses or adds a HomeworkListFragment in the content frame,
 * then builds the component with a module wrapping that fragment to obtain the presenter. It
 * passes the work item from the launching intent to that presenter. It also sets a result that
 * echoes the list position back to the caller.
 */
package com.calmera.be.bigs.ui.homeworklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

/**
 * 作业列表界面
 */
public class HomeworkListActivity extends BaseNoNavigationActivity {
    protected static final String TAG = "HomeworkActivity";
    protected static final String POSITION = "POSITION";
    protected static final String CHECK = "CHECK";
    @Inject
    HomeworkListPresenter mHomeworkListPresenter;

    /**
     * The extras keys "worklistitem" and POSITION written here must match the ones onCreate reads
     * back.
     */
    public static Intent getStartIntent(Context context, WorkItemStudent worklistitem, int position) {
        Intent intent = new Intent(context, HomeworkListActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putParcelable("worklistitem", worklistitem);
        mBundle.putInt(POSITION,position);

        intent.putExtras(mBundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局
        setContentView(R.layout.book_act);
        // After a recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found, which avoids stacking duplicates.
        HomeworkListFragment mainFragment = (HomeworkListFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (null == mainFragment) {
            mainFragment = HomeworkListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }
        // Injection has to come after the fragment lookup, because the module takes the fragment
        // as its view. It must also run before setWorkListItem below, since mHomeworkListPresenter
        // is null until inject returns.
        DaggerHomeworkListComponent.builder()
                .homeworkListPresenterModule(new HomeworkListPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build().inject(this);

        // The code expects the extras that getStartIntent puts in. Without them, mBundle is null
        // and the next line throws.
        Bundle mBundle = getIntent().getExtras();
        mHomeworkListPresenter.setWorkListItem(((WorkItemStudent) mBundle.getParcelable("worklistitem")));
        Intent data = new Intent();
        data.putExtra(POSITION,mBundle.getInt(POSITION));
        // The result code 100 and the position are set once, up front, so the caller receives them
        // whenever this activity finishes.
        setResult(100, data);

    }

}

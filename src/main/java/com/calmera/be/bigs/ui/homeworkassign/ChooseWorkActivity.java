/*
 * Hosts a ChooseWorkFragment and feeds its presenter: getStartIntent packs question contents, a
 * location, answer items, a type, a selected position and a paper id into one Bundle. onCreate
 * reuses or adds the fragment, builds the component that injects ChooseWorkPresenter bound to that
 * fragment, then unpacks the Bundle and passes all six values in one call. The injection must come
 * first, because the presenter field stays null until the component's inject runs.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.util.ActivityUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class ChooseWorkActivity extends BaseNoNavigationActivity  {

    protected static final String TAG = "AssessmentResultDetailActivity";
    protected static final String CONTENT = "CONTENT";
    protected static final String LOCATION = "LOCATION";
    protected static final String ANS = "ANS";
    protected static final String TYPE = "TYPE";
    protected static final String SELECT = "SELECT";
    protected static final String PAPERID = "PAPERID";
    @Inject
    ChooseWorkPresenter mChooseWorkPresenter;

    /**
     * Both lists are cast to Serializable, so at runtime they must be Serializable list types such
     * as ArrayList, or this cast throws ClassCastException. Their elements must also be
     * Serializable for the Bundle to be written.
     */
    public static Intent getStartIntent(Context context, List<Content> questionItems, String location, List<BookworkinfoquestionItem> bookworkinfoquestionItems, int type, int selectPosition,String paperid) {
        Intent intent = new Intent(context, ChooseWorkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CONTENT, (Serializable) questionItems);
        bundle.putString(LOCATION, location);
        bundle.putSerializable(ANS, (Serializable) bookworkinfoquestionItems);
        bundle.putInt(TYPE, type);
        bundle.putInt(SELECT, selectPosition);
        bundle.putString(PAPERID,paperid);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        // After a recreation the fragment manager has already restored the fragment, so a new one
        // is added only when none is found.
        ChooseWorkFragment mainFragment = (ChooseWorkFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            // Create the fragment
            mainFragment = ChooseWorkFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mainFragment,R.id.contentFrame);
        }

        // Create the dagger component and inject the presenter into the activity.
         DaggerChooseWorkComponent.builder()
                .chooseWorkPresenterModule(new ChooseWorkPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build().inject(ChooseWorkActivity.this);

        // getExtras returns the Bundle built in getStartIntent. The lists come back through
        // unchecked casts, a missing int key reads as 0 and a missing string as null.
        Bundle mBundle = getIntent().getExtras();
        mChooseWorkPresenter.setWorkListItem((List<Content>) mBundle.getSerializable(CONTENT),mBundle.getString(LOCATION),mBundle.getInt(TYPE),(List<BookworkinfoquestionItem>) mBundle.getSerializable(ANS),mBundle.getInt(SELECT),mBundle.getString(PAPERID));
    }

}

/*
 * Hosts the paper-creation screen: onCreate inflates the layout, reuses or adds the
 * CreatePaperFragment in the content frame, builds the component around that fragment to inject
 * the presenter, and then passes the book and school ids from the launching intent to the
 * presenter. Injection has to come before setBookId, since mPresenter is null until inject runs.
 */
package com.calmera.be.bigs.ui.createpaper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class CreatePaperActivity extends BaseNoNavigationActivity {

    private final static   String BOOKID = "BOOKID";
    private final  static   String SCHOOLID = "SCHOOLID";

    @Inject
    CreatePaperPresenter mPresenter;

    /**
     * Pairs with onCreate: the extras written here under BOOKID and SCHOOLID are the ones read
     * back when the screen starts.
     */
    public static Intent getStartIntent(Context context, String bookId, String schoolId) {
        Intent intent = new Intent(context, CreatePaperActivity.class);
        intent.putExtra(BOOKID, bookId);
        intent.putExtra(SCHOOLID, schoolId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.create_paper_act);

        CreatePaperFragment createPaperFragment =
                (CreatePaperFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.contentFrame);

        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when the frame is empty.
        if (createPaperFragment == null) {

            createPaperFragment = CreatePaperFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    createPaperFragment, R.id.contentFrame);
        }

        DaggerCreatePaperComponent.builder()
                .createPaperModule(new CreatePaperModule(createPaperFragment))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        // If the activity was started without these extras, getStringExtra yields null and null
        // ids reach the presenter.
        mPresenter.setBookId(getIntent().getStringExtra(BOOKID), getIntent().getStringExtra(SCHOOLID));

    }
}

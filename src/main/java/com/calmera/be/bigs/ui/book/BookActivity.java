/*
 * Hosts the book screen. onCreate reuses the BookFragment already in contentFrame or adds a new
 * one, then builds a BookComponent from a module wrapping that fragment and the application's data
 * component. Injection fills mBookPresenter, which then receives the ISTEACHER value from the
 * launching intent.
 */
package com.calmera.be.bigs.ui.book;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class BookActivity extends BaseActivity {
    @Inject
    BookPresenter mBookPresenter;

    final public static String ISTEACHER = "ISTEACHER";

    /**
     * The type is stored as an int extra under ISTEACHER, and onCreate reads it back with 0 as the
     * default.
     */
    public static Intent getStartIntent(Context context, int type) {
        Intent intent = new Intent(context, BookActivity.class);
        intent.putExtra(ISTEACHER, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.book_act);

        // When the activity is recreated, the fragment manager restores the fragment it held
        // before, so looking it up first avoids adding a second copy.
        BookFragment mainFragment = (BookFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mainFragment == null) {
            // Create the fragment
            mainFragment = BookFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // Create the presenter
        DaggerBookComponent.builder().bookPresenterModule(new BookPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication)getApplication()).getDataManagerComponent())
                .build().inject(this);

        // This must come after inject, because mBookPresenter is still null until the component
        // fills it.
        mBookPresenter.setIsTeacher(getIntent().getIntExtra(ISTEACHER, 0));
    }
}

/*
 * Hosts the letter screen. It puts a LetterFragment into the content frame and builds the
 * LetterComponent with that fragment as the view and the application's data component. It then
 * injects the presenter and passes the room and book ids from its start Intent to the presenter.
 */
package com.calmera.be.bigs.ui.letter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class LetterActivity extends BaseNoNavigationActivity {
    protected static final String TAG = "LetterActivity";
    protected static final String ROOMID = "ROOMID";
    protected static final String BOOKID = "BOOKID";

    @Inject
    LetterPresenter mLetterPresenter;

    /**
     * Packs the two ids under ROOMID and BOOKID, where onCreate reads them back.
     */
    public static Intent getStartIntent(Context context, String roomId, String bookId) {
        Intent intent = new Intent(context, LetterActivity.class);
        intent.putExtra(ROOMID, roomId);
        intent.putExtra(BOOKID, bookId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);
        LetterFragment mainFragment = (LetterFragment) getSupportFragmentManager()
                .findFragmentById(R.id.contentFrame);

        // A fragment that is already present, as after the activity is recreated, is reused so
        // that a second copy is not added.
        if (mainFragment == null) {
            mainFragment = LetterFragment.newInstance();

            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    mainFragment, R.id.contentFrame);
        }

        DaggerLetterComponent.builder()
                .letterPresenterModule(new LetterPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);
        String roomId = getIntent().getStringExtra(ROOMID);
        String bookId = getIntent().getStringExtra(BOOKID);
        // This call must follow inject, because mLetterPresenter is null until then; a missing
        // extra arrives here as null.
        mLetterPresenter.setData(roomId, bookId);

    }

}

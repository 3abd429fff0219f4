/*
 * Hosts the paper detail screen. onCreate reuses or adds a PaperDetailFragment in the content
 * frame, builds the component with that fragment as the view, injects the presenter, and then
 * hands it the paper id from the launching intent. getStartIntent puts in the id and the type that
 * the fragment reads.
 */
package com.calmera.be.bigs.ui.paperdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.ActivityUtils;

import javax.inject.Inject;

public class PaperDetailActivity extends BaseNoNavigationActivity {

    private static final String TYPE = "TYPE";
    @Inject
    PaperDetailPresenter mPaperDetailPresenter;

    /**
     * The type is forwarded to the fragment, where 0 shows the delete button. The paperId key must
     * match the one read at the end of onCreate.
     */
    public static Intent getStartIntent(Context context, String id, int type) {
        Intent intent = new Intent(context, PaperDetailActivity.class);
        intent.putExtra("paperId", id);
        intent.putExtra(TYPE, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paperdetail_act);
        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is created only when none is found. A missing type defaults to -1.
        PaperDetailFragment paperDetailFragment = (PaperDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (paperDetailFragment == null) {
            paperDetailFragment = PaperDetailFragment.newInstant(getIntent().getIntExtra(TYPE, -1));
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), paperDetailFragment, R.id.contentFrame);
        }

        // Injection has to wait until the fragment is known, because the module hands that exact
        // fragment to the presenter as its view.
        DaggerPaperDetailComponent.builder().paperDetailModule(new PaperDetailModule(paperDetailFragment))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build().inject(this);

        // The presenter field is only non-null after inject(), so this call must stay below it.
        mPaperDetailPresenter.setPaperId(getIntent().getStringExtra("paperId"));
    }
}

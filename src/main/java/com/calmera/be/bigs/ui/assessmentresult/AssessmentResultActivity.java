/*
 * Hosts the assessment result screen. getStartIntent packs the question lists, a result string and
 * the process, level and type values into extras. onCreate shows an AssessmentResultFragment,
 * injects a presenter bound to that fragment, and hands the extras to that presenter. The
 * presenter only stores them in setItems, and they reach the fragment when the presenter's
 * subscribe runs.
 */
package com.calmera.be.bigs.ui.assessmentresult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssessmentResultActivity extends BaseNoNavigationActivity {
    protected static final String TAG = AssessmentResultActivity.class.getSimpleName();
    protected static final String QUESTIONLIST = "QUESTIONLIST";
    protected static final String QUESTIONCONTENT = "QUESTIONCONTENT";
    protected static final String RES = "RES";
    private static boolean isTeacher = false;
    protected static final String PROCESS = "PROCESS";
    protected static final String LEVEL = "LEVEL";
    protected static final String TYPE = "TYPE";


    @Inject
    AssessmentResultPresenter mAssessmentResultPresenter;

    /**
     * Both lists must actually be ArrayLists of Parcelable items, because the casts below throw
     * ClassCastException otherwise.
     */
    public static Intent getStartIntent(Context context, List<GetresultinfoquestionListItem> questionList, List<Content> questionContent, String res, int process, int level, int type) {
        Intent intent = new Intent(context, AssessmentResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(QUESTIONLIST, (ArrayList<? extends Parcelable>) questionList);
        bundle.putParcelableArrayList(QUESTIONCONTENT, (ArrayList<? extends Parcelable>) questionContent);
        bundle.putString(RES, res);
        bundle.putInt(PROCESS, process);
        bundle.putInt(LEVEL, level);
        bundle.putInt(TYPE, type);
        intent.putExtras(bundle);
        return intent;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        // find fragment
        AssessmentResultFragment mainFragment = (AssessmentResultFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // if fragment is not found
        if (mainFragment == null) {
            // The fragment is created only when absent. After a configuration change the fragment
            // manager restores the existing instance, and reusing it keeps a single fragment in
            // contentFrame.
            mainFragment = AssessmentResultFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // dependency injection
        DaggerAssessmentResultComponent.builder()
                .assessmentResultPresenterModule(new AssessmentResultPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);

        // Extras are read after injection because setItems needs the injected presenter. An
        // activity started without getStartIntent's extras gets null here and fails on the next
        // line.
        Bundle bundle = getIntent().getExtras();
        List<GetresultinfoquestionListItem> questionList = bundle.getParcelableArrayList(QUESTIONLIST);
        List<Content> questionContent = bundle.getParcelableArrayList(QUESTIONCONTENT);
        int process = bundle.getInt(PROCESS);
        int level = bundle.getInt(LEVEL);
        int type = bundle.getInt(TYPE);

        // The presenter was built with the fragment found or created above as its view, so the
        // data set here is what that fragment will show.
        mAssessmentResultPresenter.setItems(questionList, questionContent, bundle.getString(RES), process, level, type);

    }
}

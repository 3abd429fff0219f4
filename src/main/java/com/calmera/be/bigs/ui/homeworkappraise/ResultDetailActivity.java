/*
 * Hosts the result-detail screen: one of two static factories packs launch arguments into an
 * Intent, and onCreate attaches ResultDetailFragment to R.id.contentFrame, builds the component
 * that injects mResultDetailPresenter, then copies the extras into that presenter. The ISZHU flag
 * picks the mode: false carries a location, an answer list and a question id to show directly;
 * true carries a room id and a work id that the presenter uses to fetch answers. The presenter's
 * subscribe reads these values to decide what to show.
 */
package com.calmera.be.bigs.ui.homeworkappraise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.GetresultinfoquestionListItem;
import com.calmera.be.bigs.util.ActivityUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class ResultDetailActivity extends BaseNoNavigationActivity {
    protected static final String TAG = "AssessmentResultDetailActivity";

    /**
     * Bundle keys shared by both factories and onCreate; the key written and the key read must
     * match.
     */
    protected static final String LOCATION = "LOCATION";
    protected static final String ANS = "ANS";
    protected static final String TYPE = "TYPE";
    protected static final String ISZHU = "ISZHU";
    protected static final String WORKID = "WORKID";
    protected static final String ROOMID = "ROOMID";
    protected static final String STUDENTID = "STUDENTID";

    /**
     * Stays null until inject(this) in onCreate, where ResultDetailActivity_MembersInjector
     * assigns it.
     */
    @Inject
    ResultDetailPresenter mResultDetailPresenter;//通过注解的方式初始化("依赖注入"),好象是从注入器中拿的实例，而不是再次初始化出来的实例

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List such as
     * ArrayList or the cast throws ClassCastException; ISZHU false sends onCreate to
     * setWorkListItem.
     */
    public static Intent getStartIntent(Context context, String location, List<GetresultinfoquestionListItem> ans, int questionId, String studentid) {
        Intent intent = new Intent(context, ResultDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LOCATION, location);
        bundle.putSerializable(ANS, (Serializable) ans);
        bundle.putInt(TYPE, questionId);
        bundle.putBoolean(ISZHU, false);
        bundle.putString(STUDENTID, studentid);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Only room, work and student ids travel here, and ISZHU true sends onCreate to
     * setRoomAndWork.
     */
    public static Intent getZhuIntent(Context context, String roomid, String workid, String studentid) {
        Intent intent = new Intent(context, ResultDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(ROOMID, roomid);
        bundle.putString(WORKID, workid);
        bundle.putBoolean(ISZHU, true);
        bundle.putString(STUDENTID, studentid);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_act);

        //将ResultDetailFragment初始化并显示出来
        ResultDetailFragment mainFragment =
                (ResultDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only when none is attached, avoiding a duplicate in contentFrame.
        if (mainFragment == null) {
            mainFragment = ResultDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        //实现注入，最终要的那个注入器也出来了
        DaggerResultDetailComponent.builder()
                .resultDetailPresenterModule(new ResultDetailPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication) getApplication()).getDataManagerComponent())
                .build()
                .inject(this);//将当前Activity传入注入器以完成注入

        // Injection must already be done because both branches below dereference the presenter;
        // getExtras returns null for an intent without extras, so the activity relies on being
        // started through one of the two factories.
        Bundle mBundle = getIntent().getExtras();
        boolean isZhu = mBundle.getBoolean(ISZHU);
        if(!isZhu){
            mResultDetailPresenter.setWorkListItem(mBundle.getString(LOCATION),
                    (List<GetresultinfoquestionListItem>)mBundle.getSerializable(ANS), mBundle.getInt(TYPE), false, mBundle.getString(STUDENTID));
        }else{
            mResultDetailPresenter.setRoomAndWork(mBundle.getString(ROOMID), mBundle.getString(WORKID), true, mBundle.getString(STUDENTID));
        }

    }

}

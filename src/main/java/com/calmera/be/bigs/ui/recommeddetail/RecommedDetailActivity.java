/*
 * Screen that shows one recommended message picked from a list passed in its start intent.
 * getStartIntent packs the list and the chosen index into the intent. onCreate reuses or adds the
 * detail fragment and builds the component with that fragment as the presenter's view. It then
 * injects the presenter and hands it the index and the list.
 */
package com.calmera.be.bigs.ui.recommeddetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.MessageJson;
import com.calmera.be.bigs.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RecommedDetailActivity extends BaseNoNavigationActivity{

    private static final String MESSAGEBEAN = "MESSAGEBEAN";
    private static final String POSITION = "POSITION";

    @Inject
    RecommedDetailPresenter mMessageDetailPresenter;

    /**
     * The list is cast to ArrayList for the parcelable extra, so callers must pass an actual
     * ArrayList or the cast throws ClassCastException.
     */
    public static Intent getStartIntent(Context context, List<MessageJson.MessagesBean> messagesBeanList, int position) {
        Intent intent = new Intent(context, RecommedDetailActivity.class);
        intent.putParcelableArrayListExtra(MESSAGEBEAN, (ArrayList<MessageJson.MessagesBean>) messagesBeanList);
        intent.putExtra(POSITION, position);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.message_act);

        // After the activity is recreated, the fragment manager already holds the restored
        // fragment, so looking it up first avoids adding a second one.
        RecommedDetailFragment mainFragment = (RecommedDetailFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        if (mainFragment == null) {
            // Create the fragment
            mainFragment = RecommedDetailFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mainFragment, R.id.contentFrame);
        }

        // This must run after the fragment exists, because the module wraps that fragment as the
        // presenter's view.
        DaggerRecommedDetailComponent.builder()
                .recommedDetailPresenterModule(new RecommedDetailPresenterModule(mainFragment))
                .dataRepositoryComponent(((BigApplication)getApplication()).getDataManagerComponent())
                .build().inject(this);

        // A missing index defaults to 0. The presenter's subscribe reads
        // mMessageBeanList.get(mPosition), so the index and the list must both be set before
        // subscribe runs.
        mMessageDetailPresenter.setPosition(getIntent().getIntExtra(POSITION, 0));
        List<MessageJson.MessagesBean> messagesBeanList = getIntent().getParcelableArrayListExtra(MESSAGEBEAN);
        mMessageDetailPresenter.setMessageBeanList(messagesBeanList);
    }
}

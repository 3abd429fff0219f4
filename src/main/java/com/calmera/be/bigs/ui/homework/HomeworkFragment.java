/*
 * Shows a student's homework in two lists: items whose end time is still ahead of their current
 * time go in a two-column grid on the left, and the rest go in a vertical list on the right. The
 * fragment is the view side of HomeworkContract. onResume asks the presenter to subscribe, which
 * loads works and calls back onLoadWorks, and onPause unsubscribes. Pulling to refresh on either
 * list calls loadWorks(true). Tapping an item opens HomeworkListActivity for a result, with a
 * request code telling which list the tap came from, and the returned position is kept so the next
 * load scrolls that list back to it.
 */
package com.calmera.be.bigs.ui.homework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.WorkItemStudent;
import com.calmera.be.bigs.ui.homeworklist.HomeworkListActivity;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HomeworkFragment extends Fragment implements     HomeworkContract.View , HomeworkRightAdapter.OnHomeworkClickListener
        , SwipeRefreshLayout.OnRefreshListener,HomeworkAdapter.OnLeftkClickListener{
    /**
     * These are request codes for HomeworkListActivity: DOING is used for taps on the left list
     * and DONE for taps on the right list, and onActivityResult uses them to pick which saved
     * position to update.
     */
    private static final int DOING = 1;
    private static final int DONE = 0;
    private HomeworkContract.Presenter mPresenter;
    private HomeworkAdapter mLeftAdapter;
    private HomeworkRightAdapter mRightAdapter;
    /**
     * Key of the int extra read from a returned result Intent, giving the position to scroll back
     * to.
     */
    private static final String POSITION="POSITION";

    /**
     * Scroll targets applied each time onLoadWorks rebuilds the lists; both start at 0, the top,
     * and change only in onActivityResult.
     */
    private int doingPosition = 0;
    private int donePosition = 0;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.list_left)
    RecyclerView listLeft;
    @Bind(R.id.list_right)
    RecyclerView listRight;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.sl_left)
    SwipeRefreshLayout slLeft;
    @Bind(R.id.sl_right)
    SwipeRefreshLayout slRight;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.rl_left)
    PercentRelativeLayout rlLeft;
    @Bind(R.id.rl_right)
    PercentRelativeLayout rlRight;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    public static HomeworkFragment newInstance() {
        Bundle args = new Bundle();
        HomeworkFragment fragment = new HomeworkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull HomeworkContract.Presenter presenter) {
        // Fails fast with NullPointerException on a null presenter, because onResume, onPause and
        // onRefresh use mPresenter without checks.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }



    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Fields are bound right after inflation and before initView, which uses them.
        // attachToRoot is false because the fragment manager adds the returned root itself.
        View root = inflater.inflate(R.layout.homework_act, container, false);
        ButterKnife.bind(this, root);
        initView();


        return root;


    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading is tied to the visible period: each resume starts a load, so the lists refresh
        // whenever the user comes back, for example from HomeworkListActivity.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    /**
     * Wires the back button and both refresh layouts; it needs the bound fields, so it runs only
     * after ButterKnife.bind.
     */
    public void initView(){
        TypefaceUtil.getcTypeface(getActivity()) ;
        TypefaceUtil.geteTypeface(getActivity()) ;

        // background image loaded from a packaged drawable by its resource id
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");

        // Each click on the back button is passed to the hosting activity's back handling.
        RxView.clicks(ibBack)

                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        getActivity().onBackPressed();

                    }
                });
        slLeft.setColorSchemeResources(R.color.action_text_color,R.color.black,R.color.black,R.color.black);

        // Both refresh layouts share this fragment as their listener, so pulling either one
        // reloads both lists through onRefresh.
        slLeft.setOnRefreshListener(this);
        slRight.setColorSchemeResources(R.color.action_text_color,R.color.black,R.color.black,R.color.black);

        slRight.setOnRefreshListener(this);

    }
    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void onLoadWorks(List<WorkItemStudent> workListItems) {
        // Both spinners stop here because a refresh from either side ends with this single
        // callback.
        slLeft.setRefreshing(false);

        slRight.setRefreshing(false);
        List<WorkItemStudent> doingList=new ArrayList<>();
        List<WorkItemStudent> doneList=new ArrayList<>();
        TimeUtil.getCurrentTimeMill();

        for(int i=0;i<workListItems.size();i++){
            // Only a strictly greater end time counts as in progress: with endTime 1000 and
            // currentTime 1000, the item goes to the done list.
            if(workListItems.get(i).endTime()>workListItems.get(i).currentTime()){
                doingList.add(workListItems.get(i));
            }
            else {
                doneList.add(workListItems.get(i));
            }
        }
        // Each header shows its list's size, for example 3 in progress and 5 past their deadline.
        tvLeft.setText("进行中的作业 ( "+doingList.size()+" )");
        tvRight.setText("已截止的作业 ( "+doneList.size()+" )");





        // New adapters are built on every load instead of updating the old ones, so the saved
        // positions are what keep each list from jumping back to the top.
        mLeftAdapter = new HomeworkAdapter(getActivity().getApplicationContext());
        mLeftAdapter.setWorkListItems(doingList);
        mLeftAdapter.setListener(this);



        listLeft.setAdapter(mLeftAdapter);
        listLeft.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // doingPosition is the position last returned for the left list, or 0 if none has been
        // returned.
        listLeft.scrollToPosition(doingPosition);

        mLeftAdapter.notifyDataSetChanged();


        mRightAdapter = new HomeworkRightAdapter(getActivity().getApplicationContext());
        mRightAdapter.setListener(this);

        mRightAdapter.setWorkListItems(doneList);

        listRight.setAdapter(mRightAdapter);
        listRight.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        listRight.scrollToPosition(donePosition);
        mRightAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     *右侧list的点击事件回调
     * @param workListItem
     * @param position
     */
    @Override
    public void onHomeworkItemClick(WorkItemStudent workListItem, int position) {
        // DONE marks the result as coming from the right list, so the returned position goes into
        // donePosition.
        startActivityForResult(HomeworkListActivity.getStartIntent(getActivity(), workListItem,position), DONE);

    }

    @Override
    public void onRefresh() {

        mPresenter.loadWorks(true);

    }

    @Override
    public void onLeftItemClick(WorkItemStudent workListItem, int position) {

        startActivityForResult(HomeworkListActivity.getStartIntent(getActivity(), workListItem,position), DOING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        System.out.println("onActivityResult");
        // A null Intent, such as when the activity finishes without setting a result, leaves the
        // saved position unchanged; a result without the extra resets it to 0.
        switch (requestCode) {
            case DONE:
                if (data != null) {
                    donePosition = data.getIntExtra(POSITION, 0);
                }

                break;
            case DOING:
                if (data != null) {
                    doingPosition = data.getIntExtra(POSITION, 0);

                }

                break;


        }
    }



}

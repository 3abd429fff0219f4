/*
 * Shows a student's class progress and homework record. onCreateView inflates the layout, binds
 * its views and builds the Dagger component that injects the presenter, then asks that presenter
 * to load student info. The presenter answers through showStudentInfo, which fills a progress
 * line, two captions, a ten-column grid of homework icons and four summary texts. The nested
 * WorkAdapter turns each homework item into a red or green icon and forwards clicks to a listener
 * that pops up the item's title. onDestroyView releases the bound views and then the presenter.
 */
package com.calmera.be.bigs.ui.setting;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.bean.WorkProcess;
import com.calmera.be.bigs.util.DensityUtils;
import com.calmera.be.bigs.util.MyLineView;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action1;

public class WorkInfoFragment extends Fragment implements SettingContract.View{

    /**
     * Filled by the generated view binder during ButterKnife.bind in onCreateView and nulled in
     * onDestroyView, so these fields are only usable while the view exists.
     */
    @Bind(R.id.book_progress) TextView bookProgress;
    @Bind(R.id.my_line_view) MyLineView myLineView;
    @Bind(R.id.my_process) TextView myProcess;
    @Bind(R.id.first_process) TextView firstProcess;
    @Bind(R.id.homework_progress) TextView homeworkProgress;
    @Bind(R.id.rv_homework) RecyclerView rvHomework;
    @Bind(R.id.my_finish_num) TextView myFinishNum;
    @Bind(R.id.my_correct) TextView myCorrect;
    @Bind(R.id.class_finish_num) TextView classFinishNum;
    @Bind(R.id.class_correct) TextView classCorrect;
    @Bind(R.id.my_project) TextView myProject;
    @Bind(R.id.list_right) LinearLayout listRight;

    /**
     * Set by the Dagger component built in onCreateView; it is null before that point.
     */
    @Inject
    public SettingPresenter mPresenter;
    public static WorkInfoFragment newInstance() {
        Bundle args = new Bundle();
        WorkInfoFragment fragment = new WorkInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        View root = inflater.inflate(R.layout.setting_work_info, container, false);
        // Views are bound before the presenter is created and asked to load, because
        // showStudentInfo writes straight into these fields.
        ButterKnife.bind(this, root);

        DaggerSettingComponent.builder()
                .settingPresenterModule(new SettingPresenterModule(this))
                .dataRepositoryComponent(BigApplication.getApplication()
                        .getDataManagerComponent())
                .build().inject(this);

        mPresenter.loadStudentInfo(false);

        return root;

    }

    @Override
    public void setPresenter(SettingContract.Presenter presenter) {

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
    public void onLoadUserInfo(UserInfo userInfo) {

    }

    @Override
    public void showStudentInfo(final StudentInfo studentInfo) {
        myLineView.setUnitNumber(studentInfo.classProcess().unitSum());
        // An empty title leaves the caption as the layout defined it; a non-empty title is shown
        // after its label.
        if (!studentInfo.classProcess().processPoint().myPoint().pointTitle().equals(""))
            myProcess.setText("我的进度   "+studentInfo.classProcess().processPoint().myPoint().pointTitle());
        if (!studentInfo.classProcess().processPoint().bestPoint().pointTitle().equals(""))
            firstProcess.setText("第一名的进度   "+studentInfo.classProcess().processPoint()
                    .bestPoint().pointTitle());
        // Each point carries a unit index in its integer part and progress within that unit in its
        // fraction: a best point of 3.4 gives unit 3 and about 0.4 for the average setters, and a
        // point of 5.0 gives unit 5 and 0.
        double best = studentInfo.classProcess().processPoint().bestPoint().point();
        double my = studentInfo.classProcess().processPoint().myPoint().point();
        myLineView.setAverage_unit_number((int) Math.floor(best));
        myLineView.setStudent_unit_number((int) Math.floor(my));
        myLineView.setAverage_unit_percent((float)(best - Math.floor(best)));
        myLineView.setStudent_unit_percent((float)(my - Math.floor(my)));


        WorkProcess workProcess = studentInfo.workProcess();
        // A new adapter is built on every call and replaces any previous one on the grid.
        WorkAdapter workAdapter = new WorkAdapter();
        workAdapter.setWorkListItems(workProcess.workList(),getActivity());
        rvHomework.setAdapter(workAdapter);
        rvHomework.setLayoutManager(new GridLayoutManager(getContext(), 10));

        workAdapter.setListener(new WorkAdapter.OnWorkClickListener() {
            @Override
            public void onWorkClick(String worktitle,View view) {
                TextView textView = new TextView(getActivity());
                textView.setText(worktitle);
                Typeface typefaceEn = TypefaceUtil.geteTypeface(getActivity());
                textView.setTypeface(typefaceEn);
                textView.setTextSize(DensityUtils.px2sp(getActivity(),25));
                PopupWindow popupWindow = new PopupWindow(textView,200,200);
                // Focus together with outside-touchable lets the back key or a touch outside
                // dismiss the popup; the empty BitmapDrawable background is what makes outside
                // touches work on older platform versions.
                popupWindow.setFocusable(true);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                // Shifts the popup 2 px left and up by two thirds of the anchor height with
                // integer division: an anchor 90 px high gives -(180 / 3) = -60, so the popup's
                // top sits one third of the way down the icon.
                popupWindow.showAsDropDown(view, -2, -(view.getHeight() * 2 / 3));
            }
        });

        workAdapter.notifyDataSetChanged();

        myFinishNum.setText("我的作业完成题数   "+studentInfo.workProcess().summary().my().questionSum());
        classFinishNum.setText("班级平均作业完成题数   "+studentInfo.workProcess().summary().avg().questionSum());
        myCorrect.setText("我的正确率      "+studentInfo.workProcess().summary().my().accuracy()+"%");
        classCorrect.setText("班级平均正确率      "+studentInfo.workProcess().summary().avg().accuracy()+"%");


    }

    @Override
    public void skipMainActivity() {

    }

    @Override
    public void disposeResult(Status status, String result) {

    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void etSetFocusable() {

    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void disMissDialog() {

    }

    /**
     * The bound fields become null here, so nothing may update them afterwards; the presenter's
     * unsubscribe is called last.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        mPresenter.unsubscribe();
    }

    public static class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.ClassViewHolder> {

        private List<WorkProcess.WorkListItem> mWorkListItems = new ArrayList<>();
        private  OnWorkClickListener mListener;
        private Context mContext;

        /**
         * Stores the caller's list reference rather than a copy, so later changes to that list
         * appear after notifyDataSetChanged. A null list is accepted and counts as zero items.
         */
        public void setWorkListItems(List<WorkProcess.WorkListItem> workListItems,Context context) {
            mContext = context;
            mWorkListItems = workListItems;
        }

        public void setListener(OnWorkClickListener listener) {
            mListener =  listener;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.stas_work_item, parent, false);
            return new ClassViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ClassViewHolder holder, int position) {
            final WorkProcess.WorkListItem workListItem = mWorkListItems.get(position);
            // Zero means unfinished and shows the red icon; any other value shows the green one.
            if (workListItem.isFinished() == 0)
                holder.ivWork.setImageResource(R.drawable.homework_red);
            else
                holder.ivWork.setImageResource(R.drawable.homework_green);

            // Each bind adds a click subscription on the item view that reports this position's
            // title, with the icon as the popup anchor.
            RxView.clicks(holder.itemView)
                    .subscribe(new Action1<Void>() {
                        @Override public void call(Void aVoid) {
                            mListener.onWorkClick(workListItem.workTitle(),
                                    holder.ivWork);
                        }
                    });
        }

        @Override
        public int getItemCount() {
            return (mWorkListItems == null) ? 0 : mWorkListItems.size();
        }

        class ClassViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.iv_work) ImageView ivWork;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        public interface OnWorkClickListener {
            void onWorkClick(String worktitle,View view);
        }
    }
}

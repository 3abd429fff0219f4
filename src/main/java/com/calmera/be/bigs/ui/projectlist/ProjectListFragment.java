/*
 * Shows a student's projects in a RecyclerView, or an empty-state panel when there are none, and
 * opens a project screen when a row is tapped. The presenter arrives through setPresenter before
 * the fragment resumes. onResume asks it to subscribe, and it calls back setStudentId and setType
 * and then either loadProjcetList or loadNull. The fragment keeps the last list it received so
 * that a tapped position maps to the room, question and work ids it passes on. onDestroyView
 * unbinds the views and stops the presenter's work.
 */
package com.calmera.be.bigs.ui.projectlist;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ProjectListJson;
import com.calmera.be.bigs.ui.project.ProjectActivity;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

import rx.functions.Action1;

public class ProjectListFragment extends Fragment implements ProjectListContract.View, ProjectListAdapter.OnListener {
    /**
     * Must be set through setPresenter before onResume and onDestroyView run, since both call it
     * without a null check.
     */
    private ProjectListContract.Presenter mPresenter;
    private ProjectListAdapter mAdapter;
    /**
     * Null until the first non-empty result; onItemListener reads it, so taps only work after a
     * list has loaded.
     */
    private ProjectListJson mProjectListJson;

    private String mType;
    private String mStudentId;

    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvTittle;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.project_list)
    RecyclerView projectList;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.no_project)
    PercentLinearLayout noProject;

    public ProjectListFragment() {
        // Requires empty public constructor
    }

    public static ProjectListFragment newInstance() {
        Bundle args = new Bundle();
        ProjectListFragment fragment = new ProjectListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new request, so coming back to this screen reloads the list.
        mPresenter.subscribe();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.project_list_frag, container, false);
        // Binding has to come before initView, which uses the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView(){
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        TypefaceUtil.getcTypeface(getActivity());
        Typeface typefaceEn = TypefaceUtil.geteTypeface(getActivity());
        tvTittle.setTypeface(typefaceEn);

        // Each tap on the back button is forwarded to the host activity's own back handling.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });

        projectList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ProjectListAdapter(getActivity());
        projectList.setAdapter(mAdapter);
        // The adapter reports taps back to onItemListener with the row's position.
        mAdapter.setListener(this);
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
    public void loadProjcetList(ProjectListJson projectListJson) {
        // Stored so that onItemListener indexes the same list the adapter is showing.
        mProjectListJson = projectListJson;
        noProject.setVisibility(View.GONE);
        projectList.setVisibility(View.VISIBLE);
        mAdapter.setList(projectListJson.projectList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadNull() {
        // Only the visibility changes here; the adapter keeps any earlier rows, just hidden.
        noProject.setVisibility(View.VISIBLE);
        projectList.setVisibility(View.GONE);
    }

    @Override
    public void setStudentId(String studentId) {
        mStudentId = studentId;

    }

    @Override
    public void setType(String Type) {
        mType = Type;
    }

    @Override
    public void setPresenter(ProjectListContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing the presenter's subscriptions stops a pending request from delivering to views
        // that were just unbound.
        mPresenter.unsubscribe();
    }

    @Override
    public void onItemListener(int position) {
        // position indexes mProjectListJson.projectList, for example position 2 takes the third
        // project's roomId, questionId and workId; mType and mStudentId are the values the
        // presenter pushed during subscribe.
        startActivity(ProjectActivity.getIntent(getActivity(), mType, mStudentId,
                mProjectListJson.projectList.get(position).roomId,
                mProjectListJson.projectList.get(position).questionId,
                mProjectListJson.projectList.get(position).workId));
    }
}

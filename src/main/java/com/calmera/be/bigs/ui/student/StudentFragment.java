/*
 * Shows one student to the teacher, filled in by StudentContract.Presenter through setStudentList
 * and showStudentInfo. onCreateView looks up the views and initView wires the back button, the
 * classmate list and the projects button; the presenter is subscribed in onResume and unsubscribed
 * in onPause. mListItems and mIndex are the state shared by the classmate rows, the name header
 * and the projects button: setStudentList sets them, and a tap on a classmate moves mIndex and
 * asks the presenter for that student's details.
 */
package com.calmera.be.bigs.ui.student;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.ChildInfo;
import com.calmera.be.bigs.bean.ProcessPoint;
import com.calmera.be.bigs.bean.StudentInfo;
import com.calmera.be.bigs.bean.StudentListItem;
import com.calmera.be.bigs.bean.WorkProcess;
import com.calmera.be.bigs.ui.projectlist.ProjectListActivity;
import com.calmera.be.bigs.ui.setting.WorkInfoFragment;
import com.calmera.be.bigs.util.MyLineView;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.functions.Action1;

/**
 * One student seen by the teacher: personal data, course progress against the best of the class
 * and homework figures. The classmates on the left switch the student shown, and the student's
 * projects open from here.
 */
public class StudentFragment extends Fragment implements StudentContract.View {

    /**
     * Must be set through setPresenter before onResume, which calls subscribe on it.
     */
    private StudentContract.Presenter mPresenter;

    private SimpleDraweeView ivBg;
    private ImageButton ibBack;
    private TextView tvTitle;
    private TextView tvClassName;
    private RecyclerView rvStudents;
    private TextView tvName;
    private Button btnProject;
    private TextView tvRoom;
    private TextView tvBirthday;
    private TextView tvPhone;
    private TextView tvAddress;
    private MyLineView myLineView;
    private TextView myProcess;
    private TextView firstProcess;
    private RecyclerView rvHomework;
    private TextView myFinishNum;
    private TextView myCorrect;
    private TextView classFinishNum;
    private TextView classCorrect;

    private ClassmateAdapter mClassmateAdapter;
    /**
     * Null until setStudentList runs; the classmate adapter and the projects button both check for
     * that.
     */
    private List<StudentListItem> mListItems;
    /**
     * Position in mListItems of the student shown.
     */
    private int mIndex;

    /**
     * The arguments bundle stays empty; the student data comes later from the presenter.
     */
    public static StudentFragment newInstance() {
        Bundle args = new Bundle();
        StudentFragment fragment = new StudentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull StudentContract.Presenter presenter) {
        // checkNotNull throws NullPointerException on a null presenter, so a missing presenter
        // fails here rather than in onResume.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.student_frag, container, false);
        ivBg = (SimpleDraweeView) root.findViewById(R.id.iv_bg);
        ibBack = (ImageButton) root.findViewById(R.id.ib_back);
        tvTitle = (TextView) root.findViewById(R.id.tv_title);
        tvClassName = (TextView) root.findViewById(R.id.tv_class_name);
        rvStudents = (RecyclerView) root.findViewById(R.id.rv_students);
        tvName = (TextView) root.findViewById(R.id.tv_name);
        btnProject = (Button) root.findViewById(R.id.btn_project);
        tvRoom = (TextView) root.findViewById(R.id.tv_student_room);
        tvBirthday = (TextView) root.findViewById(R.id.tv_birthday);
        tvPhone = (TextView) root.findViewById(R.id.tv_phone);
        tvAddress = (TextView) root.findViewById(R.id.tv_address);
        myLineView = (MyLineView) root.findViewById(R.id.my_line_view);
        myProcess = (TextView) root.findViewById(R.id.my_process);
        firstProcess = (TextView) root.findViewById(R.id.first_process);
        rvHomework = (RecyclerView) root.findViewById(R.id.rv_homework);
        myFinishNum = (TextView) root.findViewById(R.id.my_finish_num);
        myCorrect = (TextView) root.findViewById(R.id.my_correct);
        classFinishNum = (TextView) root.findViewById(R.id.class_finish_num);
        classCorrect = (TextView) root.findViewById(R.id.class_correct);
        // initView uses ivBg, tvName, ibBack, rvStudents, btnProject and rvHomework, so it must
        // run after these lookups.
        initView();
        return root;
    }

    private void initView() {
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        tvName.setTypeface(TypefaceUtil.geteTypeface(getActivity()));

        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Back goes through the activity's own back handling.
                getActivity().onBackPressed();
            }
        });

        mClassmateAdapter = new ClassmateAdapter();
        rvStudents.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStudents.setAdapter(mClassmateAdapter);
        // Ten columns; the grid's adapter is set only in showStudentInfo, so it has no rows until
        // then.
        rvHomework.setLayoutManager(new GridLayoutManager(getActivity(), 10));

        // The projects are those of the student shown; type "t" makes the list ask for them by
        // student id.
        RxView.clicks(btnProject).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Before setStudentList the list is null, and a tap does nothing instead of
                // throwing.
                if (mListItems == null || mListItems.isEmpty())
                    return;
                // The id is joined with "" to pass it as a string, together with the mode "t".
                startActivity(ProjectListActivity.getIntent(getActivity(), "t",
                        mListItems.get(mIndex).userId() + ""));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes again on each resume, matched by the unsubscribe in onPause.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public void setStudentList(List<StudentListItem> listItems, int index, String className) {
        // index must be a valid position in listItems, since get(index) throws otherwise; with
        // three students and index 2 the third name is shown and the third row highlighted.
        mListItems = listItems;
        mIndex = index;
        tvTitle.setText(className);
        // The class name is shown both as the title and in the class header.
        tvClassName.setText(className);
        tvName.setText(listItems.get(index).userName());
        // Rebinding every row moves the highlight to the new mIndex.
        mClassmateAdapter.notifyDataSetChanged();
        // Brings the chosen student's row into view even far down the list.
        rvStudents.scrollToPosition(index);
    }

    @Override
    public void showStudentInfo(StudentInfo studentInfo) {
        ChildInfo childInfo = studentInfo.childInfo();
        // Replaces the name set from the list with the name in the student's details.
        tvName.setText(childInfo.name());
        tvRoom.setText("班级   " + studentInfo.roomName());
        // TimeUtil.getTime turns the birthday value into the text shown.
        tvBirthday.setText("生日   " + TimeUtil.getTime(childInfo.birthday()));
        tvPhone.setText("电话   " + childInfo.phone());
        tvAddress.setText("地址   " + childInfo.address());

        // A point holds a unit and its fraction: 3.75 is three whole units and three quarters of
        // the fourth. The best student's point goes to the average_* setters.
        ProcessPoint processPoint = studentInfo.classProcess().processPoint();
        // The line view's length in units comes from unitSum.
        myLineView.setUnitNumber(studentInfo.classProcess().unitSum());
        double best = processPoint.bestPoint().point();
        double my = processPoint.myPoint().point();
        // Flooring splits each point into whole units and the fraction of the next: a myPoint of
        // 2.5 gives setStudent_unit_number(2) and setStudent_unit_percent(0.5).
        myLineView.setAverage_unit_number((int) Math.floor(best));
        myLineView.setStudent_unit_number((int) Math.floor(my));
        myLineView.setAverage_unit_percent((float) (best - Math.floor(best)));
        myLineView.setStudent_unit_percent((float) (my - Math.floor(my)));
        // Forces the line view to redraw with the values just set.
        myLineView.invalidate();
        myProcess.setText("学生进度   " + processPoint.myPoint().pointTitle());
        firstProcess.setText("第一名的进度   " + processPoint.bestPoint().pointTitle());

        WorkProcess workProcess = studentInfo.workProcess();
        // A new adapter is built for each student shown and replaces the grid's previous one.
        WorkInfoFragment.WorkAdapter workAdapter = new WorkInfoFragment.WorkAdapter();
        workAdapter.setWorkListItems(workProcess.workList(), getActivity());
        workAdapter.setListener(new WorkInfoFragment.WorkAdapter.OnWorkClickListener() {
            @Override
            public void onWorkClick(String worktitle, View view) {
                // A tap on a homework cell only shows that work's title as a short toast.
                Toast.makeText(BigApplication.getApplication(), worktitle, Toast.LENGTH_SHORT).show();
            }
        });
        rvHomework.setAdapter(workAdapter);

        // The student's figures come from summary().my() and the class averages from
        // summary().avg(); accuracy is printed as given with "%" appended, so 85 shows as 85%.
        myFinishNum.setText("作业完成题数   " + workProcess.summary().my().questionSum());
        myCorrect.setText("正确率      " + workProcess.summary().my().accuracy() + "%");
        classFinishNum.setText("班级平均作业完成题数   " + workProcess.summary().avg().questionSum());
        classCorrect.setText("班级平均正确率      " + workProcess.summary().avg().accuracy() + "%");
    }

    /**
     * The classmates; the one shown is highlighted and a tap loads another.
     */
    class ClassmateAdapter extends RecyclerView.Adapter<ClassmateAdapter.ClassmateViewHolder> {

        @Override
        public ClassmateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.room_item, parent, false);
            return new ClassmateViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ClassmateViewHolder holder, final int position) {
            // Rows exist only once mListItems is set, since getItemCount is 0 while it is null.
            final StudentListItem item = mListItems.get(position);
            holder.tvRoom.setText(item.userName());
            // The row of the student shown gets the highlight colour; every other row gets the
            // plain one.
            if (position == mIndex) {
                holder.itemView.setBackgroundColor(Color.parseColor("#FEC761"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFDEE"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured at bind time; notifyDataSetChanged below rebinds every
                    // row, so the highlight follows the new mIndex.
                    mIndex = position;
                    // The name changes at once; the rest of the screen changes when
                    // showStudentInfo is next called.
                    tvName.setText(item.userName());
                    notifyDataSetChanged();
                    mPresenter.loadStudentInfo(true, item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mListItems == null ? 0 : mListItems.size();
        }

        class ClassmateViewHolder extends RecyclerView.ViewHolder {
            TextView tvRoom;

            ClassmateViewHolder(View itemView) {
                super(itemView);
                // Uses the room_item row layout, the same one the teacher's room list inflates;
                // the student's name goes into its tv_room text.
                tvRoom = (TextView) itemView.findViewById(R.id.tv_room);
            }
        }
    }
}

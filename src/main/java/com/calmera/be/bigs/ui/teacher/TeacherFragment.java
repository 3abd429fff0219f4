/*
 * Teacher's main screen: RoomAdapter lists the rooms, and the current room together with the
 * chosen tab decides which of four lists is visible and what the action button opens. mCurrentRoom
 * and mTab are the shared state: selectRoom clears every list and sets the header, showTab
 * switches highlight, list visibility, button and empty hint, and loadTab asks the presenter for
 * the current tab's data. The presenter answers through showLeftList for the rooms and through
 * showStudnetList, showWorkList, setAssessmentList and showSentLetterList, each of which fills one
 * adapter and refreshes the empty hint. Taps on a student, a work or an assessment report start
 * the matching screen.
 */
package com.calmera.be.bigs.ui.teacher;

import android.app.Activity;
import android.app.ProgressDialog;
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
import com.calmera.be.bigs.bean.AssessmentListJson;
import com.calmera.be.bigs.bean.RoomListItem;
import com.calmera.be.bigs.bean.RoomListJson;
import com.calmera.be.bigs.bean.RoomWorkList;
import com.calmera.be.bigs.bean.SentLetterListJson;
import com.calmera.be.bigs.bean.StudentListItem;
import com.calmera.be.bigs.bean.StudentListJson;
import com.calmera.be.bigs.bean.WorkListItem;
import com.calmera.be.bigs.ui.assessmentassign.AssessmentAssignActivity;
import com.calmera.be.bigs.ui.assessmentreport.AssessmentReportActivity;
import com.calmera.be.bigs.ui.homeworkassign.AssignActivity;
import com.calmera.be.bigs.ui.homeworkreport.ReportActivity;
import com.calmera.be.bigs.ui.letter.LetterActivity;
import com.calmera.be.bigs.ui.student.StudentActivity;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Teacher hub. The rooms are listed on the left; for the chosen room the right side shows its
 * students, works, assessments or sent parent letters, one tab at a time, and opens the screens
 * that assign, report on or write them.
 */
public class TeacherFragment extends Fragment implements TeacherContract.View,
        AssessmentAdapter.OnReportClickListener {

    /**
     * These constants index both mTabs and mLists, so they must stay 0 to 3, within the arrays of
     * length 4.
     */
    private static final int TAB_STUDENT = 0;
    private static final int TAB_WORK = 1;
    private static final int TAB_ASSESSMENT = 2;
    private static final int TAB_LETTER = 3;

    private TeacherContract.Presenter mPresenter;
    /**
     * Created in initView; shown and closed only through showProgress and dismissProgress.
     */
    private ProgressDialog progressDialog;

    private SimpleDraweeView ivBg;
    private ImageButton ibBack;
    private TextView tvRoomName;
    private Button btnAction;
    private TextView tvEmpty;
    private RecyclerView rvRooms;
    private TextView[] mTabs = new TextView[4];
    private RecyclerView[] mLists = new RecyclerView[4];

    private RoomAdapter mRoomAdapter;
    private StudentAdapter mStudentAdapter;
    private WorkAdapter mWorkAdapter;
    private AssessmentAdapter mAssessmentAdapter;
    private LetterAdapter mLetterAdapter;

    /**
     * The room whose lists are shown; null until the room list arrives. The presenter loads the
     * works of the first room on its own, so the works tab is the one shown first.
     */
    private RoomListItem mCurrentRoom;
    private int mTab = TAB_WORK;
    /**
     * Never null: it starts empty and is only ever replaced by a new list, so StudentAdapter reads
     * its size without a check.
     */
    private ArrayList<StudentListItem> mStudents = new ArrayList<>();

    public static TeacherFragment newInstance() {
        Bundle args = new Bundle();
        TeacherFragment fragment = new TeacherFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull TeacherContract.Presenter presenter) {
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
        View root = inflater.inflate(R.layout.teacher_frag, container, false);
        ivBg = (SimpleDraweeView) root.findViewById(R.id.iv_bg);
        ibBack = (ImageButton) root.findViewById(R.id.ib_back);
        tvRoomName = (TextView) root.findViewById(R.id.tv_room_name);
        btnAction = (Button) root.findViewById(R.id.btn_action);
        tvEmpty = (TextView) root.findViewById(R.id.tv_empty);
        rvRooms = (RecyclerView) root.findViewById(R.id.rv_rooms);
        // Each tab and its list are stored under the same index, which showTab and updateEmpty
        // rely on.
        mTabs[TAB_STUDENT] = (TextView) root.findViewById(R.id.tab_student);
        mTabs[TAB_WORK] = (TextView) root.findViewById(R.id.tab_work);
        mTabs[TAB_ASSESSMENT] = (TextView) root.findViewById(R.id.tab_assessment);
        mTabs[TAB_LETTER] = (TextView) root.findViewById(R.id.tab_letter);
        mLists[TAB_STUDENT] = (RecyclerView) root.findViewById(R.id.rv_students);
        mLists[TAB_WORK] = (RecyclerView) root.findViewById(R.id.rv_works);
        mLists[TAB_ASSESSMENT] = (RecyclerView) root.findViewById(R.id.rv_assessments);
        mLists[TAB_LETTER] = (RecyclerView) root.findViewById(R.id.rv_letters);
        // initView uses the views and arrays filled above, so it must run after them.
        initView();
        return root;
    }

    private void initView() {
        progressDialog = new ProgressDialog(getActivity());
        // A touch outside the dialog does not cancel it.
        progressDialog.setCanceledOnTouchOutside(false);
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        TypefaceUtil.getcTypeface(getActivity());

        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });

        mRoomAdapter = new RoomAdapter();
        rvRooms.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRooms.setAdapter(mRoomAdapter);

        mStudentAdapter = new StudentAdapter();
        // Students are laid out six to a row.
        mLists[TAB_STUDENT].setLayoutManager(new GridLayoutManager(getActivity(), 6));
        mLists[TAB_STUDENT].setAdapter(mStudentAdapter);

        mWorkAdapter = new WorkAdapter();
        mLists[TAB_WORK].setLayoutManager(new LinearLayoutManager(getActivity()));
        mLists[TAB_WORK].setAdapter(mWorkAdapter);

        // Report taps in the assessment list come back to this fragment through onReportClick.
        mAssessmentAdapter = new AssessmentAdapter(getActivity());
        mAssessmentAdapter.setOnReportClickListener(this);
        mLists[TAB_ASSESSMENT].setLayoutManager(new LinearLayoutManager(getActivity()));
        mLists[TAB_ASSESSMENT].setAdapter(mAssessmentAdapter);

        mLetterAdapter = new LetterAdapter(getActivity());
        mLists[TAB_LETTER].setLayoutManager(new LinearLayoutManager(getActivity()));
        mLists[TAB_LETTER].setAdapter(mLetterAdapter);

        for (int i = 0; i < mTabs.length; i++) {
            // The loop index is copied into a final local so each listener keeps its own tab
            // number.
            final int tab = i;
            RxView.clicks(mTabs[i]).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // mTab changes first so that showTab and loadTab both act on the new tab;
                    // until the load answers, the list shows whatever it last held.
                    mTab = tab;
                    showTab();
                    loadTab();
                }
            });
        }

        RxView.clicks(btnAction).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Nothing can be assigned or written before a room is chosen.
                if (mCurrentRoom == null)
                    return;
                String roomId = mCurrentRoom.roomId() + "";
                // TAB_STUDENT has no case, so a click on that tab does nothing; showTab hides the
                // button there anyway.
                switch (mTab) {
                    case TAB_WORK:
                        startActivity(AssignActivity.getStartIntent(getActivity(), roomId));
                        break;
                    case TAB_ASSESSMENT:
                        startActivity(AssessmentAssignActivity.getStartIntent(getActivity(), roomId));
                        break;
                    case TAB_LETTER:
                        // A letter needs the room's book id as well as the room id.
                        startActivity(LetterActivity.getStartIntent(getActivity(), roomId,
                                mCurrentRoom.bookId() + ""));
                        break;
                }
            }
        });
        // First call: with no room yet the works tab is marked, the action button hidden and the
        // empty hint shown.
        showTab();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first subscribe loads the rooms. Coming back from an assign, report or letter
        // screen reloads the list shown, so what was just made appears in it.
        mPresenter.subscribe();
        if (mCurrentRoom != null) {
            loadTab();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
        // Closes the progress dialog so it does not stay up while the fragment is paused.
        dismissProgress();
    }

    /**
     * Marks the chosen tab, shows its list and names its action on the button.
     */
    private void showTab() {
        for (int i = 0; i < mTabs.length; i++) {
            // The chosen tab is highlighted and its list shown; every other tab is dimmed and its
            // list removed from the layout.
            if (i == mTab) {
                mTabs[i].setBackgroundColor(Color.parseColor("#FEC761"));
                mTabs[i].setTextColor(Color.WHITE);
                mLists[i].setVisibility(View.VISIBLE);
            } else {
                mTabs[i].setBackgroundColor(Color.parseColor("#FFFDEE"));
                mTabs[i].setTextColor(Color.parseColor("#333333"));
                mLists[i].setVisibility(View.GONE);
            }
        }
        // TAB_STUDENT leaves the button text as it was; the visibility rule below hides the button
        // on that tab.
        switch (mTab) {
            case TAB_WORK:
                btnAction.setText("布置作业");
                break;
            case TAB_ASSESSMENT:
                btnAction.setText("布置测评");
                break;
            case TAB_LETTER:
                btnAction.setText("写家长信");
                break;
        }
        // Example: on the works tab with a room chosen the button shows; on the students tab, or
        // before any room, it is hidden.
        btnAction.setVisibility(mTab != TAB_STUDENT && mCurrentRoom != null ? View.VISIBLE : View.GONE);
        // The hint depends on the tab just made visible, so it is recomputed after each switch.
        updateEmpty();
    }

    /**
     * Asks the presenter for the chosen tab's list of the current room.
     */
    private void loadTab() {
        // With no room chosen there is nothing to ask for.
        if (mCurrentRoom == null)
            return;
        String roomId = mCurrentRoom.roomId() + "";
        switch (mTab) {
            case TAB_STUDENT:
                mPresenter.loadStudentList(roomId, true);
                break;
            case TAB_WORK:
                mPresenter.loadWorkList(roomId, true);
                break;
            case TAB_ASSESSMENT:
                mPresenter.getAssessmentList(roomId);
                break;
            case TAB_LETTER:
                // Letters are asked for by room id and the room's book id.
                mPresenter.getSentLetterList(roomId, mCurrentRoom.bookId() + "");
                break;
        }
    }

    private void updateEmpty() {
        RecyclerView.Adapter adapter = mLists[mTab].getAdapter();
        // The hint shows when no room is chosen or the visible tab's list has no rows; the hidden
        // tabs' lists do not count.
        boolean empty = mCurrentRoom == null || adapter == null || adapter.getItemCount() == 0;
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    private void selectRoom(RoomListItem room) {
        mCurrentRoom = room;
        // The header shows the room name and the book name separated by spaces.
        tvRoomName.setText(room.roomName() + "    " + room.bookName());
        // The old room's rows stay out of sight until the new room's lists arrive.
        mStudents = new ArrayList<>();
        mStudentAdapter.notifyDataSetChanged();
        // setWorkList notifies on its own; the assessment and letter adapters need the explicit
        // notifyDataSetChanged calls that follow.
        mWorkAdapter.setWorkList(null);
        mAssessmentAdapter.setAssessmentList(null);
        mAssessmentAdapter.notifyDataSetChanged();
        mLetterAdapter.setData(null);
        mLetterAdapter.notifyDataSetChanged();
        // Refreshes the button and the empty hint for the newly chosen room.
        showTab();
    }

    @Override
    public void showProgress(String msg) {
        // A call while the dialog is already showing is ignored, message included:
        // showProgress("A") then showProgress("B") keeps "A".
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        // Dismisses only a dialog that is showing, so extra calls, as from onPause, do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setError(String error) {
        // The toast uses the application object as its context.
        Toast.makeText(BigApplication.getApplication(), error, Toast.LENGTH_SHORT).show();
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
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showLeftList(RoomListJson roomListJson) {
        // Rooms are set before a room is chosen; the highlight is worked out when the rows are
        // bound.
        mRoomAdapter.setRooms(roomListJson.roomList());
        if (roomListJson.roomList().size() > 0) {
            // The first room becomes current each time the room list arrives, even if another room
            // was chosen before.
            selectRoom(roomListJson.roomList().get(0));
            // The presenter has already asked for the first room's works; another tab needs its
            // own request.
            if (mTab != TAB_WORK) {
                loadTab();
            }
        } else {
            // With no rooms only the header changes; mCurrentRoom and the lists are left as they
            // were.
            tvRoomName.setText("暂无班级");
        }
    }

    @Override
    public void showStudnetList(StudentListJson studentListJson) {
        // The rows read a new copy of the received list.
        mStudents = new ArrayList<>(studentListJson.studentList());
        mStudentAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    /**
     * The header keeps the name of mCurrentRoom; roomId is unused.
     */
    @Override
    public void showWorkList(RoomWorkList roomWorkList, String roomId) {
        // setWorkList redraws the rows itself; updateEmpty then sets the hint for the visible tab.
        mWorkAdapter.setWorkList(roomWorkList.workList());
        updateEmpty();
    }

    @Override
    public void setAssessmentList(List<AssessmentListJson.AssessmentListBean> mAssessmentList) {
        mAssessmentAdapter.setAssessmentList(mAssessmentList);
        mAssessmentAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    @Override
    public void showSentLetterList(List<SentLetterListJson.LetterListBean> letterListBeen) {
        mLetterAdapter.setData(letterListBeen);
        mLetterAdapter.notifyDataSetChanged();
        updateEmpty();
    }

    @Override
    public void onReportClick(int position, String assessmentId, String title, String paperId) {
        // Opens the report of the assessment whose row was tapped, with its id, title and paper
        // id.
        startActivity(AssessmentReportActivity.getStartIntent(getActivity(), assessmentId, title, paperId));
    }

    /**
     * The rooms on the left; the chosen one is highlighted.
     */
    class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder> {
        private List<RoomListItem> mRooms;

        void setRooms(List<RoomListItem> rooms) {
            // Setting the rooms redraws the list at once.
            mRooms = rooms;
            notifyDataSetChanged();
        }

        @Override
        public RoomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.room_item, parent, false);
            return new RoomViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RoomViewHolder holder, int position) {
            final RoomListItem room = mRooms.get(position);
            holder.tvRoom.setText(room.roomName());
            // equals decides the highlight; before any room is chosen mCurrentRoom is null and no
            // row matches.
            if (room.equals(mCurrentRoom)) {
                holder.itemView.setBackgroundColor(Color.parseColor("#FEC761"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFDEE"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectRoom changes mCurrentRoom and clears the lists, the redraw moves the
                    // highlight, and loadTab asks for the new room's data on the current tab.
                    selectRoom(room);
                    notifyDataSetChanged();
                    loadTab();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mRooms == null ? 0 : mRooms.size();
        }

        class RoomViewHolder extends RecyclerView.ViewHolder {
            TextView tvRoom;

            RoomViewHolder(View itemView) {
                super(itemView);
                tvRoom = (TextView) itemView.findViewById(R.id.tv_room);
            }
        }
    }

    /**
     * The students of the room; a tap opens the student, who can then be switched among the
     * classmates.
     */
    class StudentAdapter extends RecyclerView.Adapter<StudentAdapter.StudentViewHolder> {

        @Override
        public StudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.teacher_student_item, parent, false);
            return new StudentViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(StudentViewHolder holder, final int position) {
            holder.tvName.setText(mStudents.get(position).userName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole list, the tapped position and the room name, the same three
                    // values StudentFragment.setStudentList takes.
                    startActivity(StudentActivity.getStartIntent(getActivity(), mStudents, position,
                            mCurrentRoom.roomName()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // No null check is needed, as mStudents is never null.
            return mStudents.size();
        }

        class StudentViewHolder extends RecyclerView.ViewHolder {
            TextView tvName;

            StudentViewHolder(View itemView) {
                super(itemView);
                tvName = (TextView) itemView.findViewById(R.id.tv_student_name);
            }
        }
    }

    /**
     * The room's works with their time span and state; a tap opens the work's report.
     */
    class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.WorkViewHolder> {
        private List<WorkListItem> mWorks;

        void setWorkList(List<WorkListItem> works) {
            mWorks = works;
            notifyDataSetChanged();
        }

        @Override
        public WorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.teacher_work_item, parent, false);
            return new WorkViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(WorkViewHolder holder, int position) {
            final WorkListItem work = mWorks.get(position);
            holder.tvTitle.setText(work.title());
            // Work times are formatted with getData, as on the student's homework screen.
            String end = TimeUtil.getData(work.endTime());
            // The start is shown in full, but the end keeps only its last five characters: an end
            // formatted as 15 characters shows characters 11 to 15 after the dash.
            holder.tvTime.setText(TimeUtil.getData(work.startTime()) + " - " + end.substring(end.length() - 5));
            // Same rule as the student's homework screen: a work is open while its end lies after
            // the server's current time.
            if (work.endTime() > work.currentTime()) {
                // Equal times count as closed: an end of 100 against a current time of 100 shows
                // 已截止.
                holder.tvState.setText("进行中");
                holder.tvState.setTextColor(Color.parseColor("#A9CA50"));
            } else {
                holder.tvState.setText("已截止");
                holder.tvState.setTextColor(Color.parseColor("#FC4D56"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The report screen gets the current room's id, the work's id and its title.
                    startActivity(ReportActivity.getStartIntent(getActivity(),
                            mCurrentRoom.roomId() + "", work.workId() + "", work.title()));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero while no work list is set, as after selectRoom clears it.
            return mWorks == null ? 0 : mWorks.size();
        }

        class WorkViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvTime;
            TextView tvState;

            WorkViewHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_work_title);
                tvTime = (TextView) itemView.findViewById(R.id.tv_work_time);
                tvState = (TextView) itemView.findViewById(R.id.tv_work_state);
            }
        }
    }
}

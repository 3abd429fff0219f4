/*
 * Shows a screen for assigning an assessment paper to a class: a left list of papers, the chosen
 * paper's details, the class's students, and inputs for a name, a date and start and end times. A
 * presenter given through setPresenter pushes data in through setPaperList, setPaperInfo,
 * setStudentList and setResult. The fragment calls it back with loadAssessmentPaperInfo when a
 * paper is chosen and with createAssessment on release. mPaperId, mPaperList, studentListItems and
 * the checklist from onCheck are the shared state the release click reads. The presenter is
 * subscribed in onResume and unsubscribed in onDestroyView, so setPresenter must run before the
 * fragment first resumes.
 */
package com.calmera.be.bigs.ui.assessmentassign;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.AssessmentPaperListJson;
import com.calmera.be.bigs.bean.CreateAssessmentJson;
import com.calmera.be.bigs.bean.StudentListItem;
import com.calmera.be.bigs.bean.StudentListJson;
import com.calmera.be.bigs.ui.paperdetail.PaperDetailActivity;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import rx.functions.Action1;

/**
 * Description: 作业布置主界面
 */
public class AssessmentAssignFragment extends Fragment implements AssessmentAssignContract.View, StudentListAdapter.onCheckListener {
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.rl_assign)
    RelativeLayout rlAssign;
    @Bind(R.id.iv_realse)
    ImageView ivRealse;
    @Bind(R.id.et_paper_date)
    TextView etPaperDate;
    @Bind(R.id.et_paper_start_time)
    TextView etPaperStartTime;
    @Bind(R.id.et_paper_end_time)
    TextView etPaperEndTime;
    @Bind(R.id.tv_combination_paper_title)
    TextView tvCombinationPaperTitle;
    @Bind(R.id.paper_title)
    TextView paperTitle;
    @Bind(R.id.combination_date)
    TextView combinationDate;
    @Bind(R.id.rv_paper_type)
    RecyclerView rvPaperType;
    @Bind(R.id.combination_people)
    TextView combinationPeople;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.rl_paper_info)
    RelativeLayout rlPaperInfo;
    @Bind(R.id.assigned_paper_title)
    TextView assignedPaperTitle;
    @Bind(R.id.tv_paper_name_title)
    TextView tvPaperNameTitle;
    @Bind(R.id.et_paper_name)
    EditText etPaperName;
    @Bind(R.id.tv_paper_date_title)
    TextView tvPaperDateTitle;
    @Bind(R.id.tv_paper_time_title)
    TextView tvPaperTimeTitle;
    @Bind(R.id.divideline)
    TextView divideline;
    @Bind(R.id.rl_assign_title)
    RelativeLayout rlAssignTitle;
    @Bind(R.id.assign_icon)
    ImageView assignIcon;
    @Bind(R.id.combination_icon)
    ImageView combinationIcon;
    @Bind(R.id.rl_combination_title)
    RelativeLayout rlCombinationTitle;
    @Bind(R.id.line2)
    View line2;
    @Bind(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @Bind(R.id.extend_paper)
    ImageView extendPaper;
    @Bind(R.id.left_list)
    RecyclerView assignPaper;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.title_bg)
    ImageView titleBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.title)
    PercentRelativeLayout title;
    @Bind(R.id.rg_studentList)
    RecyclerView rgStudentList;

    /**
     * Students last given by setStudentList. It is null until then, and while it is null the
     * release click stops without any message.
     */
    private List<StudentListItem> studentListItems;

    private AssessmentAssignContract.Presenter mPresenter;

    private ProgressDialog progressDialog;

    /**
     * Papers last given by setPaperList. While it is null or empty, the release click shows a
     * no-paper toast and the expand button does nothing.
     */
    private List<AssessmentPaperListJson.PaperListBean> mPaperList;

    /**
     * Id of the paper now selected. It is set to the first paper when the list arrives and changed
     * by row clicks. While it is empty, the release button does nothing at all.
     */
    private String mPaperId;

    /**
     * Check states from the student adapter, delivered through onCheck; the release click reads
     * the entry at index i+1 for student i.
     */
    private int[] mChecklist;
    /**
     * Set to true only by onCheck and never set back to false in this class.
     */
    private boolean isChecked = false;        //是否已经选择该班学生
    /**
     * Comma-separated student ids, rebuilt on every release click. For example, ids 12, 15 and 20
     * give "12,15,20".
     */
    private StringBuffer sb;
    /**
     * The arguments bundle is empty; no state is passed in at creation.
     */
    public static AssessmentAssignFragment newInstance() {
        Bundle bundle = new Bundle();
        AssessmentAssignFragment assessmentAssignFragment = new AssessmentAssignFragment();
        assessmentAssignFragment.setArguments(bundle);
        return assessmentAssignFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to container, because the fragment manager
        // adds the root itself. ButterKnife must bind before initView, since initView uses the
        // bound fields.
        View root = inflater.inflate(R.layout.assessment_assign_frag, container, false);
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume calls subscribe. It is paired with the unsubscribe in onDestroyView.
        mPresenter.subscribe();
    }

    private void initView() {
        // The dialog cannot be closed by touch or the back key. Only dismissProgress closes it,
        // and onPause calls that.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Date picker for the exam day. The chosen date is written as yyyy-MM-dd, which the
        // release click later joins with the time text before converting.
        etPaperDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickDialog dialog = new DatePickDialog(getActivity());
                //设置上下年分限制
                dialog.setYearLimt(50);
                //设置标题
                dialog.setTitle("选择考试时间");
                //设置类型
                dialog.setType(DateType.TYPE_YMD);
                //设置消息体的显示格式，日期格式
                dialog.setMessageFormat("yyyy-MM-dd");
                //设置选择回调
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String paperFormatTime = sdf.format(date);
                        etPaperDate.setText(paperFormatTime);
                    }
                });
                dialog.show();

            }
        });

        // The start and end pickers choose only hours and minutes. On release each time is
        // appended to the date text, so a date text D and 09:00 become "D 09:00".
        etPaperStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickDialog dialog = new DatePickDialog(getActivity());
                //设置上下年分限制
                dialog.setYearLimt(1);
                //设置标题
                dialog.setTitle("选择开始时间");
                //设置类型
                dialog.setType(DateType.TYPE_HM);
                //设置消息体的显示格式，日期格式
                dialog.setMessageFormat("HH:mm");
                //设置选择回调
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String paperFormatTime = sdf.format(date);
                        etPaperStartTime.setText(paperFormatTime);
                    }
                });
                dialog.show();
            }
        });
        etPaperEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickDialog dialog = new DatePickDialog(getActivity());
                //设置上下年分限制
                dialog.setYearLimt(1);
                //设置标题
                dialog.setTitle("选择结束时间");
                //设置类型
                dialog.setType(DateType.TYPE_HM);
                //设置消息体的显示格式，日期格式
                dialog.setMessageFormat("HH:mm");
                //设置选择回调
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                        String paperFormatTime = sdf.format(date);
                        etPaperEndTime.setText(paperFormatTime);
                    }
                });
                dialog.show();
            }
        });


        // Checks run in order: paper id, then name, date, start and end. The click stops at the
        // first empty field with a toast; without a paper id it does nothing and shows no message.
        ivRealse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(mPaperId)) {
                    String paperName = etPaperName.getText().toString();
                    String paperDate = etPaperDate.getText().toString();
                    String startTimeString = etPaperStartTime.getText().toString();
                    String endTimeString = etPaperEndTime.getText().toString();
                    if (TextUtils.isEmpty(paperName)) {
                        Toast.makeText(BigApplication.getApplication(), "请设置试卷名称", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(paperDate)) {
                        Toast.makeText(BigApplication.getApplication(), "请设置考试日期", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(startTimeString)) {
                        Toast.makeText(BigApplication.getApplication(), "请设置开始时间", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(endTimeString)) {
                        Toast.makeText(BigApplication.getApplication(), "请设置结束时间", Toast.LENGTH_SHORT).show();
                    } else {
                        // The same instant is formatted twice as wall-clock text: once in the
                        // device's zone and once in GMT+08. Both strings go through the same
                        // getMillion2 call, so their difference time3 is the clock gap between the
                        // two zones.
                        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String formatterStr1 = formatter1.format(new Date());//设备时间
                        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        formatter2.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                        String formatterStr2 = formatter2.format(new Date());//ChinaTime
                        long time1 = TimeUtil.getMillion2(formatterStr1);
                        long time2 = TimeUtil.getMillion2(formatterStr2);
                        // Example: a device on GMT+00 at 10:00 gives "10:00" and "18:00" for the
                        // same day. If getMillion2 reads both strings the same way, time3 is
                        // 28,800,000 ms, and that amount is added to both chosen times below.
                        long time3 = time2 - time1;

                        long startTime = TimeUtil.getMillion2(paperDate + " " + startTimeString) + time3;
                        long endTime = TimeUtil.getMillion2(paperDate + " " + endTimeString) + time3;
                        // An end equal to the start passes; only an end strictly before the start
                        // is refused. Both times carry the same time3, so the shift cannot change
                        // this result.
                        boolean endJuggle = (endTime - startTime) < 0 ? true : false;

                        if (endJuggle) {
                            Toast.makeText(BigApplication.getApplication(), "截止时间不能小于开始时间", Toast.LENGTH_SHORT).show();
                        } else {
                            if (mPaperList != null && mPaperList.size() != 0) {
                                sb = new StringBuffer();
                                // Without a loaded student list the click ends here with no toast.
                                if (studentListItems == null) {
                                    return;
                                }
                                // Until the first onCheck call, every student in the class is
                                // sent. After it, only students whose checklist entry is 1 are
                                // sent.
                                if(!isChecked) {
                                    for (int i = 0; i < studentListItems.size(); i++) {
                                        int studentId = studentListItems.get(i).userId();
                                        // A comma goes before every id except the first, so the
                                        // result has no leading or trailing comma.
                                        if (i > 0) {
                                            sb.append("," + studentId);
                                        } else {
                                            sb.append(studentId);
                                        }
                                    }
                                }else {
                                    ArrayList<String> studentIds = new ArrayList<>();
                                    for (int i = 0;i<studentListItems.size();i++){
                                        int studentId = studentListItems.get(i).userId();
                                        // Entry i+1 of the checklist belongs to student i, so
                                        // entry 0 is not read for any student.
                                        if (mChecklist[i+1] == 1){
                                            studentIds.add(""+studentId);
                                        }
                                    }
                                    if (studentIds.size() > 0){
                                        for (int k = 0;k<studentIds.size();k++){
                                            if (k > 0) {
                                                sb.append("," + studentIds.get(k));
                                            } else {
                                                sb.append(studentIds.get(k));
                                            }
                                        }
                                    }
                                }
                                if (studentListItems != null) {
                                    // The id string is empty both for a class with no students and
                                    // when every student is unchecked; both cases show the same
                                    // no-student toast.
                                    if (TextUtils.isEmpty(sb.toString())) {
                                        Toast.makeText(BigApplication.getApplication(), "您的班级没有学生,无法布置试卷", Toast.LENGTH_SHORT).show();
                                    } else {
                                        // The shifted millisecond values are sent as decimal
                                        // strings. The fifth argument is always an empty string
                                        // here.
                                        mPresenter.createAssessment(mPaperId, paperName, startTime + "", endTime + "", "", sb.toString());
                                    }
                                }
                            } else {
                                // This runs only when a paper id exists but the paper list is null
                                // or empty.
                                Toast.makeText(BigApplication.getApplication(), "未获取到试卷", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });
        extendPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPaperList != null && mPaperList.size() > 0) {
                    // Opens the detail screen for the selected paper with 1 as the third argument;
                    // nothing happens before papers arrive.
                    startActivity(PaperDetailActivity.getStartIntent(getActivity(), mPaperId, 1));
                }
            }
        });

    }

    @Override
    public void setPresenter(AssessmentAssignContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every view field. The presenter is unsubscribed in the same step,
        // matching the subscribe in onResume.
        ButterKnife.unbind(this);
        mPresenter.unsubscribe();
    }

    @Override
    public void setPaperList(List<AssessmentPaperListJson.PaperListBean> paperList) {
        mPaperList = paperList;
        // An empty list leaves mPaperId and the left list as they were. Otherwise the first paper
        // is selected, its details are requested, and a new adapter replaces the old one.
        if (paperList.size() > 0) {
            mPaperId = paperList.get(0).paperId + "";
            mPresenter.loadAssessmentPaperInfo(mPaperId);
            LeftAdapter leftAdapter = new LeftAdapter(getActivity());
            assignPaper.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            assignPaper.setAdapter(leftAdapter);
            leftAdapter.setPaperListItems(paperList);
            leftAdapter.notifyDataSetChanged();
            // Choosing another paper clears the four inputs, so values typed for the old paper are
            // not sent with the new id.
            leftAdapter.setListener(new LeftAdapter.OnLeftClickListener() {
                @Override
                public void onLeftClick(String paperId, int posiotn) {
                    etPaperName.setText("");
                    etPaperDate.setText("");
                    etPaperStartTime.setText("");
                    etPaperEndTime.setText("");
                    mPaperId = paperId;
                    mPresenter.loadAssessmentPaperInfo(paperId);
                }
            });
        }
    }

    @Override
    public void setPaperInfo(AssessmentPaperInfoJson assessmentPaperInfoJson) {
        paperTitle.setText(assessmentPaperInfoJson.title());
        combinationDate.setText(assessmentPaperInfoJson.createdTime());
        combinationPeople.setText(assessmentPaperInfoJson.author());
        tvRemark.setText(assessmentPaperInfoJson.description());
        // A new horizontal adapter is made on each call, so switching papers replaces the section
        // list instead of adding to it.
        rvPaperType.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        PaperListAdapter adapter = new PaperListAdapter(getActivity());
        rvPaperType.setAdapter(adapter);
        adapter.setPaperList(assessmentPaperInfoJson.setList());
        adapter.notifyDataSetChanged();

    }


    @Override
    public void setResult(CreateAssessmentJson createAssessmentJson) {
        // On success the screen closes through the activity's back handling. Known failure codes
        // each map to a toast; any other message shows nothing.
        if (createAssessmentJson.status.equals("Success")) {
            Toast.makeText(BigApplication.getApplication(), "布置成功", Toast.LENGTH_SHORT).show();
            getActivity().onBackPressed();
        } else {
            switch (createAssessmentJson.message) {
                case "Room_NotFound":
                    Toast.makeText(BigApplication.getApplication(), "班级不存在", Toast.LENGTH_SHORT).show();
                    break;
                case "Teacher_NotFound":
                    Toast.makeText(BigApplication.getApplication(), "当前用户不是该班老师", Toast.LENGTH_SHORT).show();
                    break;
                case "APaper_NotFound":
                    Toast.makeText(BigApplication.getApplication(), "试卷不存在", Toast.LENGTH_SHORT).show();
                    break;
                case "Student_NotFound":
                    Toast.makeText(BigApplication.getApplication(), "学生不存在", Toast.LENGTH_SHORT).show();
                    break;
                case "EndTime_TooEarly":
                    Toast.makeText(BigApplication.getApplication(), "结束时间不能小于或等于当前时间", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setStudentList(StudentListJson studentListJson) {
        // The list is kept for the release click. The adapter reports check changes back to this
        // fragment through onCheck.
        studentListItems = studentListJson.studentList();
        rgStudentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        StudentListAdapter adapter = new StudentListAdapter();
        rgStudentList.setAdapter(adapter);
        adapter.setQListItems(studentListItems, getActivity());
        adapter.setListener(this);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCheck(int[] checklist) {
        isChecked = true;
        // The array is kept by reference, so later changes the adapter makes to the same array are
        // seen at release.
        mChecklist = checklist;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void showProgress(String msg) {
        // If a dialog is already showing, the new message is ignored and the shown text stays.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any progress dialog when the screen leaves the foreground, since the user cannot
        // cancel it.
        dismissProgress();
    }


    /**
     * Adapter for the paper list on the left. check holds 1 at the selected row and 0 everywhere
     * else.
     */
    public static class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.ClassViewHolder> {
        private List<AssessmentPaperListJson.PaperListBean> mPaperList;
        private OnLeftClickListener mListener;
        int[] check;
        private Context mContext;

        public LeftAdapter(Context context) {
            mContext = context;
        }

        public void setPaperListItems(List<AssessmentPaperListJson.PaperListBean> paperList) {
            mPaperList = paperList;
            // Three papers give check [1,0,0]. An empty list gives a zero-length array with no
            // selection.
            check = new int[paperList.size()];
            if (paperList.size() >= 1) {
                check[0] = 1;
            }

        }

        public void setListener(OnLeftClickListener listener) {
            mListener = listener;
        }

        @Override
        public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.room_item, parent, false);
            return new ClassViewHolder(itemView);
        }


        @Override
        public void onBindViewHolder(ClassViewHolder holder, final int position) {
            final AssessmentPaperListJson.PaperListBean paperListBean = mPaperList.get(position);
            holder.tvRoom.setText(paperListBean.title);
            // A selected row 0 gets a shape drawable, and other selected rows get a flat color. An
            // unselected row 0 loses its background entirely, while other rows turn transparent.
            if (check[position] == 1) {
                if (position == 0) {
                    holder.itemView.setBackgroundResource(R.drawable.item_click_shape);
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#FFC857"));
                }
            } else {
                if (position == 0) {
                    holder.itemView.setBackground(null);
                } else {
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                }
            }
            // A click tells the fragment first, then rebuilds check with only this position set
            // and redraws every row. For example, clicking row 2 of four gives [0,0,1,0].
            RxView.clicks(holder.itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // mListener must be set before any click; the fragment sets it right after
                    // filling the adapter.
                    mListener.onLeftClick(paperListBean.paperId + "", position);
                    check = new int[mPaperList.size()];
                    check[position] = 1;
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return mPaperList == null ? 0 : mPaperList.size();
        }

        /**
         * Not static, so the holder can read the adapter's mContext.
         */
        class ClassViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tv_room)
            TextView tvRoom;

            public ClassViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                TypefaceUtil.getcTypeface(mContext);

            }
        }

        /**
         * The fragment uses this callback to switch mPaperId and load the chosen paper's details.
         */
        public interface OnLeftClickListener {
            void onLeftClick(String paperId, int posiotn);
        }
    }
}

/*
 * Drives the assign-homework screen between its presenter and ChooseWorkActivity. onResume calls
 * subscribe while the work list is empty, and the list arrives in onLoadBookWorkList. Each work's
 * info arrives in onLoadBookWorkInfo, whether the presenter loaded it or a row click did. That
 * method resets mWorkId, mLocation, the paired mContents and mQuestions lists, and the comma list
 * mQuestionList. These fields are shared by the chooser launch, its result and the send click, so
 * a new info load replaces any earlier selection. setPresenter must run before the fragment
 * resumes, because onResume and onPause call the presenter directly.
 */
package com.calmera.be.bigs.ui.homeworkassign;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import android.widget.TextView;
import android.widget.Toast;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.bean.GetBookWorkInfoJson;
import com.calmera.be.bigs.bean.GetBookWorkListJson;
import com.calmera.be.bigs.bean.GetbookworkListItem;
import com.calmera.be.bigs.util.TimeUtil;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * View for assigning a textbook work to a room. The left list shows the book's works; the right
 * side shows the chosen work, opens ChooseWorkActivity (type 0) to untick questions, and takes a
 * deadline and a description before create_work is sent.
 */
public class AssignFragment extends Fragment implements AssignContract.View {

    /**
     * Request code for ChooseWorkActivity; it returns "QUESLIST" and the "PAPERID" it was given,
     * here the work id.
     */
    private static final int CHOOSE = 100;

    /**
     * Set only through setPresenter, and read by onResume, onPause, the send click and the row
     * clicks.
     */
    private AssignContract.Presenter mPresenter;

    SimpleDraweeView ivBg;
    ImageButton ibBack;
    RecyclerView rvWorks;
    TextView tvWorkTitle;
    TextView tvQuestionCount;
    TextView tvChoose;
    EditText etDate;
    EditText etTime;
    EditText etDescription;
    TextView tvSend;

    private ProgressDialog progressDialog;
    private WorkAdapter mWorkAdapter;
    private int mBackPosition;

    /**
     * The work whose info arrived last. Its questions (one Content each, with the matching BQ at
     * the same index) are what ChooseWorkActivity shows and create_work sends.
     */
    private String mWorkId;
    private String mLocation;
    /**
     * mContents and mQuestions are parallel: index i of mQuestions is the item whose contents hold
     * mContents index i. Both are replaced by new lists on every info load.
     */
    private ArrayList<Content> mContents = new ArrayList<>();
    private ArrayList<BookworkinfoquestionItem> mQuestions = new ArrayList<>();
    /**
     * Comma list of the chosen Content.Questionid values. Every question counts as chosen until
     * ChooseWorkActivity returns a selection for this work.
     */
    private String mQuestionList = "";

    public static AssignFragment newInstance() {
        // The arguments bundle stays empty, and nothing in this fragment reads arguments.
        Bundle args = new Bundle();
        AssignFragment fragment = new AssignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull AssignContract.Presenter presenter) {
        // A null presenter throws here at once, instead of at its first use in onResume.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.assign_frag, container, false);
        ivBg = (SimpleDraweeView) root.findViewById(R.id.iv_bg);
        ibBack = (ImageButton) root.findViewById(R.id.ib_back);
        rvWorks = (RecyclerView) root.findViewById(R.id.rv_works);
        tvWorkTitle = (TextView) root.findViewById(R.id.tv_work_title);
        tvQuestionCount = (TextView) root.findViewById(R.id.tv_question_count);
        tvChoose = (TextView) root.findViewById(R.id.tv_choose);
        etDate = (EditText) root.findViewById(R.id.et_date);
        etTime = (EditText) root.findViewById(R.id.et_time);
        etDescription = (EditText) root.findViewById(R.id.et_description);
        tvSend = (TextView) root.findViewById(R.id.tv_send);
        // initView must come after the lookups above, since it sets listeners and the adapter on
        // those views.
        initView();
        return root;
    }

    public void initView() {
        // Neither back nor a touch outside closes the dialog, so only dismissProgress removes it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));

        mWorkAdapter = new WorkAdapter();
        rvWorks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvWorks.setAdapter(mWorkAdapter);

        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        etDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickDialog dialog = new DatePickDialog(getActivity());
                dialog.setYearLimt(50);
                dialog.setTitle("选择截止日期");
                dialog.setType(DateType.TYPE_YMD);
                dialog.setMessageFormat("yyyy-MM-dd");
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // This pattern matches the date half of the "date time" string that the
                        // send click parses.
                        etDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                    }
                });
                dialog.show();
            }
        });
        etTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickDialog dialog = new DatePickDialog(getActivity());
                dialog.setYearLimt(50);
                dialog.setTitle("选择截止时间");
                dialog.setType(DateType.TYPE_HM);
                dialog.setMessageFormat("HH:mm");
                dialog.setOnSureLisener(new OnSureLisener() {
                    @Override
                    public void onSure(Date date) {
                        // Only hour and minute are kept; this pattern drops the day part of the
                        // picked Date.
                        etTime.setText(new SimpleDateFormat("HH:mm").format(date));
                    }
                });
                dialog.show();
            }
        });
        tvChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first info load, or when no question item has contents, mContents is
                // empty and the click does nothing.
                if (mContents.size() > 0) {
                    // mWorkId goes in as PAPERID so that onActivityResult can match the returned
                    // selection to this work.
                    startActivityForResult(ChooseWorkActivity.getStartIntent(getActivity(), mContents,
                            mLocation, mQuestions, 0, 0, mWorkId), CHOOSE);
                }
            }
        });
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order and only the first missing one is reported.
                String date = etDate.getText().toString();
                String time = etTime.getText().toString();
                // mWorkId stays null until the first work info has arrived.
                if (TextUtils.isEmpty(mWorkId)) {
                    Toast.makeText(BigApplication.getApplication(), "请选择作业", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(mQuestionList)) {
                    Toast.makeText(BigApplication.getApplication(), "请选择题目", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(date)) {
                    Toast.makeText(BigApplication.getApplication(), "请设置截止日期", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(time)) {
                    Toast.makeText(BigApplication.getApplication(), "请设置截止时间", Toast.LENGTH_SHORT).show();
                } else {
                    // Homework times are in ms; getMillion2 gives seconds.
                    long endTime = TimeUtil.getMillion2(date + " " + time) * 1000L;
                    // The deadline is sent as a decimal string of milliseconds, and an empty
                    // description is sent as it is.
                    mPresenter.createWork(mWorkId, endTime + "", etDescription.getText().toString(), mQuestionList);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only while no work list is shown, so coming back from ChooseWorkActivity keeps
        // the chosen work and its question selection.
        if (mWorkAdapter.getItemCount() == 0) {
            mPresenter.subscribe();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // If the pause comes before the list arrives, the adapter is still empty and the next
        // onResume subscribes again. dismissProgress keeps a loading dialog from staying over the
        // next screen.
        mPresenter.unsubscribe();
        dismissProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A selection counts only for the work it was made on.
        if (requestCode == CHOOSE && resultCode == Activity.RESULT_OK && data != null
                && TextUtils.equals(mWorkId, data.getStringExtra("PAPERID"))) {
            // A missing QUESLIST gives null; the count then shows 0 and the send click stops at
            // 请选择题目.
            mQuestionList = data.getStringExtra("QUESLIST");
            showQuestionCount();
        }
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached to an activity.
        return isAdded();
    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showProgress(String s) {
        // A call while the dialog is already showing keeps the old message.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(s);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        // Dismissing a dialog that is not showing does nothing, so onPause can call this every
        // time.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void setBackPosition(int backPosition) {
        mBackPosition = backPosition;
    }

    /**
     * The presenter goes on to load the first work's info, so the first row starts selected.
     */
    @Override
    public void onLoadBookWorkList(GetBookWorkListJson getBookWorkListJson) {
        // The adapter keeps this list reference, and it replaces any earlier list.
        mWorkAdapter.setDatas(getBookWorkListJson.getbookworkList());
        // With an empty list there is no row 0, so no row is highlighted.
        mWorkAdapter.setSelected(0);
        mWorkAdapter.notifyDataSetChanged();
    }

    /**
     * Lays out the work's questions as ChooseWorkActivity wants them: one Content per page with
     * its question item at the same index. The location is res up to the first "." plus "/".
     */
    @Override
    public void onLoadBookWorkInfo(GetBookWorkInfoJson getBookWorkInfoJson) {
        // mWorkId is replaced first, so a chooser result that still carries the old work id no
        // longer matches.
        mWorkId = getBookWorkInfoJson.bookworkinfowork().workId();
        // split takes a regex, so the dot is escaped. "book1.zip" gives ["book1", "zip"] and
        // mLocation "book1/"; a res without a dot keeps its whole text.
        String[] strPath = getBookWorkInfoJson.bookworkinfowork().res().split("\\.");
        mLocation = strPath[0] + "/";
        mContents = new ArrayList<>();
        mQuestions = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (BookworkinfoquestionItem item : getBookWorkInfoJson.bookworkinfoquestion()) {
            // Items without contents add nothing to either list or to the id list.
            if (item.contents() == null) {
                continue;
            }
            for (Content content : item.contents()) {
                mContents.add(content);
                mQuestions.add(item);
                if (sb.length() > 0) {
                    // Commas go only between ids: ids 5, 7 and 9 give "5,7,9".
                    sb.append(",");
                }
                sb.append(content.questionid());
            }
        }
        // This discards any earlier chooser selection, so every question of the new work starts
        // chosen.
        mQuestionList = sb.toString();
        tvWorkTitle.setText(getBookWorkInfoJson.bookworkinfowork().title());
        showQuestionCount();
    }

    /**
     * Shows "已选 n / m 题" from the comma list and the number of questions of the work.
     */
    private void showQuestionCount() {
        // "5,7,9" splits into 3. The empty check is needed because "".split(",") has one element
        // and would count as 1.
        int chosen = TextUtils.isEmpty(mQuestionList) ? 0 : mQuestionList.split(",").length;
        tvQuestionCount.setText("已选 " + chosen + " / " + mContents.size() + " 题");
    }

    /**
     * Nothing here starts loadZip: the preview takes its questions from get_book_work_info.
     */
    @Override
    public void onCheckWork(String file) {

    }

    @Override
    public void onSendSuccess() {
        Toast.makeText(BigApplication.getApplication(), "布置成功", Toast.LENGTH_SHORT).show();
        // Going back closes the screen once the work is created.
        getActivity().onBackPressed();
    }

    /**
     * The book's works; a click loads that work's info and marks the row.
     */
    public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.WorkHolder> {
        private List<GetbookworkListItem> mDatas;
        /**
         * -1 leaves every row unhighlighted until a list arrives or a row is clicked.
         */
        private int mSelected = -1;

        public void setDatas(List<GetbookworkListItem> datas) {
            // Does not notify; callers call notifyDataSetChanged after setting both the data and
            // the selection.
            mDatas = datas;
        }

        public void setSelected(int selected) {
            mSelected = selected;
        }

        @Override
        public WorkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.assign_work_item, parent, false);
            return new WorkHolder(itemView);
        }

        @Override
        public void onBindViewHolder(WorkHolder holder, final int position) {
            final GetbookworkListItem item = mDatas.get(position);
            holder.tvTitle.setText(item.title());
            holder.tvSymbol.setText(item.symbol());
            holder.tvCount.setText("客观题 " + item.objNum() + "  主观题 " + item.subNum());
            // Every bind sets the colour, since a recycled holder may still carry the previous
            // row's highlight.
            holder.itemView.setBackgroundColor(position == mSelected ? Color.parseColor("#BBDEFB") : Color.WHITE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed at bind time. notifyDataSetChanged rebinds all rows, so
                    // the old highlight clears.
                    mSelected = position;
                    notifyDataSetChanged();
                    // The id goes as a string. The answer comes back through onLoadBookWorkInfo,
                    // which resets the chosen questions.
                    mPresenter.loadBookWorkInfo(false, "" + item.workId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // 0 before a list arrives; onResume relies on this to decide whether to load.
            return mDatas == null ? 0 : mDatas.size();
        }

        class WorkHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvSymbol;
            TextView tvCount;

            public WorkHolder(View itemView) {
                super(itemView);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvSymbol = (TextView) itemView.findViewById(R.id.tv_symbol);
                tvCount = (TextView) itemView.findViewById(R.id.tv_count);
            }
        }
    }
}

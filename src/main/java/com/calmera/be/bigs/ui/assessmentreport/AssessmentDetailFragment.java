/*
 * Shows one assessment paper: its title, a horizontal paper list, a remark and a vertical list of
 * questions. newInstance packs the paper info and paper id into the arguments, and onCreateView
 * binds views and fills them from those arguments. The question lists, the paper id and the
 * derived location are kept in fields so a question tap can open ChooseWorkActivity at the tapped
 * question.
 */
package com.calmera.be.bigs.ui.assessmentreport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.ui.homeworkassign.ChooseWorkActivity;
import com.calmera.be.bigs.ui.paperdetail.PaperListAdapter;
import com.calmera.be.bigs.ui.paperdetail.QuestionItemAdapter;
import com.calmera.be.bigs.util.CustomDecoration;

import java.util.List;

public class AssessmentDetailFragment extends Fragment implements QuestionItemAdapter.OnQuestionItemClickListener{

    public static final String PAPERID = "PAPERID";
    public static final String PAPERINFO = "PAPERINFO";
    @Bind(R.id.paper_title)
    TextView paperTitle;
    @Bind(R.id.paper_list)
    RecyclerView paperList;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @Bind(R.id.question_list)
    RecyclerView questionList;

    private List<Content> questionContent;
    private List<BookworkinfoquestionItem> questionInfoList;
    private String mPaperId;
    private String location;

    public AssessmentDetailFragment() {
    }

    /**
     * Values travel through the arguments Bundle, not constructor fields, so they survive the
     * framework recreating the fragment with the empty constructor. Creating the fragment any
     * other way leaves getArguments() null for initView.
     */
    public static AssessmentDetailFragment newInstance(AssessmentPaperInfoJson paperInfo, String paperId) {
        Bundle arguments = new Bundle();
        AssessmentDetailFragment fragment = new AssessmentDetailFragment();
        arguments.putString(PAPERID, paperId);
        arguments.putParcelable(PAPERINFO, paperInfo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.assessment_detail_frag, container, false);
        // Binding must happen before initView, which writes straight into the bound views.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Reads what newInstance stored; PAPERINFO must be a Parcelable AssessmentPaperInfoJson.
        AssessmentPaperInfoJson paperInfo = getArguments().getParcelable(PAPERINFO);
        mPaperId = getArguments().getString(PAPERID);
        // These two lists and mPaperId are kept for onQuestionItemClick, which forwards them to
        // ChooseWorkActivity.
        questionContent = paperInfo.questionContent();
        questionInfoList = paperInfo.questionList();
        // Keeps the part of res before its first dot and appends a slash. For example, "unit3.zip"
        // becomes "unit3/", a res with no dot becomes itself plus "/", and one starting with a dot
        // becomes just "/".
        String[] strPath = paperInfo.res().split("\\.");
        StringBuffer sb = new StringBuffer();
        sb.append(strPath[0]).append("/");
        location = sb.toString();
        paperTitle.setText(paperInfo.title());
        PaperListAdapter mPaperListAdapter = new PaperListAdapter(getActivity());
        paperList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        paperList.setAdapter(mPaperListAdapter);
        mPaperListAdapter.setPaperList(paperInfo.setList());
        // The adapter is refreshed right after its list is set so the rows appear without waiting
        // for another layout change.
        mPaperListAdapter.notifyDataSetChanged();
        tvRemark.setText(paperInfo.description());
        QuestionItemAdapter questionItemAdapter = new QuestionItemAdapter(getActivity());
        questionList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        questionList.setAdapter(questionItemAdapter);
        // The decoration is added in initView, so every onCreateView call on this fragment adds
        // one more decoration to the question list.
        questionList.addItemDecoration(new CustomDecoration(getActivity(), 1, "#EBEBEB"));
        questionItemAdapter.setQuestionList(paperInfo.questionList());
        questionItemAdapter.notifyDataSetChanged();
        // The fragment itself receives question taps and handles them in onQuestionItemClick.
        questionItemAdapter.setOnQuestionItemClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views from the fragment after the framework has destroyed its view
        // hierarchy.
        ButterKnife.unbind(this);
    }

    @Override
    public void onQuestionItemClick(int questionIndex) {
        // The tap is ignored unless the paper id and location are non-empty, both lists exist, and
        // the index is below the size of each list. With 5 content items and 4 question items,
        // index 4 is dropped.
        if(!TextUtils.isEmpty(mPaperId) && !TextUtils.isEmpty(location) && questionContent != null && questionInfoList != null
                && questionIndex < questionContent.size() && questionIndex < questionInfoList.size()){
            startActivity(ChooseWorkActivity.getStartIntent(getActivity(), questionContent, location, questionInfoList, 1, questionIndex, mPaperId));
        }
    }
}

/*
 * Shows one assessment paper: its title and description, a horizontal list built from setList(), a
 * vertical list of questions, and a delete button whose visibility depends on the type argument.
 * The presenter is subscribed in onResume and unsubscribed in onDestroyView, and it pushes results
 * back through setPaperInfo, onError and deleteSuccess. Tapping a question starts
 * ChooseWorkActivity with the lists and folder saved by setPaperInfo and the id given to
 * setPaperId. A tap that comes before both are available does nothing.
 */
package com.calmera.be.bigs.ui.paperdetail;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentPaperInfoJson;
import com.calmera.be.bigs.bean.BookworkinfoquestionItem;
import com.calmera.be.bigs.bean.Content;
import com.calmera.be.bigs.ui.homeworkassign.ChooseWorkActivity;
import com.calmera.be.bigs.util.CustomDecoration;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.List;

public class PaperDetailFragment extends Fragment implements PaperDetailContract.View , QuestionItemAdapter.OnQuestionItemClickListener{

    /**
     * Bound by PaperDetailFragment$$ViewBinder; these fields are only valid between bind in
     * onCreateView and unbind in onDestroyView.
     */
    @Bind(R.id.title_bg)
    ImageView titleBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.title)
    PercentRelativeLayout title;
    @Bind(R.id.paper_title)
    TextView paperTitle;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.RelativeLayout)
    RelativeLayout RelativeLayout;
    @Bind(R.id.question_list)
    RecyclerView questionList;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;

    @Bind(R.id.paper_list)
    RecyclerView paperList;
    @Bind(R.id.delete)
    ImageView delete;


    /**
     * Set only through setPresenter. onResume and onDestroyView call it without a null check, so
     * it must be assigned before the fragment first resumes.
     */
    private PaperDetailContract.Presenter mPresenter;

    /**
     * Stays at -1 until initView copies the type argument into it.
     */
    private int mType = -1;
    private static final String TYPE = "TYPE";
    private String mPaperId;
    /**
     * questionContent, questionInfoList and location are filled only by setPaperInfo and stay null
     * until then, which onQuestionItemClick checks.
     */
    private  List<Content> questionContent;
    private String location;
    private List<BookworkinfoquestionItem> questionInfoList;

    /**
     * The type travels in the arguments bundle so that a fragment recreated by the system still
     * has it.
     */
    public static PaperDetailFragment newInstant(int type) {
        Bundle bundle = new Bundle();
        PaperDetailFragment paperDetailFragment = new PaperDetailFragment();
        bundle.putInt(TYPE, type);
        paperDetailFragment.setArguments(bundle);
        return paperDetailFragment;
    }


    @Override
    public void setPresenter(PaperDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = LayoutInflater.from(getActivity()).inflate(R.layout.paperdetail_frag,container,false);
        // Binding must come before initView, because initView uses the bound views straight away.
        ButterKnife.bind(this,view);
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.subscribe();
    }

    private void initView() {
        // With type 0 the delete button is shown and any other type hides it. A value of -1 leaves
        // the visibility the layout declares.
        mType = getArguments().getInt(TYPE);
        if (mType != -1) {
           if (mType == 0){
               delete.setVisibility(android.view.View.VISIBLE);
           } else {
               delete.setVisibility(android.view.View.GONE);
           }
        }

        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));
        questionList.addItemDecoration(new CustomDecoration(getActivity(),OrientationHelper.VERTICAL,"#EBEBEB"));
        ibBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                getActivity().onBackPressed();
            }
        });
        delete.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The confirmation uses its own layout and cannot be dismissed by tapping outside.
                // Cancel only dismisses it, while delete dismisses it first and then asks the
                // presenter to delete; the outcome comes back through deleteSuccess or onError.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.DeleteDialog);
                android.view.View view = LayoutInflater.from(getActivity()).inflate(R.layout.delete_paper_act,null,false);
                TextView tvCancel = (TextView) view.findViewById(R.id.cancel);
                TextView tvDelete = (TextView) view.findViewById(R.id.delete);
                final AlertDialog dialog = builder.create();
                dialog.setView(view);
                dialog.setCanceledOnTouchOutside(false);
                tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        dialog.dismiss();
                    }
                });
                tvDelete.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        dialog.dismiss();
                        mPresenter.deletePaper();
                    }
                });
                // Sizing happens after show(). The window gets 30% of the display height and 50%
                // of its width, so a 1080 by 1920 display gives 540 wide by 576 high, with the int
                // cast dropping any fraction.
                dialog.show();
                DisplayMetrics dm = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                Window window= dialog.getWindow();
                WindowManager.LayoutParams lp=window.getAttributes();
                lp.height=(int)(dm.heightPixels * 0.3);
                lp.width=(int)(dm.widthPixels* 0.5);
                window.setAttributes(lp);
            }
        });
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // This pairs with subscribe in onResume; if the view is created again, the next resume
        // subscribes again.
        mPresenter.unsubscribe();
    }

    @Override
    public void setPaperInfo(AssessmentPaperInfoJson assessmentPaperInfoJson) {

        // Both lists are kept for onQuestionItemClick, which passes them to the next screen.
        questionContent = assessmentPaperInfoJson.questionContent();
        questionInfoList = assessmentPaperInfoJson.questionList();

        // location is the part of res before its first dot plus a slash. For example, abc.zip
        // gives abc/, while a res with no dot keeps the whole string and then adds the slash.
        String[] strPath = assessmentPaperInfoJson.res().split("\\.");
        StringBuffer sb = new StringBuffer();
        sb.append(strPath[0]).append("/");
        location = sb.toString();

        paperTitle.setText(assessmentPaperInfoJson.title());
        // Fresh adapters are made on every call, so new data replaces what was shown instead of
        // adding to it.
        PaperListAdapter paperListAdapter = new PaperListAdapter(getActivity());
        paperList.setLayoutManager(new LinearLayoutManager(getActivity(),OrientationHelper.HORIZONTAL,false));
        paperList.setAdapter(paperListAdapter);
        paperListAdapter.setPaperList(assessmentPaperInfoJson.setList());
        paperListAdapter.notifyDataSetChanged();

        tvRemark.setText(assessmentPaperInfoJson.description());

        QuestionItemAdapter questionItemAdapter = new QuestionItemAdapter(getActivity());
        questionList.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        questionList.setAdapter(questionItemAdapter);
        questionItemAdapter.setQuestionList(assessmentPaperInfoJson.questionList());
        questionItemAdapter.notifyDataSetChanged();
        // Clicks reach onQuestionItemClick below, which uses the state saved earlier in this
        // method.
        questionItemAdapter.setOnQuestionItemClickListener(this);
    }

    @Override
    public void setPaperId(String id) {
        mPaperId = id;
    }

    @Override
    public void onError(String error) {
        // Only these two codes produce a message; any other error string is ignored.
        switch (error) {
            case "Paper_NotFound" :
                Toast.makeText(BigApplication.getApplication(),"试卷不存在",Toast.LENGTH_SHORT).show();
                break;
            case "Access_Denied" :
                Toast.makeText(BigApplication.getApplication(),"您没有权限删除",Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void deleteSuccess() {
        // The toast uses the application context because the activity is finished immediately
        // afterwards, leaving the screen of the deleted paper.
        Toast.makeText(BigApplication.getApplication(),"删除成功",Toast.LENGTH_SHORT).show();
        getActivity().finish();
    }

    @Override
    public void onQuestionItemClick(int position) {
        // Every value passed to ChooseWorkActivity must be present, and position must index both
        // lists. For example, with 3 content items and 2 question items, a tap at position 2 is
        // ignored.
        if (!TextUtils.isEmpty(mPaperId) && !TextUtils.isEmpty(location)
                && questionContent != null && questionInfoList != null
                && position < questionContent.size() && position < questionInfoList.size()){
            startActivity(ChooseWorkActivity.getStartIntent(getActivity(),questionContent,location,questionInfoList,1,position,mPaperId));
        }
    }
}

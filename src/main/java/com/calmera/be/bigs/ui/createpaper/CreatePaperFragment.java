/*
 * Shows a two-column grid of question sets for one book and lets the user select sets, name the
 * paper and add a remark. It then creates the paper in two steps through the presenter. Tapping
 * next joins the selected set ids into a comma string and requests paper info. setPaperInfoJson
 * opens ChooseWorkActivity with request code 100, and that activity's returned question list goes
 * with the name and remark to createAssessmentPaper. A "Success" status finishes the host activity
 * with result code 300, carrying the book and school ids the presenter supplied through setID.
 */
package com.calmera.be.bigs.ui.createpaper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentQuestionListJson;
import com.calmera.be.bigs.bean.CreateAssessmentPaperResult;
import com.calmera.be.bigs.bean.PaperCreateInfoJson;
import com.calmera.be.bigs.ui.homeworkassign.ChooseWorkActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreatePaperFragment extends Fragment implements CreatePaperContract.View,PaperListAdapter.OnPaperItemClickListener {
    /**
     * Set through setPresenter. It must be non-null before onCreateView and onDestroyView run,
     * because both call it without a check.
     */
    private CreatePaperContract.Presenter mPresenter;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.title_bg)
    ImageView titleBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.title)
    PercentRelativeLayout title;
    @Bind(R.id.paper_name_title)
    TextView paperNameTitle;
    @Bind(R.id.paper_name)
    EditText paperName;
    @Bind(R.id.paper_list)
    RecyclerView paperList;
    @Bind(R.id.iv_next)
    ImageView ivNext;

    /**
     * Stays null until setPaperListJson runs, so the next button and item clicks do nothing before
     * the list arrives.
     */
    private PaperListAdapter adapter;
    private String mBookId;
    private String mSchoolId;
    /**
     * Scratch list used only inside the next-button handler to drop duplicate ids. It is cleared
     * at the end of every tap.
     */
    private List<Integer> selectIdList = new ArrayList<>();
    @Bind(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @Bind(R.id.tv_remark)
    EditText tvRemark;
    private ProgressDialog progressDialog;
    /**
     * Holds the last comma-joined set string sent to getPaperInfo. setPaperInfoJson launches the
     * picker only when it is non-empty.
     */
    private String paperId;

    public static CreatePaperFragment newInstance() {
        Bundle bundle = new Bundle();

        CreatePaperFragment createPaperFragment = new CreatePaperFragment();
        createPaperFragment.setArguments(bundle);

        return createPaperFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        System.out.println("onCreateView");
        View root = LayoutInflater.from(getActivity()).inflate(R.layout.create_paper_frag, container, false);
        // Binding must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this,root);

        initView();
        // Makes the presenter push the book and school ids and start loading the set list.
        mPresenter.subscribe();


        return  root;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initView() {

        // The dialog cannot be cancelled by back or by touch, so it stays up until the presenter
        // dismisses it. Before this line runs, showProgress and dismissProgress are no-ops.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();

            }
        });

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = CreatePaperFragment.this.paperName.getText().toString();
                // With no adapter yet, nothing is sent, but selectIdList is still cleared below.
                if (adapter!=null){
                 if (TextUtils.isEmpty(name)){
                     Toast.makeText(BigApplication.getApplication(), "请填写试卷名称", Toast.LENGTH_SHORT).show();
                 }else {
                     // Only the map's values are used as set ids. The contains check drops
                     // repeats, so two entries with the value 5 send "5" once.
                     Map<Integer, Integer> selectIds = adapter.getSelectId();
                     if(selectIds.size()>0){
                         StringBuffer sb = new StringBuffer();
                         for (Integer selectId : selectIds.values()) {
                             if (!selectIdList.contains(selectId)){
                                 selectIdList.add(selectId);
                             }
                         }

                         // comma-separated list of the selected set ids
                         for (int i=0;i<selectIdList.size();i++){
                             // For the ids 3 and 7 this builds "3,7". A single id gives "3" with
                             // no trailing comma.
                             if (i!=selectIdList.size()-1){
                                 sb.append(selectIdList.get(i)+",");
                             }else {
                                 sb.append(selectIdList.get(i));
                             }
                         }
                         paperId=sb.toString();
                         mPresenter.getPaperInfo(paperId);
                     }else {
                         Toast.makeText(BigApplication.getApplication(), "请选择试卷", Toast.LENGTH_SHORT).show();
                     }
                 }
                }
                // Clearing on every tap means each tap rebuilds the id string from the adapter's
                // current selection.
                selectIdList.clear();

            }
        });
    }

    @Override
    public void setPresenter(CreatePaperContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }



    @Override
    public void onDestroyView() {

        super.onDestroyView();
        ButterKnife.unbind(this);
        mPresenter.unsubscribe();
    }

    @Override
    public void setPaperListJson(AssessmentQuestionListJson assessmentQuestionListJson) {
// The layout manager and adapter are created anew on each call, so a reload discards any earlier
// selection.
paperList.setLayoutManager(new GridLayoutManager(getActivityContext(),2));
        adapter = new PaperListAdapter(getActivity());
        paperList.setAdapter(adapter);
        // Registering this fragment lets onPaperItemClick refresh the next button after each
        // selection change.
        adapter.setOnPaperItemClickListener(this);
        adapter.setDatas(assessmentQuestionListJson.setList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPaperInfoJson(PaperCreateInfoJson paperCreateInfoJson) {
        // Keeps the text before the first dot and adds a slash: "a.b" gives "a/". With no dot the
        // whole string is kept. location always ends in "/", so only paperId decides whether the
        // picker starts.
        String[] strPath = paperCreateInfoJson.res.split("\\.");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(strPath[0]).append("/") ;
        String location = stringBuffer.toString();
        if (!TextUtils.isEmpty(paperId)&&!TextUtils.isEmpty(location)){
            // Request code 100 is the one onActivityResult handles. The same paperId string is
            // passed to the picker and comes back as "PAPERID".
            startActivityForResult(ChooseWorkActivity.getStartIntent(getActivity(),paperCreateInfoJson.questionContent,location,paperCreateInfoJson.questionList,0,0,paperId),100);
        }
    }

    @Override
    public void createAssessmentPaperResult(CreateAssessmentPaperResult assessmentPaperResult) {
        // Only the exact string "Success" produces the toast and finishes the activity. Any other
        // status leaves the screen as it is.
        if (assessmentPaperResult.status.equals("Success")){
            Toast.makeText(BigApplication.getApplication(), "创建成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.putExtra("bookId",mBookId);
            intent.putExtra("schoolId",mSchoolId);
            // Result code 300 with bookId and schoolId tells the launching activity that a paper
            // was created for that book and school.
            getActivity().setResult(300,intent);
            getActivity().finish();
        }
    }


    @Override
    public void setID(String bookId, String schoolId) {
        mBookId = bookId;
        mSchoolId = schoolId;
    }

        /**
         * Redraws the grid, then enables next only while at least one set is selected. With
         * nothing selected it shows the disabled image and is made unclickable.
         */
        @Override
    public void onPaperItemClick(int pos) {
        if (adapter!=null){
            adapter.notifyDataSetChanged();
            Map<Integer, Integer> selectIds = adapter.getSelectId();
            if (selectIds.size()>0){
                ivNext.setImageResource(R.drawable.paper_next_selector);
                ivNext.setClickable(true);
            }else {
                ivNext.setImageResource(R.drawable.paper_next_no);
                ivNext.setClickable(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 100 is handled, and the result code is not checked, so any returned intent
        // with a non-empty PAPERID triggers creation.
        switch (requestCode){
            case 100:
                if (data!=null){
                    String queslist = data.getStringExtra("QUESLIST");
                    // This local paperId comes from the returned intent and shadows the field of
                    // the same name.
                    String paperId = data.getStringExtra("PAPERID");
                    String name = this.paperName.getText().toString();
                    String description = this.tvRemark.getText().toString();
                    if (!TextUtils.isEmpty(paperId)){
                        if (TextUtils.isEmpty(queslist)){
                            Toast.makeText(BigApplication.getApplication(), "您未选择题目", Toast.LENGTH_SHORT).show();
                            // break leaves the switch, so super.onActivityResult still runs.
                            break;
                        }
                        if (TextUtils.isEmpty(name)){
                            Toast.makeText(BigApplication.getApplication(), "请填写试卷名称", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        mPresenter.createAssessmentPaper(queslist,paperId,name,description);

                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause keeps the non-cancellable dialog from staying over the screen after
        // leaving it.
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void showProgress() {
        // The isShowing check makes repeated calls harmless: a second start does not reset the
        // message on a visible dialog.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("正在加载中....");
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

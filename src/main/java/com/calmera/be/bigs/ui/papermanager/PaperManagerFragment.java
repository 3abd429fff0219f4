/*
 * Shows the assessment papers for one chosen school and textbook, and lets the user pick both
 * values from dropdown popups. The presenter fills the fragment through the view-contract
 * callbacks: onLoadUserInfo supplies schools, setPopListData supplies series and books, and
 * setPaperList supplies the papers for a four-column grid. The school, part and book click
 * handlers store the choice in mSchoolId, mSelectPartPosition and mBookId. Papers are requested
 * once both ids are non-empty. setPresenter must run before the fragment resumes, because onResume
 * and onDestroyView call the presenter without a null check.
 */
package com.calmera.be.bigs.ui.papermanager;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.AssessmentPaperListJson;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.UserInfo;
import com.calmera.be.bigs.ui.createpaper.CreatePaperActivity;
import com.calmera.be.bigs.ui.paperdetail.PaperDetailActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class PaperManagerFragment extends Fragment implements PaperManagerContract.View,PaperManagerAdapter.OnPaperItemClickListener, PartAdapter.OnPartItemClickListener, BookAdapter.OnBookItemClickListener, SchoolAdapter.OnSchoolItemClickListener {
    private PaperManagerContract.Presenter mPresenter;

    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.title_bg)
    ImageView titleBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_subject)
    TextView tvSubject;
    @Bind(R.id.part_spinner)
    TextView partSpinner;
    @Bind(R.id.book_spinner)
    TextView bookSpinner;
    @Bind(R.id.title)
    PercentRelativeLayout title;
    @Bind(R.id.paper_list)
    RecyclerView paperList;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.RelativeLayout)
    PercentRelativeLayout RelativeLayout;
    @Bind(R.id.iv_school)
    ImageView ivSchool;
    private PaperManagerAdapter adapter;
    private PopupWindow partPop;
    private PopupWindow bookPop;
    private PopupWindow schoolPop;
    /**
     * Books grouped by series, with one inner list for each series that has at least one book.
     * Entry i matches entry i of seriesLitBeen, which the part popup shows and mSelectPartPosition
     * indexes.
     */
    private List<List<BookListJson.BookListBean>> seriesList = new ArrayList<>();
    /**
     * Series ids in the order they arrive, including series without books; only the grouping in
     * setPopListData reads them.
     */
    private List<String> seriesIds = new ArrayList<>();
    private List<BookListJson.SeriesLitBean> seriesLitBeen = new ArrayList<>();
    private List<BookListJson.BookListBean> bookListBeen;
    /**
     * Stays -1 until a part is picked; the book popup will not open while it is -1 or past the end
     * of seriesList.
     */
    private int mSelectPartPosition = -1;
    private List<UserInfo.SchoolsBean> mSchoolList;
    private String mSchoolId;
    /**
     * Together with mSchoolId this must be non-empty before papers are requested; picking a new
     * part resets it to empty.
     */
    private String mBookId;
    private AssessmentPaperListJson mAssessmentPaperListJson;

    /**
     * Attaches an empty argument Bundle. The fragment reads no arguments, so school, part and book
     * all start unselected.
     */
    public static PaperManagerFragment newInstance() {

        Bundle args = new Bundle();

        PaperManagerFragment fragment = new PaperManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.papermanager_frag,container,false);
        // Binding must happen before initView, which sets listeners on the bound fields.
        ButterKnife.bind(this,root);
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter must already be set when this runs.
        mPresenter.subscribe();
        // The papers too, so one deleted in the detail screen is gone on return.
        if (!TextUtils.isEmpty(mSchoolId) && !TextUtils.isEmpty(mBookId)) {
            mPresenter.loadAssessmentList(mSchoolId, mBookId);
        }
    }

    private void initView() {
        ivBg.setImageURI(Uri.parse("res://com.calmera.be.bigs/2130837863"));
        ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        ivSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                // With exactly one school no popup appears and that school is taken directly, as
                // onLoadUserInfo does. With a null or empty list the click does nothing.
                if (mSchoolList!=null&&mSchoolList.size()>0){
                    if(mSchoolList.size()==1){
                        mSchoolId=""+mSchoolList.get(0).schoolId;
                    }else {
                        // The popup is rebuilt on each click. dismissPop above has already closed
                        // any earlier popup, so only this new one is open.
                        schoolPop = new PopupWindow(getActivity());
                        View view = View.inflate(getActivity(), R.layout.pop_list, null);
                        schoolPop.setContentView(view);
                        schoolPop.setWidth(ivSchool.getWidth());// 设置宽度
                        schoolPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 设置高度
                        schoolPop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                        schoolPop.setFocusable(true); // 设置有焦点
                        schoolPop.setOutsideTouchable(false); // 设置外面触摸不消失
                        schoolPop.showAsDropDown(ivSchool, -2, 5); // 设置在哪个控件的下面显示
                        RecyclerView shcools = (RecyclerView) view.findViewById(R.id.class_name);
                        shcools.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        SchoolAdapter schoolAdapter = new SchoolAdapter(getActivity());
                        schoolAdapter.setOnSchoolItemCLickListener(PaperManagerFragment.this);
                        shcools.setAdapter(schoolAdapter);
                        schoolAdapter.setDatas(mSchoolList);
                        schoolAdapter.notifyDataSetChanged();
                    }
                }



       }
   });
        partSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                // The rows come from seriesLitBeen, which holds only series that have books, so a
                // row position indexes seriesList directly.
                if (seriesLitBeen.size()>0){
                    partPop=new PopupWindow(getActivity());
                    View view=View.inflate(getActivity(),R.layout.pop_list,null);
                    partPop.setContentView(view);
                    partPop.setWidth(partSpinner.getWidth());// 设置宽度
                    partPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 设置高度
                    partPop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    partPop.setFocusable(true); // 设置有焦点
                    partPop.setOutsideTouchable(false); // 设置外面触摸不消失
                    partPop.showAsDropDown(partSpinner,-2,5); // 设置在哪个控件的下面显示
                    RecyclerView parts=(RecyclerView)view.findViewById(R.id.class_name);
                    parts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    PartAdapter partAdapter=new PartAdapter(getActivity());
                    partAdapter.setOnPartItemCLickListener(PaperManagerFragment.this);
                    parts.setAdapter(partAdapter);
                    partAdapter.setDatas(seriesLitBeen);
                    partAdapter.notifyDataSetChanged();
                }
            }
        });
        bookSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                // Nothing opens if no part is picked yet, or if the grouping has shrunk since it
                // was picked. For example, with 2 grouped series and mSelectPartPosition 2, the
                // click returns.
                if (mSelectPartPosition==-1||mSelectPartPosition>=seriesList.size()){
                    return;
                }
                bookPop=new PopupWindow(getActivity());
                View view=View.inflate(getActivity(),R.layout.pop_list,null);
                bookPop.setContentView(view);
                bookPop.setWidth(bookSpinner.getWidth());// 设置宽度
                bookPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);// 设置高度
                bookPop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                bookPop.setFocusable(true); // 设置有焦点
                bookPop.setOutsideTouchable(false); // 设置外面触摸不消失
                bookPop.showAsDropDown(bookSpinner,-2,5); // 设置在哪个控件的下面显示
                RecyclerView books=(RecyclerView)view.findViewById(R.id.class_name);
                books.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                BookAdapter bookAdapter=new BookAdapter(getActivity());
                books.setAdapter(bookAdapter);
                bookAdapter.setOnBookItemCLickListener(PaperManagerFragment.this);
                bookAdapter.setDatas(seriesList.get(mSelectPartPosition));
                bookAdapter.notifyDataSetChanged();
            }
        });
        // onPaperItemClick treats grid position 0 as the create action and position n as paper n-1
        // of the loaded list.
        paperList.setLayoutManager(new GridLayoutManager(getActivity(),4));
        adapter=new PaperManagerAdapter(getActivity());
        paperList.setAdapter(adapter);
        adapter.setOnPaperItemClickListener(this);
    }
    /**
     * Closes every popup created so far, so at most one dropdown shows at a time.
     */
    public void dismissPop(){
        if(bookPop!=null){
            bookPop.dismiss();
        }
        if(partPop!=null){
            partPop.dismiss();
        }
        if(schoolPop!=null){
            schoolPop.dismiss();
        }

    }
    @Override
    public void setPresenter(PaperManagerContract.Presenter presenter) {
        mPresenter=presenter;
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
    public void onPaperItemClick(int position) {
        // Position 0 starts paper creation. The book is checked before the school, so with neither
        // chosen the user is asked for the textbook first. Request code 200 is matched again in
        // onActivityResult.
        if(position==0){
            if (TextUtils.isEmpty(mBookId)){
                Toast.makeText(BigApplication.getApplication(), "请选择课本", Toast.LENGTH_SHORT).show();
            }else if (TextUtils.isEmpty(mSchoolId)){
                Toast.makeText(BigApplication.getApplication(), "请选择学校", Toast.LENGTH_SHORT).show();
            }else {
                startActivityForResult(CreatePaperActivity.getStartIntent(getActivity(), mBookId, mSchoolId), 200);
            }
        }else {
            // For example, position 3 opens paperList.get(2), whose id is passed as a string.
            if(mAssessmentPaperListJson!=null&&mAssessmentPaperListJson.paperList!=null&&mAssessmentPaperListJson.paperList.size()>0){
                startActivity(PaperDetailActivity.getStartIntent(getActivity(),mAssessmentPaperListJson.paperList.get(position-1).paperId+"",0));
            }
        }
    }

    @Override
    public void setPopListData(BookListJson bookListJson) {
        // All three lists are emptied before refilling, so a repeated call does not append
        // duplicates.
        if (seriesIds!=null&&seriesIds.size()>0){
            seriesIds.clear();
        }
        if(seriesLitBeen!=null&&seriesLitBeen.size()>0){
            seriesLitBeen.clear();
        }
        if (seriesList!=null&&seriesList.size()>0){
            seriesList.clear();
        }
        List<BookListJson.SeriesLitBean> seriesLitBeen1=bookListJson.seriesLit();
        bookListBeen = bookListJson.bookList();
        for (BookListJson.SeriesLitBean seriesLitBean:seriesLitBeen1){
            seriesIds.add(seriesLitBean.series_id());
        }
        // Group books by series, keeping only series that have books
        int index=0;
        // Example: with series ids "5", "7" and "9" and books only in series 5 and 9, seriesList
        // becomes [books of 5, books of 9] and seriesLitBeen becomes [5, 9]. Series 7 is dropped.
        for (int i = 0; i < seriesIds.size(); i++) {
            List<BookListJson.BookListBean> bookInfos=new ArrayList<>();
            for (BookListJson.BookListBean bookListBean:bookListBeen){
                // Series ids are strings and book series ids are ints, so the id is parsed before
                // comparing. An empty id matches no book.
                if (!TextUtils.isEmpty(seriesIds.get(i))&&Integer.parseInt(seriesIds.get(i))==bookListBean.seriesId()){
                    bookInfos.add(bookListBean);
                }
            }
            if(bookInfos.size()>0){
                // index advances only for series that are kept, which keeps seriesList and
                // seriesLitBeen aligned position for position.
                seriesList.add(index,bookInfos);
                seriesLitBeen.add(index,seriesLitBeen1.get(i));
                index++;
            }
        }
    }

    @Override
    public void onLoadUserInfo(List<UserInfo.SchoolsBean> schools) {
        mSchoolList=schools;
        // A single school is selected automatically. With several, mSchoolId keeps its value until
        // a row is picked.
        if(mSchoolList.size()==1){
            mSchoolId=""+mSchoolList.get(0).schoolId;
        }
    }

    @Override
    public void setPaperList(AssessmentPaperListJson assessmentPaperListJson) {
        // The whole response is kept so onPaperItemClick can map a grid position back to a paper
        // id.
        mAssessmentPaperListJson=assessmentPaperListJson;
        adapter.setPaperList(assessmentPaperListJson.paperList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBookItemCLick(int position,String bookId,String bookName) {
        mBookId=bookId;
        bookSpinner.setText(bookName);
        dismissPop();
        // Papers load only if a school is already set; otherwise picking a school later triggers
        // the load.
        if(!TextUtils.isEmpty(mSchoolId)){
            mPresenter.loadAssessmentList(mSchoolId,mBookId);
        }
    }

    @Override
    public void onPartItemCLick(int position,BookListJson.SeriesLitBean seriesLitBean) {
        // Changing the part clears the book, since the old book came from the previous series. No
        // paper load happens until a book is picked.
        bookSpinner.setText("请选择课本");
        mBookId="";
        mSelectPartPosition=position;
       partSpinner.setText(seriesLitBean.title());
        dismissPop();
    }

    @Override
    public void onSchoolItemClick(int position) {
        // Cleared first, so a position past the list's end, which runs from 0 to size-1, leaves no
        // school selected rather than the previous one.
        mSchoolId =null;
        if (mSchoolList!=null&&mSchoolList.size()-1>=position){
            mSchoolId =""+mSchoolList.get(position).schoolId;
            dismissPop();
            if(!TextUtils.isEmpty(mBookId)){
                mPresenter.loadAssessmentList(mSchoolId,mBookId);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the create screen that carry data cause a reload. The ids come from
        // the returned extras, not from the current fields.
        if(requestCode==200&&data!=null){
            String bookId=data.getStringExtra("bookId");
            String schoolId=data.getStringExtra("schoolId");
            mPresenter.loadAssessmentList(schoolId,bookId);
        }
    }
}

/*
 * Shows the user's books grouped into series, plus a right-hand side panel for one chosen book.
 * The fragment is the View of BookContract. onResume empties its lists and calls subscribe on the
 * presenter, which answers through showBooks; there books are grouped under sorted series ids and
 * handed to SeriesListAdapter. A tap on a cover arrives in onSPicClick, which stores that book's
 * details and asks the presenter for its unit list. setClassList then fills and shows the panel
 * from those stored fields. Starting study goes through setCurrentBook and ends in
 * setCurrentBookResult.
 */
package com.calmera.be.bigs.ui.book;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookListJson;
import com.calmera.be.bigs.bean.ClassListJson;
import com.calmera.be.bigs.bean.IndexJson;
import com.calmera.be.bigs.service.DownloadService;
import com.calmera.be.bigs.ui.gallery.GalleryActivity;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.calmera.be.bigs.util.downloadBookUtils.DownloadData;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * Acts as the presenter's view, as the cover-click listener of SeriesListAdapter and as a
 * DownloadService progress listener.
 */
public class BookFragment extends Fragment implements BookContract.View,SeriesListAdapter.OnSPictureClickListener ,DownloadService.OnProgressUpdateListener{

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.seriesList)
    RecyclerView mSeriesList;
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    /**
     * Set through setPresenter; onResume calls subscribe on it, so setPresenter must run before
     * the fragment first resumes.
     */
    private BookContract.Presenter mPresenter;
    private static DownloadService.DownloadBinder downloadBinder;

    private SeriesListAdapter mAdapter;
    private ProgressDialog progressDialog;
    /**
     * Holds one inner list per kept series, in the same order as seriesLitBeen; showBooks fills
     * both and onResume empties them.
     */
    private List<List<BookListJson.BookListBean>> seriesList = new ArrayList<>();
    private List<BookListJson.BookListBean> bookListBeen;
    /**
     * Series ids kept as strings, so the sort in showBooks is by text: ids "2" and "10" come out
     * as "10", "2".
     */
    private List<String> seriesIds = new ArrayList<>();
    private List<BookListJson.SeriesLitBean> seriesLitBeen = new ArrayList<>();

    private static AlertDialog dialog;
    private AlertDialog slidingDialog;
    private View slidingView;
    private SimpleDraweeView frscoBook;
    private TextView tvBookName;
    private ImageView ivUseCode;
    private TextView tvContentTitle;
    private RecyclerView rvContentList;
    private ImageView ivStartStudy;
    private Intent intent;
    private ImageView ivClearCache;
    /**
     * The fields from mSelectBookIcon to mSelectBookId describe the last tapped book; onSPicClick
     * writes them and setClassList and the panel's click handlers read them.
     */
    private String mSelectBookIcon;
    private String mDownLoadBookId;
    private String mSelectBookName;
    private String mSelectBookId;
    private List<String> mResUrls = new ArrayList<>();
    private List<DownloadData> downloadDatas = new ArrayList<>();
    /**
     * A value of 0 makes the panel show the not-activated label; any other value shows the end
     * date formatted from mEndTime.
     */
    private int mIsAvailability;
    private long mEndTime;
    private TextView tvAvailabilityDate;
    /**
     * A value of 0 shows the use-code button and the date; any other value hides both with
     * INVISIBLE, which keeps their space in the layout.
     */
    private int mIsTeacher;
    private String mBookName;


    public static BookFragment newInstance() {
        return new BookFragment();
    }


    @Override
    public void setPresenter(@NonNull BookContract.Presenter presenter) {
        // checkNotNull throws NullPointerException on a null presenter, so mPresenter is never set
        // to null here.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.book_fragment, container, false);
        // Binding must come before initView, which uses ivBg, mSeriesList and ibBack.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lists are emptied before subscribe because showBooks appends to them; without this,
        // every resume would add the series a second time.
        dismissProgress();
        if (seriesList!=null){
            seriesList.clear();
        }
        if (seriesIds!=null){
            seriesIds.clear();
        }
        if (seriesLitBeen!=null){
            seriesLitBeen.clear();
        }
        if (bookListBeen!=null){
            bookListBeen.clear();
        }
        mPresenter.subscribe();

    }

    public void initView(){
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Builds the panel's views once; setClassList refills them for each chosen book.
        initSlidingDialog();

        intent = new Intent(getActivity(),DownloadService.class);

        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        TypefaceUtil.getcTypeface(getActivity());
        TypefaceUtil.geteTypeface(getActivity());

        mAdapter = new SeriesListAdapter(getActivity());
        mSeriesList.setAdapter(mAdapter);
        mAdapter.setSListener(this);
        mSeriesList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));

        // The back button finishes the whole host activity rather than popping this fragment.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().finish();
            }
        });

    }

    /**
     * slidingView is inflated but not given to the dialog here; setClassList sets it as content
     * each time the panel is shown.
     */
    private void initSlidingDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.Anim_fade);
        slidingView = LayoutInflater.from(getActivity()).inflate(R.layout.sliding_act,null,false);
        Typeface typeface = TypefaceUtil.getcTypeface(getActivity());
        frscoBook = (SimpleDraweeView) slidingView.findViewById(R.id.frsco_book);
        tvBookName = (TextView) slidingView.findViewById(R.id.book_name);
        ivUseCode = (ImageView) slidingView.findViewById(R.id.use_code);
        tvContentTitle = (TextView) slidingView.findViewById(R.id.content_title);
        rvContentList = (RecyclerView) slidingView.findViewById(R.id.content_list);
        ivStartStudy = (ImageView) slidingView.findViewById(R.id.start_study);
        ivClearCache = (ImageView) slidingView.findViewById(R.id.iv_clear_cache);
        tvAvailabilityDate = (TextView) slidingView.findViewById(R.id.tv_availability_date);
        tvContentTitle.setTypeface(typeface);
        tvBookName.setTypeface(typeface);
        slidingDialog = builder.create();
    }

    @Override
    public void showBuyDialog() {
    }

    @Override
    public void showError() {

    }

    @Override
    public void showBooks(final BookListJson bookListJson,IndexJson indexJson) {
        final List<BookListJson.SeriesLitBean> seriesLitBeen1 = bookListJson.seriesLit();
        bookListBeen = bookListJson.bookList();
        for (BookListJson.SeriesLitBean bean: seriesLitBeen1) {
            seriesIds.add(bean.series_id());
        }
        Collections.sort(seriesIds);
        int index = 0;
        // Each sorted id collects the books whose seriesId equals it. For ids "1", "2" and books
        // with seriesId 1, 1 and 3, series 1 gets two books and series 2 gets none, so it is
        // dropped. The book of series 3 matches no id and is not listed.
        for (int i = 0;i < seriesIds.size();i++){
            List<BookListJson.BookListBean> bookInfos = new ArrayList<>();
            for (BookListJson.BookListBean bean:bookListBeen){
                // Empty ids are skipped before parseInt, which would throw on them; a non-numeric
                // id still throws NumberFormatException.
                if (!TextUtils.isEmpty(seriesIds.get(i))){
                    if (Integer.parseInt(seriesIds.get(i)) == bean.seriesId()){
                        bookInfos.add(bean);
                    }
                }
            }
            // Series with no books are left out. index advances only when a series is kept, so
            // seriesList and seriesLitBeen stay the same length for the adapter. The kept series'
            // bean is found by its id, since sorting moved the ids away from their beans.
            if (bookInfos.size() > 0) {
                seriesList.add(index,bookInfos);
                for (BookListJson.SeriesLitBean bean: seriesLitBeen1) {
                    if (bean.series_id().equals(seriesIds.get(i))) {
                        seriesLitBeen.add(index,bean);
                        break;
                    }
                }
                index ++;
            }
        }
        // Passes the grouped books, the matching series beans and indexJson to the adapter, then
        // redraws the whole list.
        mAdapter.setSeriesInfos(seriesList,indexJson,seriesLitBeen);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public boolean isActive() {
        // True only while the fragment is added to its activity.
        return isAdded();
    }

    @Override
    public void showProgress(String msg) {
        // Only a dialog that is not showing takes the new message, so a second call while it is
        // open keeps the first message.
        if (progressDialog != null && !progressDialog.isShowing()){
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }

    @Override
    public void setClassList(List<ClassListJson.UnitListBean> unitListBeen,final String bookId) {
        if (slidingDialog != null) {
            tvBookName.setText(mSelectBookName);
            Picasso.with(getActivity()).load("https://api.bookapp.example/resource/" + mSelectBookIcon).into(frscoBook);
            final SlidingBookAdapter adapter = new SlidingBookAdapter(getActivity());
            rvContentList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvContentList.setAdapter(adapter);
            adapter.setDatas(unitListBeen);
            adapter.notifyDataSetChanged();

            // Listeners are set again on every call, replacing the previous ones, so each acts on
            // the current selection.
            ivUseCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    slidingDialog.dismiss();
                    startActivity(DialogActivity.getStartIntent(getActivity(), mSelectBookName, mSelectBookId));
                }
            });

            ivStartStudy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The presenter answers through setCurrentBookResult, which leaves this
                        // screen.
                        mPresenter.setCurrentBook(mSelectBookId);
                }
            });

            ivClearCache.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The folder path is Constant.bookDownloadPath with bookId appended directly,
                    // with no separator added here.
                    String path = Constant.bookDownloadPath + bookId;
                    final File file = new File(path);
                   double i =  getDirSize(file);
                    // getDirSize returns megabytes, rounded half up to two decimals for the
                    // message: 3.14159 becomes 3.14, and 0.125 becomes 0.13.
                    BigDecimal bg = new BigDecimal(i);
                    final double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.MyDialogTheme);
                    final AlertDialog dialog = builder.create();
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.clear_cache_dialog,null,false);
                    Typeface typeface = TypefaceUtil.geteTypeface(getActivity());
                    TextView content = (TextView) dialogView.findViewById(R.id.content);
                    ImageView confirm = (ImageView) dialogView.findViewById(R.id.iv_confirm);
                    ImageView cancel = (ImageView) dialogView.findViewById(R.id.iv_cancel);
                    content.setTypeface(typeface);
                    content.setText(mSelectBookName+"的课本资源占了 " +
                            f1+"M内存,"+"是否清除?");
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirmation toast is shown without checking the delete result.
                            // The folder is then created again if it is gone, so the path is left
                            // as an existing directory.
                            FileUtil.delete(file);
                            Toast.makeText(BigApplication.getApplication(),"删除成功",Toast.LENGTH_SHORT).show();
                            if (!file.exists()) {
                                file.mkdir();
                            }
                            dialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    // The size is applied after show: 0.38828125 of the width and 0.375 of the
                    // height, so a 1280x800 screen gives 497x300.
                    dialog.show();
                    DisplayMetrics dm = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int height = dm.heightPixels;
                    int width = dm.widthPixels;
                    WindowManager.LayoutParams lay2 = slidingDialog.getWindow().getAttributes();
                    lay2.width = (int) (width * 0.38828125);
                    lay2.height = (int) (height * 0.375);
                    lay2.gravity =Gravity.CENTER;
                    dialog.getWindow().setAttributes(lay2);
                    // Content is set after show, so it replaces the layout the AlertDialog puts in
                    // place when first shown.
                    dialog.setContentView(dialogView);
                }
            });

            if (mIsAvailability == 0){
                tvAvailabilityDate.setText("未激活书籍");
            }else {
                tvAvailabilityDate.setText("使用期限: "+ TimeUtil.getTime(mEndTime));
            }

            if (mIsTeacher == 0){
                ivUseCode.setVisibility(View.VISIBLE);
                tvAvailabilityDate.setVisibility(View.VISIBLE);
            }else {
                ivUseCode.setVisibility(View.INVISIBLE);
                tvAvailabilityDate.setVisibility(View.INVISIBLE);
            }
            // The panel is shown before its content and size are set, for the same reason as the
            // cache dialog.
            slidingDialog.show();
            slidingDialog.setContentView(slidingView);

            DisplayMetrics dm = new DisplayMetrics();
            int height = getActivity().getWindowManager().getDefaultDisplay().getHeight();  //获取屏幕高度
            int width = getActivity().getWindowManager().getDefaultDisplay().getWidth();    //获取屏幕宽度
            WindowManager.LayoutParams lay = slidingDialog.getWindow().getAttributes();
            // The panel takes 40% of the screen width and the full height, pinned to the right
            // edge; a 1280-wide screen gives 512.
            lay.width = (int) (width * 0.4);
            lay.height = height;
            lay.gravity =Gravity.RIGHT;
            slidingDialog.getWindow().setAttributes(lay);
        }
    }

    @Override
    public void setCurrentBookResult() {
        // Opens the gallery, closes the panel, then finishes the host activity, so Back does not
        // return to this screen.
        startActivity(GalleryActivity.getStartIntent(getActivity()));
        slidingDialog.dismiss();
        getActivity().finish();
    }

    @Override
    public void setIsTeacher(int isTeacher) {
        mIsTeacher = isTeacher;
    }

    /**
     * 递归计算文件或目录的大小，以“兆”为单位
     */
    public static double getDirSize(File file) {
        //判断文件是否存在
        if (file.exists()) {
            //如果是目录则递归计算其内容的总大小
            if (file.isDirectory()) {
                // The recursion sums every file below the directory, and an empty directory gives
                // 0. A missing path prints a message and counts as 0.0.
                File[] children = file.listFiles();
                double size = 0;
                for (File f : children)
                    size += getDirSize(f);
                return size;
            } else {//如果是文件则直接返回其大小,以“兆”为单位
                // Bytes are divided by 1024 twice, so a 1,572,864-byte file gives 1.5.
                double size = (double) file.length() / 1024 / 1024;
                return size;
            }
        } else {
            System.out.println("文件或者文件夹不存在，请检查路径是否正确！");
            return 0.0;
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, and both dialogs are dismissed so neither window
        // outlives the view.
        ButterKnife.unbind(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (slidingDialog != null) {
            slidingDialog.dismiss();
        }
    }

    @Override
    public void onSPicClick(String bookName,String bookId,String bookIcon,int isAvailability,long endTime) {
        // Any open panel is closed first; the new one opens only when the presenter replies with
        // setClassList.
        if (slidingDialog != null && slidingDialog.isShowing()){
            slidingDialog.dismiss();
        }
        mSelectBookName = bookName;
        mSelectBookIcon = bookIcon;
        mSelectBookId = bookId;
        // The fields stored in this method are what setClassList reads once the presenter returns
        // the unit list for bookId.
        mPresenter.getUnitList(bookId);
        mIsAvailability = isAvailability;
        mEndTime = endTime;

    }

    @Override
    public void onProgressUpdate() {
    }

    @Override
    public void onFinish(DownloadData data, File file) {
    }

    @Override
    public void onError(DownloadData data) {

    }
}

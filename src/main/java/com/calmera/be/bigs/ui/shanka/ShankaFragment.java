/*
 * Shows a flash-card screen built from downloaded word packs. setShankaList receives the list of
 * parts, and picking a part either downloads its zip through the presenter or reads the unpacked
 * folder's books.JSON, whose books list the classes. Each class folder (classPath) has a 1.JSON
 * listing units of words with their mp3 and image file names. Choosing part, then class, then unit
 * through drop-down popups fills leftList with the unit's words. The next button walks mWordReses
 * with mCurrentPosition, moving passed words into rightList and playing each word's audio.
 * classPath, name, isShow and mClickVoice are shared by all these handlers, so a class or unit can
 * only be loaded after a part has set name.
 */
package com.calmera.be.bigs.ui.shanka;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseFragment;
import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.BookJson;
import com.calmera.be.bigs.bean.DownloadInfo;
import com.calmera.be.bigs.bean.FlashCardJson;
import com.calmera.be.bigs.bean.FlashCardWordJson;
import com.calmera.be.bigs.injection.component.DaggerPlayerComponent;
import com.calmera.be.bigs.injection.module.PlayerModule;
import com.calmera.be.bigs.util.Constant;
import com.calmera.be.bigs.util.FileUtil;
import com.calmera.be.bigs.util.MyGsonTypeAdapterFactory;
import com.calmera.be.bigs.util.NetworkUtil;
import com.calmera.be.bigs.util.PlayerControl;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * Acts as the contract's View and as the click callback for all five adapters. Every popup and
 * list adapter calls straight back into this fragment.
 */
public class ShankaFragment extends BaseFragment implements ShankaContract.View, PartAdapter.OnPartItemClickListener
        , ClassAdapter.OnClassItemClickListener, UnitAdapter.OnUnitItemClickListener,
        LearnedAdapter.OnLearnWordsItemClickListener, LeftAdapter.OnLeftWordsItemClickListener {


    @Bind(R.id.iv_background)
    SimpleDraweeView ivBackground;
    @Bind(R.id.btn_next)
    ImageView btnNext;
    @Inject
    ExtractorsFactory mExtractorsFactory;
    @Inject
    DataSource.Factory mDataSourceFactory;
    @Bind(R.id.ib_back)
    ImageButton ibBack;

    /**
     * Holds the units parsed from the current class's 1.JSON. It is null until a class has loaded,
     * and while it is null the unit popup does not open and onUnitItemCLick returns early.
     */
    private List<FlashCardWordJson.UnitsBean> mUnitsList;
    /**
     * Must be set through setPresenter before onResume, because onResume calls subscribe without a
     * null check.
     */
    private ShankaContract.Presenter mPresenter;
    @Bind(R.id.part_spinner)
    TextView partSpinner;
    @Bind(R.id.class_spinner)
    TextView classSpinner;
    @Bind(R.id.unit_spinner)
    TextView unitSpinner;
    @Bind(R.id.left_title)
    TextView leftTitle;
    @Bind(R.id.rv_word_list)
    RecyclerView rvWordList;
    @Bind(R.id.word)
    TextView word;
    @Bind(R.id.word_pic)
    SimpleDraweeView wordPic;
    @Bind(R.id.sound)
    ImageView sound;
    @Bind(R.id.show)
    ImageView show;
    @Bind(R.id.right_title)
    TextView rightTitle;
    @Bind(R.id.rv_learned_list)
    RecyclerView rvLearnedList;
    @Bind(R.id.no)
    ImageView no;

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setPresenter(@NonNull ShankaContract.Presenter presenter) {
        // checkNotNull throws on null, so a null presenter fails here rather than at the first
        // lifecycle call.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    /**
     * The part titles are kept in the same order as mFlashCardList, so a position from the part
     * popup indexes both lists.
     */
    private List<String> partNames;
    private LeftAdapter leftAdapter;
    private LearnedAdapter learnedAdapter;
    private List<FlashCardJson.FlashCardListBean> mFlashCardList;
    /**
     * Holds words of the current unit not yet passed with the next button. rightList holds the
     * passed words, and leftList and rightList together always contain the same objects as
     * mWordReses.
     */
    private List<FlashCardWordJson.UnitsBean.WordsBean> leftList = new ArrayList<FlashCardWordJson.UnitsBean.WordsBean>();
    private List<FlashCardWordJson.UnitsBean.WordsBean> rightList = new ArrayList<FlashCardWordJson.UnitsBean.WordsBean>();
    private List<BookJson.BooksBean> mBooks;
    private ClassAdapter classAdapter;
    private UnitAdapter unitAdapter;
    private PopupWindow unitPop;
    private PopupWindow partPop;
    private PopupWindow classPop;
    /**
     * Holds the current unit's words in file order. mCurrentPosition indexes this list, never
     * leftList, and the list removals below rely on equals to find the same word objects.
     */
    private List<FlashCardWordJson.UnitsBean.WordsBean> mWordReses;
    private int mCurrentPosition = 0;
    /**
     * Records whether the word text is visible. The show and no buttons toggle it, and every card
     * display re-applies it, so hiding the text carries over to later cards and units.
     */
    private boolean isShow = true;
    private Map<Integer, String> wordsMap = new HashMap<Integer, String>();
    /**
     * download() creates this just before the presenter starts a download, and
     * showDownloadProgress and dismisDownloadProgress act on that instance.
     */
    private ProgressDialog progressDialog;
    private String path;
    /**
     * Holds the base name of the current part's zip, without its extension, which is also the
     * folder it unpacks to under Constant.flashCardDownloadPath. onPartItemClick sets it, and
     * startContentActivity and onClassItemCLick build classPath from it.
     */
    private String name;
    /**
     * Points to the folder of the selected class, which holds 1.JSON and every word's mp3 and
     * image file. All audio and picture paths are built from it.
     */
    private String classPath;
    private String unitPath;

    /**
     * Returns a fragment with an empty arguments bundle, because the fragment reads no arguments.
     */
    public static ShankaFragment newInstance() {
        Bundle args = new Bundle();
        ShankaFragment fragment = new ShankaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    SimpleExoPlayer mPlayer;

    @Inject
    PlayerControl mPlayerControl;

    /**
     * The order matters here: views must be bound before initView uses them. The player is
     * injected afterwards, which works because initView's click handlers only read mPlayer and the
     * factories when a click happens.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.shanka_fragment, container, false);
        ButterKnife.bind(this, root);
        initView();
        DaggerPlayerComponent.builder()
                .playerModule(new PlayerModule(getActivity()))
                .dataRepositoryComponent(BigApplication.getApplication().getDataManagerComponent())
                .build()
                .inject(this);
        return root;
    }

    @Override
    public void onResume() {
        // subscribe runs on every resume and unsubscribe on every pause, so the presenter is only
        // active while the fragment is in the foreground.
        super.onResume();
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets up fonts, both word lists and the click streams. The sound button stays hidden until a
     * unit has loaded, because each unit load sets it visible.
     */
    public void initView() {
        sound.setVisibility(View.GONE);
        ivBackground.setImageURI("res://com.calmera.be.bigs/2130837863");
        TypefaceUtil.getcTypeface(getActivity());
        Typeface eTypeface = TypefaceUtil.geteTypeface(getActivity());
        partSpinner.setTypeface(eTypeface);
        classSpinner.setTypeface(eTypeface);
        unitSpinner.setTypeface(eTypeface);
        word.setTypeface(eTypeface);
        leftAdapter = new LeftAdapter(getActivity());
        rvWordList.setAdapter(leftAdapter);
        rvWordList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        learnedAdapter = new LearnedAdapter(getActivity());
        rvLearnedList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvLearnedList.setAdapter(learnedAdapter);

        // At this point leftAdapter is given the still-empty rightList. The first unit load
        // replaces it with leftList through setDatas.
        leftAdapter.setDatas(rightList);
        leftAdapter.setOnLeftWordsItemClickListener(this);
        learnedAdapter.setOnLearnWordsItemClickListener(this);
        leftAdapter.notifyDataSetChanged();

        // RxView.clicks emits once per click. The returned subscriptions are not stored, so each
        // handler lives as long as the view it listens to.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });

        RxView.clicks(classSpinner).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Closes any open popup first, so at most one of the three drop-downs is visible
                // at a time.
                dismissPop();
                // Opens the class popup only after a part's books.JSON has been parsed into
                // mBooks. The popup reuses the pop_list layout, matches the spinner's width and
                // sits 2 px left of it and 5 px below it.
                if (mBooks != null) {
                    classPop = new PopupWindow(getActivity());
                    View view = View.inflate(getActivity(), R.layout.pop_list, null);
                    classPop.setContentView(view);
                    classPop.setWidth(classSpinner.getWidth());
                    classPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    classPop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    classPop.setFocusable(true);
                    classPop.setOutsideTouchable(false);
                    classPop.showAsDropDown(classSpinner, -2, 5);
                    RecyclerView parts = (RecyclerView) view.findViewById(R.id.class_name);
                    classAdapter = new ClassAdapter(getActivity());
                    classAdapter.setOnClassItemCLickListener(ShankaFragment.this);
                    parts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    parts.setAdapter(classAdapter);
                    classAdapter.setDatas(mBooks);
                    classAdapter.notifyDataSetChanged();
                }
            }
        });

        RxView.clicks(unitSpinner).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismissPop();
                // Opens the unit popup only once a class's 1.JSON has set mUnitsList. It is built
                // the same way as the class popup, but feeds a UnitAdapter.
                if (mUnitsList != null) {
                    unitPop = new PopupWindow(getActivity());
                    View view = View.inflate(getActivity(), R.layout.pop_list, null);
                    unitPop.setContentView(view);
                    unitPop.setWidth(unitSpinner.getWidth());
                    unitPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    unitPop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                    unitPop.setFocusable(true);
                    unitPop.setOutsideTouchable(false);
                    unitPop.showAsDropDown(unitSpinner, -2, 5);
                    RecyclerView parts = (RecyclerView) view.findViewById(R.id.class_name);

                    unitAdapter = new UnitAdapter(getActivity());
                    unitAdapter.setOnUnitItemCLickListener(ShankaFragment.this);
                    parts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    parts.setAdapter(unitAdapter);
                    unitAdapter.setDatas(mUnitsList);
                    unitAdapter.notifyDataSetChanged();
                }
            }
        });

        RxView.clicks(btnNext).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clears any word picked from a list, so the sound button goes back to playing the
                // current card.
                mClickVoice = "";
                // Stops the playing word before the next one is prepared.
                if (mPlayer != null) {
                    mPlayerControl.pause();
                }

                // With words A, B, C, each press moves the previous word to rightList: showing B
                // leaves left [B, C] and right [A]. The press after C shows nothing new: it moves
                // C across and resets the position to 2. One more press then hits the reset below
                // and starts again at A.
                mCurrentPosition++;
                // all words learned: move them back to the left list and start over
                if (mWordReses != null && leftList.size() == 0 && mCurrentPosition >= mWordReses.size()) {
                    mCurrentPosition = 0;
                    leftList.addAll(rightList);
                    rightList.clear();
                    leftAdapter.setDatas(leftList);
                    learnedAdapter.setDatas(rightList);
                    leftAdapter.notifyDataSetChanged();
                    learnedAdapter.notifyDataSetChanged();
                }

                // With no unit loaded, or an empty unit, the button does nothing.
                if (mWordReses == null || leftList.size() <= 0) {
                    return;
                } else if (mCurrentPosition == mWordReses.size()) {
                    FlashCardWordJson.UnitsBean.WordsBean learned = mWordReses.get(mCurrentPosition - 1);
                    leftList.remove(learned);
                    rightList.add(learned);
                    leftAdapter.setDatas(leftList);
                    leftAdapter.notifyDataSetChanged();
                    learnedAdapter.setDatas(rightList);
                    learnedAdapter.notifyDataSetChanged();
                    mCurrentPosition = mWordReses.size() - 1;
                    return;
                }

                FlashCardWordJson.UnitsBean.WordsBean wordsBean = mWordReses.get(mCurrentPosition);
                word.setText(wordsBean.word);
                if (isShow) {
                    word.setVisibility(View.VISIBLE);
                } else {
                    word.setVisibility(View.INVISIBLE);
                }


                preparePlayer(classPath + "/" + wordsBean.mp3);
                wordPic.setImageURI("file://" + classPath + "/" + wordsBean.img);
                // Moves the word that was just left behind, not the one now shown, so the current
                // card stays in leftList until the next press.
                if (mCurrentPosition > 0) {
                    FlashCardWordJson.UnitsBean.WordsBean learned = mWordReses.get(mCurrentPosition - 1);
                    leftList.remove(learned);
                    rightList.add(learned);
                    leftAdapter.setDatas(leftList);
                    leftAdapter.notifyDataSetChanged();
                    learnedAdapter.setDatas(rightList);
                    learnedAdapter.notifyDataSetChanged();
                }
            }
        });

        RxView.clicks(sound).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A word picked from either list takes precedence over the current card until
                // another card is shown.
                if(!TextUtils.isEmpty(mClickVoice)){
                    preparePlayer(classPath+ "/" + mClickVoice);
                }else{
                    // Bounds-checked because mWordReses is null until a unit has loaded.
                    if (mWordReses != null && mCurrentPosition < mWordReses.size()) {
                        FlashCardWordJson.UnitsBean.WordsBean wordsBean = mWordReses.get(mCurrentPosition);
                        preparePlayer(classPath + "/" + wordsBean.mp3);
                    }
                }

            }
        });
        RxView.clicks(show).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Hides the word text and swaps the show button for the no button. The no handler
                // below reverses each step.
                isShow = false;
                show.setVisibility(View.GONE);
                no.setVisibility(View.VISIBLE);
                word.setVisibility(View.INVISIBLE);
            }
        });

        RxView.clicks(no).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                isShow = true;
                show.setVisibility(View.VISIBLE);
                no.setVisibility(View.GONE);
                word.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mPlayer != null) {
            mPlayerControl.pause();
            mPlayer.release();
        }

        ButterKnife.unbind(this);
        mPresenter.unsubscribe();

    }


    @Override
    public void showNoNetworkDialog() {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void dismissProgress() {

    }


    /**
     * Replaces the part list and prunes the download folder. For example, a res of ".../abc.zip"
     * gives the kept name "abc". Any entry whose name is not in resNames is deleted, including a
     * leftover "abc.zip", because only base names are collected.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setShankaList(List<FlashCardJson.FlashCardListBean> flashCardList) {
        mFlashCardList = flashCardList;

        String flashCardPath = Constant.flashCardDownloadPath;
        File flashFile = new File(flashCardPath);
        List<String> resNames = new ArrayList<>();
        for (FlashCardJson.FlashCardListBean flashCardListBean : mFlashCardList) {
            String[] split1 = flashCardListBean.res.split("/");
            // Takes the text before the first dot of the last path segment, so "abc.v2.zip" also
            // gives "abc". The folder checks in onPartItemClick use the same rule.
            String resName = split1[split1.length - 1].split("\\.")[0];
            resNames.add(resName);
        }

        // remove downloaded card sets that are no longer in the list
        if (flashFile.exists()) {
            String[] list = flashFile.list();
            for (int i = 0; i < list.length; i++) {
                if (!resNames.contains(list[i])) {
                    File file = new File(Constant.flashCardDownloadPath + list[i]);
                    FileUtil.delete(file);
                }
            }
        }


        partNames = new ArrayList<>();
        for (FlashCardJson.FlashCardListBean flashCardListBean : flashCardList) {
            partNames.add(flashCardListBean.title);
        }

        // The part popup is wired up only here, so tapping the part spinner does nothing until the
        // presenter has delivered the list.
        partSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
                partPop = new PopupWindow(getActivity());
                View view = View.inflate(getActivity(), R.layout.pop_list, null);
                partPop.setContentView(view);
                partPop.setWidth(partSpinner.getWidth());
                partPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                partPop.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                partPop.setFocusable(true);
                partPop.setOutsideTouchable(false);
                partPop.showAsDropDown(partSpinner, -2, 5);
                RecyclerView parts = (RecyclerView) view.findViewById(R.id.class_name);

                PartAdapter adapter = new PartAdapter(getActivity());
                adapter.setOnPartItemCLickListener(ShankaFragment.this);
                parts.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                parts.setAdapter(adapter);
                adapter.setDatas(partNames);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Assumes download() has already created progressDialog, and treats getProgress as a value out
     * of 100.
     */
    @Override
    public void showDownloadProgress(DownloadInfo download) {
        progressDialog.setMax(100);
        progressDialog.setProgress(download.getProgress());
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
                // Consumes back key events that are not auto-repeats, so back does not close the
                // dialog. Together with setCanceledOnTouchOutside(false), only
                // dismisDownloadProgress can close it.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismisDownloadProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Loads the unpacked part from file's books.JSON and shows the first class's first unit. If
     * books.JSON is missing or blank, it starts the download again instead. classPath is built
     * from the name field, not from file, so this relies on onPartItemClick having run for the
     * same part.
     */
    @Override
    public void startContentActivity(String url, File file, String fileName) {
        File file1 = new File(file.getAbsoluteFile() + "/books.JSON");
        String fileInfo = FileUtil.getFileInfo(file1);
        // Stripping CRLF breaks also catches a file containing only line breaks: "\r\n\r\n"
        // becomes empty and triggers a new download.
        String replace = fileInfo.replace("\r\n", "");
        if (!file1.exists() || TextUtils.isEmpty(fileInfo) || TextUtils.isEmpty(replace)) {
            download(url, fileName, file);
            return;
        }
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                .create();
        BookJson bookJson = gson.fromJson(replace, BookJson.class);
        mBooks = bookJson.books;
        if (mBooks != null) {
            // Defaults to the first book. Its title fills the class spinner, and its bookDir
            // becomes the folder for classPath.
            BookJson.BooksBean booksBean = mBooks.get(0);
            classSpinner.setText(booksBean.bookTitle);
            mUnitsList = null;
            // A loaded class starts with no list word picked, so the sound button plays the
            // current card.
            mClickVoice = "";

            classPath = Constant.flashCardDownloadPath + name + "/" + booksBean.bookDir;
            // Every class folder keeps its unit list in a file named 1.JSON.
            File file2 = new File(classPath + "/" + 1 + ".JSON");
            String fileInfo1 = FileUtil.getFileInfo(file2);
            String replace1 = fileInfo1.replace("\r\n", "");
            Gson gson1 = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .create();
            FlashCardWordJson flashCardWordJson = gson1.fromJson(replace1, FlashCardWordJson.class);
            mUnitsList =flashCardWordJson.units;

            if (mUnitsList != null) {
                FlashCardWordJson.UnitsBean unitsBean = mUnitsList.get(0);
                // Resets the walk: position 0, every unit word back in leftList and rightList
                // empty, so the next button starts fresh.
                mCurrentPosition = 0;
                leftList.clear();
                rightList.clear();
                unitSpinner.setText(unitsBean.unit);
                mWordReses = unitsBean.words;

                for (FlashCardWordJson.UnitsBean.WordsBean wordsBean : mWordReses) {
                    leftList.add(wordsBean);
                }
                leftAdapter.setDatas(leftList);
                leftAdapter.notifyDataSetChanged();

                if (isShow) {
                    show.setVisibility(View.VISIBLE);
                    no.setVisibility(View.GONE);
                    word.setVisibility(View.VISIBLE);
                } else {
                    show.setVisibility(View.GONE);
                    no.setVisibility(View.VISIBLE);
                    word.setVisibility(View.INVISIBLE);
                }

                // Shows the first word right away. This needs a non-empty words list, because
                // get(0) is called without a check.
                word.setText(mWordReses.get(0).word);
                preparePlayer(classPath + "/" + mWordReses.get(0).mp3);
                wordPic.setImageURI("file://" + classPath + "/" + mWordReses.get(0).img);
                // Reveals the sound button that initView hid, now that a word is available to
                // play.
                sound.setVisibility(View.VISIBLE);
            }
        }

    }


    @Override
    public void onPartItemCLick(int position) {
        // Clears the old class and unit data first, so those popups stay closed until this part
        // has loaded. The spinners are reset to fixed prompt texts.
        dismissPop();
        if (mFlashCardList == null) return;

        mBooks = null;
        mUnitsList = null;
        mClickVoice = "";
        classSpinner.setText("请选择级别");
        unitSpinner.setText("请选择课程");

        FlashCardJson.FlashCardListBean flashCardListBean = mFlashCardList.get(position);
        String title = flashCardListBean.title;
        partSpinner.setText(title);
        path = Constant.flashCardDownloadPath;
        String url = flashCardListBean.res;
        String[] split = url.split("/");
        String fileName = split[split.length - 1];
        // For example, a res of ".../part1.zip" gives fileName "part1.zip" and name "part1". The
        // unpacked folder is then path/part1 and the zip path/part1.zip.
        name = fileName.split("\\.")[0];
        File file = new File(path + "/" + name);
        File zipFile = new File(path + "/" + split[split.length - 1]);

        // Downloads when the zip file is still present, or when the folder is missing or empty.
        // file.list() is only reached when the folder exists, because of short-circuit evaluation.
        // Otherwise the branch below parses the folder exactly as startContentActivity does.
        if (zipFile.exists() || !file.exists() || file.list().length <= 0) {
            download(url, fileName, file);
        } else {
            File file1 = new File(file.getAbsoluteFile() + "/books.JSON");
            String fileInfo = FileUtil.getFileInfo(file1);
            String replace = fileInfo.replace("\r\n", "");
            if (!file1.exists() || TextUtils.isEmpty(fileInfo) || TextUtils.isEmpty(replace)) {
                download(url, fileName, file);
                return;
            }
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                    .create();
            BookJson bookJson = gson.fromJson(replace, BookJson.class);
            mBooks = bookJson.books;
            if (mBooks != null) {
                BookJson.BooksBean booksBean = mBooks.get(0);
                classSpinner.setText(booksBean.bookTitle);
                mUnitsList = null;

                classPath = Constant.flashCardDownloadPath + name + "/" + booksBean.bookDir;
                File file2 = new File(classPath + "/" + 1 + ".JSON");
                String fileInfo1 = FileUtil.getFileInfo(file2);
                String replace1 = fileInfo1.replace("\r\n", "");
                Gson gson1 = new GsonBuilder()
                        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                        .create();
                FlashCardWordJson flashCardWordJson = gson1.fromJson(replace1, FlashCardWordJson.class);
                mUnitsList =flashCardWordJson.units;

                if (mUnitsList != null) {
                    FlashCardWordJson.UnitsBean unitsBean = mUnitsList.get(0);
                    mCurrentPosition = 0;
                    leftList.clear();
                    rightList.clear();
                    unitSpinner.setText(unitsBean.unit);
                    mWordReses = unitsBean.words;

                    for (FlashCardWordJson.UnitsBean.WordsBean wordsBean : mWordReses) {
                        leftList.add(wordsBean);
                    }
                    leftAdapter.setDatas(leftList);
                    leftAdapter.notifyDataSetChanged();

                    if (isShow) {
                        show.setVisibility(View.VISIBLE);
                        no.setVisibility(View.GONE);
                        word.setVisibility(View.VISIBLE);
                    } else {
                        show.setVisibility(View.GONE);
                        no.setVisibility(View.VISIBLE);
                        word.setVisibility(View.INVISIBLE);
                    }

                    word.setText(mWordReses.get(0).word);
                    preparePlayer(classPath + "/" + mWordReses.get(0).mp3);
                    wordPic.setImageURI("file://" + classPath + "/" + mWordReses.get(0).img);
                    sound.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Acts only when a network is connected: with no connection, no dialog is shown and nothing is
     * downloaded. On WiFi the download starts at once; on any other network the user must confirm
     * first. file is not used here.
     */
    private void download(final String url, final String fileName, File file) {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            AlertDialog.Builder wifiBuilder = new AlertDialog.Builder(getActivity());
            wifiBuilder.setTitle("提醒");
            wifiBuilder.setMessage("您未在WiFi状态下");
            wifiBuilder.setPositiveButton("确定下载", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The progress dialog is created before downloadZIP so that
                    // showDownloadProgress has an instance to update. The presenter reports
                    // failures through mHandler.
                    progressDialog = new ProgressDialog(getActivity());
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    progressDialog.show();
                    mPresenter.downloadZIP(url, fileName, mHandler);
                }
            });
            wifiBuilder.setNegativeButton("cancel_download", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Not cancelable, so the dialog can only be left through one of its two buttons.
            wifiBuilder.setCancelable(false);

            // ask for confirmation only when not on WiFi
            if (!NetworkUtil.isWifi(getActivity())) {
                wifiBuilder.show();
            } else {
                progressDialog = new ProgressDialog(getActivity());
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.show();
                mPresenter.downloadZIP(url, fileName, mHandler);
            }

        }
    }


    @Override
    public void onUnitItemCLick(int position, FlashCardWordJson.UnitsBean unitsBean) {
        dismissPop();
        if (mBooks == null || mUnitsList == null) {
            return;
        }
        mCurrentPosition = 0;
        mClickVoice = "";
        leftList.clear();
        rightList.clear();
        unitSpinner.setText(unitsBean.unit);
        mWordReses = unitsBean.words;

        for (FlashCardWordJson.UnitsBean.WordsBean wordsBean : mWordReses) {
            leftList.add(wordsBean);
        }
        leftAdapter.setDatas(leftList);
        leftAdapter.notifyDataSetChanged();

        if (isShow) {
            show.setVisibility(View.VISIBLE);
            no.setVisibility(View.GONE);
            word.setVisibility(View.VISIBLE);
        } else {
            show.setVisibility(View.GONE);
            no.setVisibility(View.VISIBLE);
            word.setVisibility(View.INVISIBLE);
        }

        word.setText(mWordReses.get(0).word);
        preparePlayer(classPath + "/" + mWordReses.get(0).mp3);
        wordPic.setImageURI("file://" + classPath + "/" + mWordReses.get(0).img);
        sound.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClassItemCLick(int position, String bookDir) {
        dismissPop();
        if (mBooks == null) return;
        mUnitsList = null;
        mClickVoice = "";

        classPath = Constant.flashCardDownloadPath + name + "/" + bookDir;
        File file2 = new File(classPath + "/" + 1 + ".JSON");
        String fileInfo1 = FileUtil.getFileInfo(file2);
        String replace1 = fileInfo1.replace("\r\n", "");
        Gson gson1 = new GsonBuilder()
                .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.create())
                .create();
        FlashCardWordJson flashCardWordJson = gson1.fromJson(replace1, FlashCardWordJson.class);
        mUnitsList =flashCardWordJson.units;
        classSpinner.setText(flashCardWordJson.bookTitle);


        if (mUnitsList != null) {
            FlashCardWordJson.UnitsBean unitsBean = mUnitsList.get(0);
            mCurrentPosition = 0;
            leftList.clear();
            rightList.clear();
            unitSpinner.setText(unitsBean.unit);
            mWordReses = unitsBean.words;

            for (FlashCardWordJson.UnitsBean.WordsBean wordsBean : mWordReses) {
                leftList.add(wordsBean);
            }
            leftAdapter.setDatas(leftList);
            leftAdapter.notifyDataSetChanged();

            if (isShow) {
                show.setVisibility(View.VISIBLE);
                no.setVisibility(View.GONE);
                word.setVisibility(View.VISIBLE);
            } else {
                show.setVisibility(View.GONE);
                no.setVisibility(View.VISIBLE);
                word.setVisibility(View.INVISIBLE);
            }

            word.setText(mWordReses.get(0).word);
            preparePlayer(classPath + "/" + mWordReses.get(0).mp3);
            wordPic.setImageURI("file://" + classPath + "/" + mWordReses.get(0).img);
            sound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closes whichever popups exist. References are kept after dismissal, so this may call dismiss
     * on a popup that is no longer showing.
     */
    public void dismissPop() {
        if (unitPop != null) {
            unitPop.dismiss();
        }

        if (partPop != null) {
            partPop.dismiss();
        }

        if (classPop != null) {
            classPop.dismiss();
        }
    }

    /**
     * Builds a new source for each call. prepare replaces whatever was loaded and
     * setPlayWhenReady(true) starts playback as soon as it is buffered. Handing the player to
     * mPlayerControl is what lets the next button and onDestroyView pause it. Without a player,
     * the source is built and dropped.
     */
    public void preparePlayer(String path) {
        MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(path),
                mDataSourceFactory, mExtractorsFactory, null, null);
        if (mPlayer != null) {
            mPlayer.prepare(mediaSource);
            mPlayer.setPlayWhenReady(true);
            mPlayerControl.setExoPlayer(mPlayer);
        }
    }


    @Override
    public void onLeftWordsItemClick(FlashCardWordJson.UnitsBean.WordsBean wordsBean) {
        if (isShow) {
            show.setVisibility(View.VISIBLE);
            no.setVisibility(View.GONE);
            word.setVisibility(View.VISIBLE);
        } else {
            show.setVisibility(View.GONE);
            no.setVisibility(View.VISIBLE);
            word.setVisibility(View.INVISIBLE);
        }

        word.setText(wordsBean.word);
        preparePlayer(classPath + "/" + wordsBean.mp3);
        wordPic.setImageURI("file://" + classPath + "/" + wordsBean.img);
        mClickVoice = wordsBean.mp3;
    }

    /**
     * Starts as null, which TextUtils.isEmpty treats like "", so the sound button plays the
     * current card.
     */
    private String mClickVoice;

    @Override
    public void onLearnWordsItemClick(FlashCardWordJson.UnitsBean.WordsBean wordsBean) {
        if (isShow) {
            show.setVisibility(View.VISIBLE);
            no.setVisibility(View.GONE);
            word.setVisibility(View.VISIBLE);
        } else {
            show.setVisibility(View.GONE);
            no.setVisibility(View.VISIBLE);
            word.setVisibility(View.INVISIBLE);
        }

        word.setText(wordsBean.word);
        preparePlayer(classPath + "/" + wordsBean.mp3);
        wordPic.setImageURI("file://" + classPath + "/" + wordsBean.img);
        mClickVoice = wordsBean.mp3;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, and
     * handleMessage runs on that thread. As a non-static inner class it keeps a reference to this
     * fragment.
     */
    private MyHandler mHandler = new MyHandler();

    class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Treats message code 200 as a failed download: it prints msg.obj, shows a toast
                // with the application context and closes the progress dialog. Every other code is
                // ignored.
                case 200:
                    System.out.println(msg.obj);
                    Toast.makeText(BigApplication.getApplication(), "文件下载异常,请稍后重试", Toast.LENGTH_LONG).show();
                    dismisDownloadProgress();
                    break;
                default:
                    break;
            }
        }
    }
}

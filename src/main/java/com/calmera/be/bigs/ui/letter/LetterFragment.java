/*
 * Shows the letters that can be sent in a list and the chosen letter's title, book and content,
 * and sends the chosen one through the presenter. When a list arrives through
 * setAvaiableLetterList, the first entry is selected through onLetterItemClick. That stores its
 * id, disables the send button and asks the presenter for the details. setLetterInfo then fills in
 * the text and enables the button again. A send click passes the stored id to sendLetter, and
 * onSendSuccess shows a toast and leaves the screen. The presenter is subscribed in onResume and
 * unsubscribed in onPause.
 */
package com.calmera.be.bigs.ui.letter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import com.calmera.be.bigs.bean.AvailableLetterListJson;
import com.calmera.be.bigs.bean.LetterInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Lets the teacher pick one of the available parent letters, read it and send it to the room.
 * The first letter of the list is shown at start, as the list highlights it.
 */
public class LetterFragment extends Fragment implements LetterContract.View,
        LeftAdapter.OnLetterItemClickListener {

    /**
     * Set through setPresenter and used in onResume, onPause and both click handlers, so it must
     * be set before the fragment first resumes.
     */
    private LetterContract.Presenter mPresenter;
    /**
     * Created in initView, so it is null until onCreateView runs; showProgress and dismissProgress
     * check for null for that reason.
     */
    private ProgressDialog progressDialog;

    private SimpleDraweeView ivBg;
    private ImageButton ibBack;
    private Button btnSend;
    private RecyclerView rvLetters;
    private TextView tvLetterTitle;
    private TextView tvLetterBook;
    private TextView tvLetterContent;

    /**
     * Holds the list shown in rvLetters; its item clicks come back to onLetterItemClick because
     * this fragment is registered as its listener.
     */
    private LeftAdapter mLeftAdapter;
    /**
     * Id of the letter chosen, which the send button sends once its details are shown.
     */
    private int mLetterId;

    /**
     * The arguments bundle is empty and nothing here reads it.
     */
    public static LetterFragment newInstance() {
        Bundle args = new Bundle();
        LetterFragment fragment = new LetterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(@NonNull LetterContract.Presenter presenter) {
        // A null presenter fails here with a NullPointerException rather than later in onResume.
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
        View root = inflater.inflate(R.layout.letter_frag, container, false);
        ivBg = (SimpleDraweeView) root.findViewById(R.id.iv_bg);
        ibBack = (ImageButton) root.findViewById(R.id.ib_back);
        btnSend = (Button) root.findViewById(R.id.btn_send);
        rvLetters = (RecyclerView) root.findViewById(R.id.rv_letters);
        tvLetterTitle = (TextView) root.findViewById(R.id.tv_letter_title);
        tvLetterBook = (TextView) root.findViewById(R.id.tv_letter_book);
        tvLetterContent = (TextView) root.findViewById(R.id.tv_letter_content);
        // initView uses the views found above, so it has to run after those lookups.
        initView();
        return root;
    }

    private void initView() {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCanceledOnTouchOutside(false);
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");

        // The back button acts like the system back press.
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });

        mLeftAdapter = new LeftAdapter(getActivity());
        mLeftAdapter.setOnLetterItemClickListener(this);
        rvLetters.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvLetters.setAdapter(mLeftAdapter);

        // Sends whatever id mLetterId holds at click time, which is the last letter selected.
        RxView.clicks(btnSend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                mPresenter.sendLetter(mLetterId);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, paired with unsubscribe in onPause.
        mPresenter.subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
        // Closes any open progress dialog so it does not stay on screen while the fragment is
        // paused.
        dismissProgress();
    }

    @Override
    public void showProgressIndicator() {

    }

    @Override
    public void showError() {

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
    public void showProgress(String s) {
        // Does nothing while a dialog is already showing, so a second call does not change the
        // message shown.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(s);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        // Does nothing when no dialog is showing, so onPause can call it every time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setAvaiableLetterList(List<AvailableLetterListJson.LetterListBean> letterListBeen) {
        // Null and empty lists are handled alike. The adapter gets a fresh empty list, the title
        // shows a placeholder message, the other texts are cleared and send is disabled.
        if (letterListBeen == null || letterListBeen.isEmpty()) {
            mLeftAdapter.setDatas(new ArrayList<AvailableLetterListJson.LetterListBean>());
            mLeftAdapter.notifyDataSetChanged();
            tvLetterTitle.setText("暂无可发送的家长信");
            tvLetterBook.setText("");
            tvLetterContent.setText("");
            btnSend.setEnabled(false);
            return;
        }
        mLeftAdapter.setDatas(letterListBeen);
        mLeftAdapter.notifyDataSetChanged();
        // Selects the first letter. For example, a list with ids 7 then 9 stores 7 and asks the
        // presenter for its details.
        onLetterItemClick(letterListBeen.get(0).letterId);
    }

    @Override
    public void onLetterItemClick(int letterId) {
        mLetterId = letterId;
        // Stays disabled until setLetterInfo shows this letter, so send cannot fire while the
        // previous letter's text is still on screen.
        btnSend.setEnabled(false);
        mPresenter.setLetterInfo(letterId);
    }

    @Override
    public void setLetterInfo(LetterInfo letterInfo) {
        tvLetterTitle.setText(letterInfo.title);
        tvLetterBook.setText(letterInfo.book);
        tvLetterContent.setText(letterInfo.letterContent);
        // Re-enables send only after the chosen letter's title, book and content are in place.
        btnSend.setEnabled(true);
    }

    /**
     * Back to the teacher screen, whose letter list then shows the letter sent.
     */
    @Override
    public void onSendSuccess() {
        // Uses the application context, so the toast does not depend on the activity that is
        // closed on the next line.
        Toast.makeText(BigApplication.getApplication(), "发送成功", Toast.LENGTH_SHORT).show();
        getActivity().onBackPressed();
    }
}

/*
 * Shows the user's messages in a RecyclerView, lets the user choose some for deletion, and opens a
 * detail screen for a tapped message. It is the view half of a presenter pair. setPresenter must
 * run before onCreateView, because initView calls loadMessageJson on the presenter. The presenter
 * then calls back showMessageItem, deletMsg, setLetterInfo and the progress methods. mList holds
 * the shown messages in reverse of server order, and mDeleteList holds the selection the adapter
 * last reported. The delete button turns that selection into a comma-separated id string for the
 * presenter.
 */
package com.calmera.be.bigs.ui.message;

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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LetterInfo;
import com.calmera.be.bigs.bean.MessageJson;
import com.calmera.be.bigs.ui.recommeddetail.RecommedDetailActivity;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.common.base.Preconditions;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MessageFragment extends Fragment implements MessageContract.View, MessageAdapter.OnItemClickIistener {

    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.iv_delete_msg)
    ImageView ivDeleteMsg;
    @Bind(R.id.title)
    PercentRelativeLayout title;
    @Bind(R.id.msg_list)
    RecyclerView msgList;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.percentRelativeLayout)
    PercentRelativeLayout percentRelativeLayout;
    @Bind(R.id.tv_subject)
    TextView tvTittle;
    private MessageAdapter mAdapter;
    /**
     * This stays null until the adapter first calls onDeleteClick, and while it is null the delete
     * button does nothing.
     */
    private List<MessageJson.MessagesBean> mDeleteList;
    private MessageContract.Presenter mPresenter;
    /**
     * showMessageItem appends to this list and deletMsg removes from it. The adapter is handed
     * this same list object.
     */
    private List<MessageJson.MessagesBean> mList = new ArrayList<>();
    private ProgressDialog progressDialog;

    public static MessageFragment newInstance() {
        Bundle args = new Bundle();
        MessageFragment fragment = new MessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.message_frg, container, false);
        // Binding must come before initView, because initView uses the @Bind fields.
        ButterKnife.bind(this, root);
        initView();
        return root;
    }

    private void initView() {
        // The dialog cannot be cancelled by the back key or by an outside touch, so it stays up
        // until dismissProgress runs.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        TypefaceUtil.getcTypeface(getActivity());
        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getActivity().onBackPressed();
            }
        });
        msgList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MessageAdapter(getContext());
        mAdapter.setOnClickListener(this);
        msgList.setAdapter(mAdapter);
        // This needs mPresenter to have been set through setPresenter already. The list fills
        // later, when the presenter calls showMessageItem.
        mPresenter.loadMessageJson();
        RxView.clicks(ivDeleteMsg).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Nothing is sent until the adapter has reported a selection and the list is
                // non-empty. A reported but empty selection still sends an empty id string.
                if (mDeleteList == null||mList.size()<=0)
                    return;
                StringBuffer sb = new StringBuffer();
                // The ids are joined with commas and no trailing comma. For example, ids 5, 9 and
                // 12 give "5,9,12".
                for (int i = 0; i < mDeleteList.size(); i++) {
                    MessageJson.MessagesBean messagesBean = mDeleteList.get(i);
                    if (i == mDeleteList.size() - 1) {
                        sb.append(messagesBean.messageId);
                    } else {
                        sb.append(messagesBean.messageId + ",");
                    }
                }
                mPresenter.deleteMsg(sb.toString());
            }
        });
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
        return false;
    }

    @Override
    public void showMessageItem(MessageJson messageJson) {
        // The messages are appended in reverse order, so the server's last message comes first.
        // For example, [a, b, c] is appended as c, b, a.
        for (int i = 0; i < messageJson.messages.size(); i++)
            mList.add(messageJson.messages.get(messageJson.messages.size() - i - 1));
        mAdapter.setList(mList);
        mAdapter.clearList();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deletMsg() {
        // Each selected message is removed from mList by equals. The presenter calls this only
        // after the server reports "Success".
        for (MessageJson.MessagesBean mMesBean : mDeleteList)
            mList.remove(mMesBean);
        mAdapter.setList(mList);
        mAdapter.clearList();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLetterInfo(LetterInfo letterInfo) {
        // This opens the detail screen with type "parentsLetter" and the text of the fetched
        // letter.
        startActivity(MessageDetailActivity.getStartIntent(getActivity(), "parentsLetter", letterInfo.letterContent));
    }

    @Override
    public void setPresenter(@NonNull MessageContract.Presenter presenter) {
        // Guava's checkNotNull throws a NullPointerException on null, so mPresenter is never null
        // after this call returns.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public Activity getActivityContext() {
        return getActivity();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Clearing the presenter's subscriptions stops pending requests from calling back into
        // this view after its fields are unbound.
        mPresenter.unsubscribe();
    }

    @Override
    public void onItemClick(List<MessageJson.MessagesBean> messagesBeanList, int position) {
        // position is used as an index, so it must lie in 0..messagesBeanList.size()-1. A null
        // type throws here. "parentsLetter" fetches the letter first; the other types open a
        // screen directly.
        if (messagesBeanList.get(position).type.equals("recommend")) {
            startActivity(RecommedDetailActivity.getStartIntent(getActivity(), messagesBeanList, position));
        } else if (messagesBeanList.get(position).type.equals("parentsLetter")) {
            mPresenter.getLetterInfo(messagesBeanList.get(position).letterId);
        } else {
            startActivity(MessageDetailActivity.getStartIntent(getActivity(), messagesBeanList.get(position).type, messagesBeanList.get(position).content));
        }
    }

    @Override
    public void onDeleteClick(List<MessageJson.MessagesBean> deleteList) {
        // This stores the adapter's list reference, not a copy, and the delete button reads it at
        // click time.
        mDeleteList = deleteList;
    }


    @Override
    public void showLoadingProgress(String msg) {
        // The dialog is shown only if it is not already visible, so a second call while it is
        // showing keeps the first message.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    @Override
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // mAdapter is still null if onCreateView never ran.
        if (mAdapter != null) {
            mAdapter.clearList();
            mAdapter.notifyDataSetChanged();
        }
        dismissProgress();
    }
}

/*
 * Fills a RecyclerView with message rows, each showing a type-specific icon, a sender line, a
 * formatted time and the body. A row shows an unread dot when its send time is later than the
 * stored "messageTime". Clicks on the delete toggle and on the row go to the OnItemClickIistener.
 * Invitation rows can be answered: commitInvitation gets a login ticket, posts the reply and, on
 * success, writes the new status into mList so later binds show the result. The delete selection
 * in mDeleteList is kept across setList calls and is emptied only by clearList.
 */
package com.calmera.be.bigs.ui.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.MessageJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.util.TimeUtil;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {

    /**
     * Values sent as the "reply" request parameter in commitInvitation, and compared there to
     * choose the refused or agreed result.
     */
    private static final int REFUSE = 0;
    private static final int AGREE = 1;

    /**
     * The adapter's own list. setList refills this list in place, so the list reference handed out
     * through onItemClick stays the same object.
     */
    private List<MessageJson.MessagesBean> mList = new ArrayList<>();
    private Context context;
    @Inject
    DataRepository mDataRepository;
    private OnItemClickIistener mListener;
    public int isDelete = 0;
    /**
     * Beans the user has ticked for deletion. Membership uses MessagesBean's equals, and the same
     * list object is passed to onDeleteClick on every toggle.
     */
    private List<MessageJson.MessagesBean> mDeleteList = new ArrayList<>();
    /**
     * Set by the success callback in commitInvitation, as the row's new status: 1 after an
     * agreement, 2 after a refusal.
     */
    private int disposeType;
    /**
     * The "messageTime" saved at the previous visit, read before this visit's list saves a new
     * one; 0 when the list was never shown.
     */
    private long mReadTime;

    /**
     * Injection must happen before the repository read on the next line, because mDataRepository
     * is null until inject returns.
     */
    public MessageAdapter(Context context) {
        this.context = context;
        BigApplication.getApplication().getDataManagerComponent().inject(this);
        String readTime = mDataRepository.getString("messageTime");
        mReadTime = TextUtils.isEmpty(readTime) ? 0 : Long.parseLong(readTime);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching it gives the row the parent's layout
        // params, and leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msg_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Typeface typeface = TypefaceUtil.getcTypeface(context);
        Typeface typefaceEn = TypefaceUtil.geteTypeface(context);
        holder.msgDesc.setTypeface(typeface);
        holder.time.setTypeface(typefaceEn);
        holder.msgFrom.setTypeface(typeface);
        holder.msgDesc.setTypeface(typeface);
        //不同的类型显示不同的icon
        final MessageJson.MessagesBean messagesBean = mList.get(position);
        String senderName = messagesBean.senderName;
        // Only messages sent strictly after the previous visit show the unread dot; an equal
        // time counts as read.
        if (messagesBean.sendTime > mReadTime) {
            holder.msgDot.setVisibility(View.VISIBLE);
        } else {
            holder.msgDot.setVisibility(View.GONE);
        }


        // Redone on every bind because holders are recycled, so the icon must reflect the
        // selection of the bean now at this position.
        if (mDeleteList.contains(messagesBean)) {
            holder.isDelete.setImageResource(R.drawable.delete_selected);
        } else {
            holder.isDelete.setImageResource(R.drawable.delete_not_selected);
        }
        // commitInvitation returns before the server answers, so this refresh still binds the old
        // status. The result appears only when onNext changes the status.
        RxView.clicks(holder.agree).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                commitInvitation(AGREE, position, messagesBean.messageId, holder);
                MessageAdapter.this.notifyDataSetChanged();
            }
        });

        RxView.clicks(holder.refuse).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                commitInvitation(REFUSE, position, messagesBean.messageId, holder);
                MessageAdapter.this.notifyDataSetChanged();
            }
        });

        // Puts the message's activation code on the clipboard as plain text under the label
        // "Simple test", then confirms with a toast on the application context.
        RxView.clicks(holder.copyCode).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //获取剪切板管理器
                ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                //设置内容到剪切板
                ClipData mClipData = ClipData.newPlainText("Simple test", messagesBean.activationCode);
                mClipboardManager.setPrimaryClip(mClipData);
                Toast.makeText(BigApplication.getApplication(), "激活码已复制", Toast.LENGTH_SHORT).show();
            }
        });
        // Recycled holders may still show another row's sender, buttons, result text or copy icon,
        // so everything is reset to the default state first. Each case below then turns on only
        // what its type needs.
        holder.msgFrom.setText("");
        holder.ll.setVisibility(View.GONE);
        holder.replyResult.setVisibility(View.GONE);
        holder.copyCode.setVisibility(View.GONE);
        switch (messagesBean.type) {
            case "notice":
                if (!TextUtils.isEmpty(senderName)) {
                    holder.msgFrom.setText("来自" + senderName);
                }
                holder.icon.setImageResource(R.drawable.system_icon);
                break;
            case "recommend":
                if (!TextUtils.isEmpty(senderName)) {
                    holder.msgFrom.setText("来自" + senderName);
                }
                holder.icon.setImageResource(R.drawable.teacher_icon);
                break;
            case "invitation":
                if (!TextUtils.isEmpty(senderName)) {
                    holder.msgFrom.setText("来自" + senderName);
                }
                    // Status 0 means unanswered and shows the agree/refuse buttons. Status 1 shows
                    // the green agreed text, and any other value (for example 2) shows the red
                    // refused text.
                    if (messagesBean.status == 0) {
                        holder.ll.setVisibility(View.VISIBLE);
                        holder.replyResult.setVisibility(View.GONE);
                    } else {
                        if (messagesBean.status == 1) {
                            holder.replyResult.setText("已同意");
                            holder.replyResult.setTextColor(Color.parseColor("#A9CA50"));
                        } else {
                            holder.replyResult.setText("已拒绝");
                            holder.replyResult.setTextColor(Color.parseColor("#FC4D56"));
                        }
                        holder.replyResult.setVisibility(View.VISIBLE);
                        holder.ll.setVisibility(View.GONE);
                    }
                holder.icon.setImageResource(R.drawable.system_icon);
                break;
            case "promote":
                if (!TextUtils.isEmpty(senderName)) {
                    holder.msgFrom.setText("来自" + senderName);
                }
                holder.icon.setImageResource(R.drawable.system_icon);
                break;
            case "activationCode":
                // A codeStatus of "0" keeps the copy button hidden; any other value offers
                // copying.
                if (messagesBean.codeStatus.equals("0")) {
                    holder.copyCode.setVisibility(View.GONE);
                } else {
                    holder.copyCode.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(senderName)) {
                    holder.msgFrom.setText("来自" + senderName);
                }
                holder.icon.setImageResource(R.drawable.system_icon);
                break;
            case "parentsLetter":
                if (!TextUtils.isEmpty(senderName)) {
                    holder.msgFrom.setText("来自" + senderName);
                }
                holder.icon.setImageResource(R.drawable.teacher_icon);
                break;
            default:
                if (!TextUtils.isEmpty(senderName)) {
                    holder.msgFrom.setText("来自" + senderName);
                }
                holder.icon.setImageResource(R.drawable.system_icon);
                break;

        }

        // sendTime is first turned into a day string and then reformatted for display. If parsing
        // fails, the stack trace is printed and this bind leaves the time text unchanged.
        String day = TimeUtil.getData2(messagesBean.sendTime);
        try {
            holder.time.setText(TimeUtil.setTime(day));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.msgDesc.setText(mList.get(position).content);

        // Toggles this bean in the selection: indexOf finds the first equal entry and remove(int)
        // drops it, otherwise the bean is appended. The listener then gets the whole current
        // selection, and the refresh redraws every row's delete icon.
        RxView.clicks(holder.isDelete).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (mDeleteList.contains(messagesBean)) {
                    int i = mDeleteList.indexOf(messagesBean);
                    mDeleteList.remove(i);
                } else {
                    mDeleteList.add(messagesBean);
                }
                mListener.onDeleteClick(mDeleteList);
                MessageAdapter.this.notifyDataSetChanged();
            }
        });

        // mListener has no null check here, so setOnClickListener must be called before any row
        // can be tapped.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onItemClick(mList, position);

            }
        });
    }

    /**
     * Runs login and then replyInvitation on the io scheduler, and delivers the Status on the main
     * thread so onNext can touch views. The reply map carries userId, ticket, reply (0 or 1) and
     * messageId as strings. A failure reaches onError, which does nothing, so the row stays
     * unanswered.
     */
    public void commitInvitation(final int reply, final int position, final int messageId, final MyViewHolder holder) {
        mDataRepository.login().flatMap(new Func1<LoginJson, Observable<Status>>() {
            @Override
            public Observable<Status> call(LoginJson loginJson) {
                Map<String, String> options = new HashMap<>();
                options.put("userId", loginJson.userId() + "");
                options.put("ticket", loginJson.ticket());
                options.put("reply", reply + "");
                options.put("messageId", messageId + "");
                return mDataRepository.replyInvitation(options);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Status>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Status status) {
                        if (status.status().equals("Success")) {
                            // While the request ran, the holder may have been recycled or the list
                            // replaced. Example: the user answers row 3 and scrolls, and the
                            // holder now shows row 10. getLayoutPosition then returns 10, not 3,
                            // so the status is written to every bean with this messageId and all
                            // rows are rebound, rather than editing a holder that shows a
                            // different message.
                            if (holder.getLayoutPosition() != position || position >= mList.size()
                                    || mList.get(position).messageId != messageId) {
                                disposeType = reply == REFUSE ? 2 : 1;
                                for (MessageJson.MessagesBean bean : mList) {
                                    if (bean.messageId == messageId) {
                                        bean.status = disposeType;
                                    }
                                }
                                MessageAdapter.this.notifyDataSetChanged();
                                return;
                            }
                            // The holder still shows this message, so its views are updated in
                            // place. The bean's status is also updated so that a later bind shows
                            // the same result.
                            if (reply == REFUSE) {
                                disposeType = 2;
                                holder.replyResult.setText("已拒绝");
                                holder.replyResult.setTextColor(Color.parseColor("#FC4D56"));
                            } else {
                                disposeType = 1;
                                holder.replyResult.setText("已同意");
                                holder.replyResult.setTextColor(Color.parseColor("#A9CA50"));
                            }
                            holder.replyResult.setVisibility(View.VISIBLE);
                            holder.ll.setVisibility(View.GONE);
                            mList.get(position).status = disposeType;
                        } else {
                            // Maps known server error codes to toasts; any other message code
                            // shows nothing.
                            switch (status.message()) {
                                case "Message_NotFound":
                                    Toast.makeText(context, "消息不存在", Toast.LENGTH_SHORT).show();
                                    break;
                                case "Invitation_NotFound":
                                    Toast.makeText(context, "邀请不存在", Toast.LENGTH_SHORT).show();
                                    break;
                                case "Invitation_Replied":
                                    Toast.makeText(context, "邀请已处理", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen. It does not notify, so the caller must refresh the view after calling it.
     */
    public void setList(List<MessageJson.MessagesBean> list) {
        this.mList.clear();
        this.mList.addAll(list);
    }

    /**
     * Empties only the delete selection; mList is untouched, and no refresh is triggered.
     */
    public void clearList() {
        this.mDeleteList.clear();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Inner (non-static) class, so each holder keeps a reference to its adapter. ButterKnife.bind
     * in the constructor fills the annotated fields from the row view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.isDelete)
        ImageView isDelete;
        @Bind(R.id.icon)
        ImageView icon;
        @Bind(R.id.msg_from)
        TextView msgFrom;
        @Bind(R.id.msg_desc)
        TextView msgDesc;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.agree)
        ImageView agree;
        @Bind(R.id.refuse)
        ImageView refuse;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.reply_result)
        TextView replyResult;
        @Bind(R.id.item)
        LinearLayout item;
        @Bind(R.id.msg_dot)
        ImageView msgDot;
        @Bind(R.id.copy_code)
        ImageView copyCode;

        int resId = R.layout.msg_list_item;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Callbacks for the screen hosting the list: onDeleteClick receives the live selection after
     * each toggle, and onItemClick receives the full list and the tapped position.
     */
    public interface OnItemClickIistener {
        void onDeleteClick(List<MessageJson.MessagesBean> mDeleteList);

        void onItemClick(List<MessageJson.MessagesBean> mList, int position);

    }

    /**
     * mListener is called without a null check on delete toggles and row clicks, so this must be
     * set before the list accepts touches.
     */
    public void setOnClickListener(OnItemClickIistener listener) {
        mListener = listener;
    }
}

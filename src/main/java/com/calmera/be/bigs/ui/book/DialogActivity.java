/*
 * A dialog-sized activity in which the user enters an activation code for one book and submits it.
 * onCreate injects the repository, binds the views, pre-fills the code field from the clipboard,
 * reads the book id and name packed by getStartIntent, and then calls initView to wire the close
 * and send buttons. A send chains a login call into an activation request. The resulting
 * subscription is kept in mSendSubscription, so that repeated taps are ignored while a request is
 * running and onDestroy can cancel it. On success the activity returns result code 1 to its caller
 * and finishes.
 */
package com.calmera.be.bigs.ui.book;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.bean.LoginJson;
import com.calmera.be.bigs.bean.Status;
import com.calmera.be.bigs.data.DataRepository;
import com.jakewharton.rxbinding.view.RxView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DialogActivity extends FragmentActivity {

    /**
     * Set by DialogActivity_MembersInjector during the inject call in onCreate, and null before
     * it.
     */
    @Inject
    DataRepository mDataRepository;
    private String mBookName;
    private String mBookId;
    /**
     * Holds the latest activation request. When it is non-null and still subscribed, a send is in
     * progress.
     */
    private Subscription mSendSubscription;
    /**
     * These extra keys are shared by getStartIntent and onCreate, so both sides must use the same
     * constants.
     */
    private static final String BOOKNAME = "BOOKNAME";
    private static final String BOOKID = "bookId";
    @Bind(R.id.ib_close)
    ImageView ibClose;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.ib_send)
    ImageButton ibSend;
    @Bind(R.id.tv_center)
    TextView tvCenter;
    @Bind(R.id.rl_mid)
    PercentRelativeLayout rlMid;
    @Bind(R.id.tv_plus)
    TextView tvPlus;
    @Bind(R.id.contentFrame)
    PercentRelativeLayout contentFrame;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.ll_top)
    PercentLinearLayout llTop;

    /**
     * Both window dimensions are derived from the screen width. On a 1920-pixel-wide display the
     * window becomes (int)(1920*.5)=960 by (int)(1920*.4)=768 pixels.
     */
    @Override
    protected void onStart() {
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //按屏幕宽度的比例设置dialog的宽高
        getWindow().setLayout((int) (dm.widthPixels*.5), (int) (dm.widthPixels*.4));
        // 设置点击屏幕Dialog不消失
        this.setFinishOnTouchOutside(false);
        super.onStart();
    }
    @Override
    protected void onDestroy() {
        // Stops a pending activation, so its callbacks no longer deliver toasts or finish calls to
        // this activity after it is destroyed.
        if (mSendSubscription != null) {
            mSendSubscription.unsubscribe();
        }
        super.onDestroy();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.book_dialog);
        View decorView = getWindow().getDecorView();
        // These flags hide the navigation and status bars. IMMERSIVE_STICKY brings them back only
        // briefly after the user swipes from an edge.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        //注入
        ((BigApplication) getApplication()).getDataManagerComponent().inject(this);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // book_dialog layout.
        ButterKnife.bind(this);
        String result;
        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = mClipboardManager.getPrimaryClip();
        // Only the first clip item is read. With no clip, or a clip item that has no text, the
        // field is set to an empty string instead of null.
        if (mClipData != null) {
            ClipData.Item item = mClipData.getItemAt(0);
            CharSequence clipText = item.getText();
            result = clipText != null ? clipText.toString() : "";
        }else {
            result = "";
        }
        etCode.setText(result);
        // If the intent was not built by getStartIntent, these extras may be null. A null name
        // then appears in the title as " null ".
        mBookId = getIntent().getStringExtra(BOOKID);
        mBookName = getIntent().getStringExtra(BOOKNAME);
        initView();
    }
    /**
     * Builds the intent this activity expects: the name is shown in the title, and the id is sent
     * along with the code.
     */
    public static Intent getStartIntent(Context context,String sbookName, String sbookId){
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra(BOOKID,sbookId);
        intent.putExtra(BOOKNAME,sbookName);
        return intent;
    }

    /**
     * Must run after ButterKnife.bind and after mBookName is read, because it subscribes to bound
     * views and sets the title text.
     */
    public void initView() {
        //关闭界面
        RxView.clicks(ibClose).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DialogActivity.this.finish();
            }
        });
        tvCenter.setText(" "+mBookName+" ");

        //发送激活码
        RxView.clicks(ibSend).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Ignores taps while the previous request has not ended. Once onCompleted or
                // onError has run, the subscriber is unsubscribed, so the next tap can send again.
                if (mSendSubscription != null && !mSendSubscription.isUnsubscribed()) {
                    return;
                }
                // An empty code field does nothing: no request is made and no message is shown.
                if (!etCode.getText().toString().equals("")) {
                    CompositeSubscription mSubscriptions = new CompositeSubscription();
                    final Map<String, String> options = new HashMap<>();
                    // Login runs first. Its userId and ticket, together with the code and the book
                    // id, become the activation parameters. The code text is read when the login
                    // result arrives, not at the moment of the tap.
                    Subscription subscription = mDataRepository.login()
                            .flatMap(new Func1<LoginJson, Observable<Status>>() {
                                        @Override
                                        public Observable<Status> call(LoginJson loginJson) {
                                            options.put("userId", loginJson.userId() + "");
                                            options.put("ticket", loginJson.ticket());
                                            options.put("activationCode",etCode.getText().toString());
                                            options.put("bookId",mBookId);
                                            return mDataRepository.activeCode(options);
                                        }
                                    }
                            )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Subscriber<Status>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    Toast.makeText(DialogActivity.this, "激活失败,请检查网络后重试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onNext(Status status) {
                                    // Only the exact string "Success" counts as success. Result
                                    // code 1 is what tells the caller that activation succeeded.
                                    if (status.status().equals("Success")){
                                        DialogActivity.this.setResult(1);
                                        DialogActivity.this.finish();
                                        Toast.makeText(DialogActivity.this, "激活成功", Toast.LENGTH_SHORT).show();
                                    }else {
                                        // Known server message codes map to specific user
                                        // messages. Any code not listed falls through to the
                                        // generic contact-support message.
                                        switch (status.message()){
                                            case "ActivationCode_NotFound":
                                                Toast.makeText(DialogActivity.this, "激活码不存在", Toast.LENGTH_SHORT).show();
                                                break;
                                            case "ActivationCode_Used":
                                                Toast.makeText(DialogActivity.this, "激活码已被使用", Toast.LENGTH_SHORT).show();
                                                break;
                                            case "ActivationCode_Expired":
                                                Toast.makeText(DialogActivity.this, "激活码已过期", Toast.LENGTH_SHORT).show();
                                                break;
                                            case "Book_NotMatch":
                                                Toast.makeText(DialogActivity.this, "激活码与所选教材不匹配", Toast.LENGTH_SHORT).show();
                                                break;
                                            case "Book_Unspecified":
                                                Toast.makeText(DialogActivity.this, "未指定教材", Toast.LENGTH_SHORT).show();
                                                break;
                                            case "User_Mismatch":
                                                Toast.makeText(DialogActivity.this, "激活码不属于你", Toast.LENGTH_SHORT).show();
                                                break;
                                            default:
                                                Toast.makeText(DialogActivity.this, "激活出现问题,请联系客服", Toast.LENGTH_SHORT).show();
                                                break;
                                        }
                                    }
                                }
                            });
                    mSubscriptions.add(subscription);
                    // Stored so the in-flight check above and onDestroy can both reach this
                    // request.
                    mSendSubscription = subscription;
                }
            }
        });

    }
}

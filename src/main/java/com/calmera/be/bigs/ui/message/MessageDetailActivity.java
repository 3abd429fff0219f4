/*
 * Shows one message's full text with an icon chosen by its type. Callers build the launch Intent
 * with getStartIntent, which stores the type and content as extras. onCreate sets the layout,
 * binds the views, reads both extras and then calls initView. initView sets the background, wires
 * the back button to onBackPressed, makes the text scrollable and picks the icon by type.
 */
package com.calmera.be.bigs.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calmera.be.bigs.BaseNoNavigationActivity;
import com.calmera.be.bigs.R;
import com.calmera.be.bigs.util.TypefaceUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

public class MessageDetailActivity extends BaseNoNavigationActivity {

    private static final String TYPE = "type";
    private static final String CONTENT = "content";
    @Bind(R.id.iv_bg)
    SimpleDraweeView ivBg;
    @Bind(R.id.ib_back)
    ImageButton ibBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.icon)
    ImageView icon;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.seriesList)
    RelativeLayout seriesList;
    private String type;
    private String contentText;

    /**
     * The two extras written here are the only inputs onCreate reads, so a caller that builds the
     * Intent by hand must use the same "type" and "content" keys.
     */
    public static Intent getStartIntent(Context context, String type, String content) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(CONTENT, content);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail_message);


        ButterKnife.bind(this);
        // Read after ButterKnife.bind and before initView, because initView uses both the bound
        // views and these two values.
        type = getIntent().getStringExtra(TYPE);
        contentText = getIntent().getStringExtra(CONTENT);
        initView();
    }

    private void initView() {
        ivBg.setImageURI("res://com.calmera.be.bigs/2130837863");
        TypefaceUtil.getcTypeface(this);


        RxView.clicks(ibBack).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onBackPressed();
            }
        });

        // Lets long message text scroll inside the TextView itself.
        content.setMovementMethod(new ScrollingMovementMethod());

        // Same icon choice as MessageAdapter's rows, except that "parentsLetter" hides the icon
        // here. A type not listed leaves the layout's default icon.
        switch (type) {
            case "notice":
                icon.setImageResource(R.drawable.system_icon);
                break;
            case "recommend":
                icon.setImageResource(R.drawable.teacher_icon);
                break;
            case "invitation":
                icon.setImageResource(R.drawable.system_icon);
                break;
            case "promote":
                icon.setImageResource(R.drawable.system_icon);
                break;
            case "activationCode":
                icon.setImageResource(R.drawable.system_icon);
                break;
            case "parentsLetter":
                icon.setVisibility(View.GONE);
                break;
        }
        content.setText(contentText);
    }
}

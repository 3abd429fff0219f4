package com.calmera.be.bigs.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时: while counting, the send view shows the seconds left and cannot be clicked; at the
 * end it gets its own text back and is clickable again.
 */
public class CountDownTimerUtil extends CountDownTimer {

    private TextView mTextView;
    private CharSequence mText;

    /**
     * @param millisInFuture    length of the countdown, ms
     * @param countDownInterval tick, ms
     */
    public CountDownTimerUtil(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        mTextView.setText(mText);
        mTextView.setClickable(true);
    }
}

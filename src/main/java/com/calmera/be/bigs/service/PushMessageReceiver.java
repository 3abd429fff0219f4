package com.calmera.be.bigs.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

/**
 * Gets JPush's custom messages and hands each on to the home screen, which lights its message
 * dot on {@code com.ning.myapplication.MESSAGE_RECEIVED_ACTION}.
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Intent msgIntent = new Intent("com.ning.myapplication.MESSAGE_RECEIVED_ACTION");
            msgIntent.setPackage(context.getPackageName());
            msgIntent.putExtra("message", intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
            msgIntent.putExtra("extras", intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
            context.sendBroadcast(msgIntent);
        }
    }
}

/*
 * Catches any uncaught exception, logs it, schedules MainActivity to reopen one second later
 * through AlarmManager, then ends the process. getInstance gives the single shared handler, and
 * init must be called to register it.
 */
package com.calmera.be.bigs.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calmera.be.bigs.BigApplication;
import com.calmera.be.bigs.ui.main.MainActivity;

/**
 * 异常捕获统一
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	// CrashHandler实例
	private static CrashHandler instance;

	public static final String ISFIRST = "ISFIRST";

	private Context mContext;
	public static String EXTRA_NEED_LOGIN = "com.calmera.be.bigs.ui.main.MainActivity.EXTRA_NEED_LOGIN";

	// 获取CrashHandler实例
	public static synchronized CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	private CrashHandler() {
	}

	public void init(Context ctx) {
		// Replaces the process-wide default handler without keeping the previous one, so that one
		// is no longer called.
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		Log.e("CrashHandler", "Uncaught exception in thread " + thread.getName(), ex);
		// 创建对象
		Intent intent = new Intent(BigApplication.getApplication(), MainActivity.class);
		intent.putExtra(EXTRA_NEED_LOGIN, false);
		intent.putExtra(ISFIRST, false);
		// 使用标记
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// 延迟意图
		// 参数2：requestCode 请求码
		// 参数3：意图对象
		// 参数4：意图的标记
		PendingIntent restartIntent = PendingIntent.getActivity(BigApplication.getApplication(), 0, intent, 0);
		// 闹钟管理者
		AlarmManager mgr = (AlarmManager) BigApplication.getApplication()
				.getSystemService(Context.ALARM_SERVICE);
		// 参数1：类型
		// 参数2：触发时间
		mgr.set(AlarmManager.RTC, TimeUtil.getCurrentTimeMill() + 1000L, restartIntent);
		// Killing the process right after scheduling ends the crashed state at once; the alarm,
		// held by the system, then reopens MainActivity with both extras false.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}

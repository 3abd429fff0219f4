/*
 * Base RxJava subscriber for network calls. onStart shows a toast and calls onCompleted when the
 * network is down, and onError turns HTTP and socket failures into toast messages. A 401 also
 * clears the repository and its preferences and then launches MainActivity. onNext and onCompleted
 * are empty, so subclasses supply the real handling.
 */
package com.calmera.be.bigs;

import android.content.Context;
import android.widget.Toast;

import com.calmera.be.bigs.data.DataRepository;
import com.calmera.be.bigs.ui.main.MainActivity;
import com.calmera.be.bigs.util.NetworkUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public class BaseSubscriber<T> extends Subscriber<T> {

    /**
     * These are the HTTP status codes onError branches on; any other code falls to the default
     * case and shows nothing.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;
    private Context mContext;
    private DataRepository mDataRepository;
    private BaseView mBaseView;


    public BaseSubscriber(Context context, BaseView view, DataRepository repository) {
        this.mContext = context;
        this.mBaseView = view;
        this.mDataRepository = repository;
    }

    @Override
    public void onStart() {
        super.onStart();
        // When offline, a toast is shown and onCompleted is invoked directly, so a subclass's
        // completion logic runs even though no result arrived.
        if (!NetworkUtil.isNetworkConnected(BigApplication.getApplication())) {
            Toast.makeText(BigApplication.getApplication(),
                    "当前网络不可用，请检查网络情况", Toast.LENGTH_SHORT).show();
            onCompleted();
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // ex is built for every HTTP error, but only its message is used, for the toast; it is
            // not passed on.
            ResponeThrowable ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "登录信息已失效,请重新登录";
                    Toast.makeText(BigApplication.getApplication(), ex.message, Toast.LENGTH_SHORT).show();
                    // Clearing runs in this order: repository, then its preferences helper, then
                    // MainActivity is started with the flags true and false.
                    mDataRepository.clear();
                    mDataRepository.getDataPreferencesHelper().clear();
                    mContext.startActivity(
                            MainActivity.getStartIntent(BigApplication.getApplication(),
                                    true, false));
                    break;
                case REQUEST_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case SERVICE_UNAVAILABLE:
                    ex.message = "网络错误";
                    System.out.println(e);
                    Toast.makeText(BigApplication.getApplication(), ex.message, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        } else if (e instanceof SocketTimeoutException) {
            System.out.println(e);
            Toast.makeText(BigApplication.getApplication(), "连接超时", Toast.LENGTH_SHORT).show();
        } else if (e instanceof UnknownHostException) {
            Toast.makeText(BigApplication.getApplication(), "连接超时", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onNext(T t) {

    }

    /**
     * Error-kind constants that end up in ResponeThrowable.code.
     */
    class ERROR {
        public static final int HTTP_ERROR = 1003;
    }

    /**
     * Exception that wraps the cause with an error code and a public message field, which onError
     * fills.
     */
    public static class ResponeThrowable extends Exception {
        public int code;
        public String message;

        public ResponeThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }
    }
}

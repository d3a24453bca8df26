/*
 * Base RxJava observer for network calls that turns replies and failures into calls to success or
 * error. onNext checks ResponseBean replies by code: 1 goes to success, -201 clears the stored
 * token and opens LoginActivity, and any other code goes to error. Values that are not
 * ResponseBean go straight to success. onError maps network, JSON and HTTP exceptions to a message
 * and usually passes it to error with Constants.APP_ERROR_CODE. Subclasses supply success and may
 * override error, which shows a toast by default.
 */
package com.ixvera.chuangweitatea.respository.observer;

import android.content.Intent;
import android.util.Log;

import com.ixvera.chuangweitatea.respository.domain.ResponseBean;
import com.ixvera.chuangweitatea.ui.activity.LoginActivity;
import com.ixvera.chuangweitatea.utils.BaseApplication;
import com.ixvera.chuangweitatea.utils.Constants;
import com.ixvera.chuangweitatea.utils.UIUtils;
import com.ixvera.chuangweitatea.utils.UserInfoUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class RxBaseObserver<T> implements Observer<T> {


    /**
     * Holds the last message built in onError. It is a field, so it keeps its value across calls
     * and is what gets logged at the end of onError.
     */
    private String error = "";


    public RxBaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T data) {
        if (data instanceof ResponseBean) {
            ResponseBean response = (ResponseBean) data;
            Log.d("----log----1", response.getCode() + ":" + response.getMsg());
            if (response.getCode() == 1) {
                // Only code 1 counts as success. For -201 neither success nor error is called, so
                // the subscriber gets no callback.
                success(data);
            } else if (response.getCode() == -201) {
                //TOKEN已过期，清除后跳转登录
                UserInfoUtils.saveUserToken(BaseApplication.context,"");
                Intent intent = new Intent();
                intent.setClass(BaseApplication.context, LoginActivity.class);
                // The application context is not an Activity, so Android needs
                // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.context.startActivity(intent);
            } else {
                error(response.getCode(), response.getMsg());
            }
        }else{
            success(data);
        }
    }


    @Override
    public void onError(Throwable e) {
        // Timeouts, refused connections and unknown hosts all get the same message.
        if (e instanceof TimeoutException || e instanceof SocketTimeoutException || e instanceof ConnectException || e instanceof UnknownHostException) {
            //处理超时和网络问题
            error = "网络请求超时";
            error(Constants.APP_ERROR_CODE, error);
        } else if (e instanceof JsonSyntaxException) {
            error = "Json 解析出错" + e.getMessage();
            //此处对解析 Json数据出错通用的处理
            error(Constants.APP_ERROR_CODE, error);
        } else if (e instanceof HttpException) {
            //服务端返回TOKEN 过期等错误处理
            if (((HttpException) e).response().code() == -201) {
                //TOKEN过期
                error = "Token 过期";
            }else{
                error(Constants.APP_ERROR_CODE, e.getMessage());
            }
        } else {
            // An error without a message is named by its type, as the log below needs a message.
            error = e.getMessage() == null ? e.toString() : e.getMessage();
            error(Constants.APP_ERROR_CODE, error);
        }

        Log.i(Constants.ERROR_LOG_KEY, error);
    }


    @Override
    public void onComplete() {
    }

    protected abstract void success(T data);

    /**
     * Both branches show the message as a toast, so the code only matters to subclasses that
     * override this method.
     */
    protected void error(int code, String error) {
        if(Constants.APP_ERROR_CODE==code){
            UIUtils.showToast(error);
        }else{
            UIUtils.showToast(error);
        }
    }
}

/*
 * Turns any Throwable from a request into an ApiException with a code and a display message. HTTP
 * failures keep their status code and server results keep the server code. Parse and connection
 * failures map to ErrorType codes. For two server codes it also acts on the UI through
 * WoxingApplication.activitys: -1 clears preferences and sends every screen to LoginActivity, and
 * -2 shows the message as a toast.
 */
package com.evdafen.wowo.mvp.mvp.exception;

import android.app.Activity;
import android.content.Intent;
import android.net.ParseException;
import android.text.TextUtils;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.welcome.activity.LoginActivity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionEngine {

    private static final int UNAUTHORIZED = 401;//失败
    private static final int FORBIDDEN = 403;//失败
    private static final int NOT_FOUND = 404;//失败
    private static final int REQUEST_TIMEOUT = 408;//失败
    private static final int INTERNAL_SERVER_ERROR = 500;//失败
    private static final int BAD_GATEWAY = 502;//失败
    private static final int SERVICE_UNAVAILABLE = 503;//失败
    private static final int GATEWAY_TIMEOUT = 504;//失败

    private static final int FAIL = 0;

    /**
     * Branches are tested in order, so a Throwable matching none falls through to UNKONW; e.g. a
     * SocketTimeoutException gets 1002 and "网络连接失败".
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, httpException.code());
            String errorMessage = e.getMessage();
            // A null or empty exception message falls back to the fixed network-error text.
            ex.message = TextUtils.isEmpty(errorMessage) ?  "网络错误": errorMessage;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            ex = new ApiException(resultException, resultException.code);
            ex.message = resultException.message;
            switch (resultException.code) {
                case ErrorType.登录失败:
                    try {
                        //登录失败
                        for (Activity ax : WoxingApplication.activitys) {
                            if (ax instanceof LoginActivity) {
                                continue;
                            }
                            ToastUtil.setToastContextShort(resultException.message, ax);
                            SpUtils.clear();
                            SpUtils.put(WoxingApplication.Introduce, true);
                            ax.startActivity(new Intent(ax, LoginActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        }
                        // Finishing happens in a separate pass, after all launches were issued.
                        // Any failure in either pass is printed and swallowed, so an ApiException
                        // is still returned.
                        for (Activity ax : WoxingApplication.activitys) {
                            if (ax instanceof LoginActivity) {
                                continue;
                            }
                            ax.finish();
                        }
                    } catch (Exception t) {
                        t.printStackTrace();
                    }

                    break;
                case ErrorType.普通错误:
                    try {
                        //普通错误
                        List<Activity> activity = WoxingApplication.activitys;

                        // The last entry of the list is the toast context; an empty list throws
                        // inside the try, and no toast appears.
                        ToastUtil.setToastContextShort(ex.message, activity.get(activity.size() - 1));
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }

                    break;
                default:
                    break;
            }
        } else if (e instanceof JSONException
                || e instanceof ParseException) {    //解析数据错误
            // ParseException here is the android.net one imported above.
            ex = new ApiException(e, ErrorType.PARSE_ERROR);
            ex.message = "JSON解析错误";
        } else if (e instanceof UnknownHostException
                || e instanceof ConnectException
                || e instanceof SocketTimeoutException
                || e instanceof ConnectTimeoutException) { //连接网络错误
            ex = new ApiException(e, ErrorType.NETWORK_ERROR);
            ex.message = "网络连接失败";
        } else {    //未知错误
            ex = new ApiException(e, ErrorType.UNKONW);
            ex.message = "请检查网络";
        }
        return ex;
    }
}

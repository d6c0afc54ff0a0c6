/*
 * Plain holder for one reply; T fixes the payload type per call.
 */
package com.evdafen.wowo.mvvm.bean;

/** Reply envelope of RetrofitApiService: {"code":0,"msg":"..","data":..}. */
public class ResponModel<T> {
    public int code;
    public String msg;
    public T data;
}

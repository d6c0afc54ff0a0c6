/*
 * Gson fills these public fields, and CommonTransformer checks code and passes on data.
 */
package com.evdafen.wowo.mvp.mvp.base;

/** v3 reply envelope: {"code":0,"msg":"..","data":..}. */
public class BaseHttpResult<T> {
    public int code;
    public String msg;
    public T data;
}

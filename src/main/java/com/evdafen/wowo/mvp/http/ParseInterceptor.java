/*
 * OkHttp interceptor that lets subclasses rewrite response text. intercept forwards the request
 * and reads the body of any response that has a content type as a string. It passes that string
 * through the abstract decrypt(String) hook and wraps it in a new body with the same media type.
 * Subclasses supply the string transforms in encrypt and decrypt.
 */
package com.evdafen.wowo.mvp.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

/**
 * 解析拦截器
 */

public abstract class ParseInterceptor implements Interceptor {


    public abstract String encrypt(String str);

    public abstract String decrypt(String str);

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        // The request goes out unmodified; only the response passes through the hook.
        return decrypt(chain.proceed(request));
    }

    private Response decrypt(Response response) {
        try {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                MediaType mediaType = responseBody.contentType();
                // A response without a content type is returned untouched.
                if (mediaType != null) {
                    // string() reads the whole body, which can be consumed only once, so a
                    // replacement body has to be built.
                    String responseString = responseBody.string();
                    //解密对应的方法
                    try {
                        // If the hook throws, the original text is kept and still rewrapped.
                        responseString = decrypt(responseString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ResponseBody body = ResponseBody.create(mediaType, responseString);
                    return response.newBuilder().body(body).build();
                }
            }
        } catch (Exception e) {
        }
        return response;
    }

    private Request encrypt(Request request) {
        try {
            RequestBody requestBody = request.body();
            //文件上传的不解析
            if (requestBody.contentType().toString().contains("multipart/form-data")) {
                return request;
            }
            Buffer sink = new Buffer();
            requestBody.writeTo(sink);
            String oldParamsJson = sink.readUtf8();
            //加密对应的方法
            oldParamsJson=encrypt(oldParamsJson);
            RequestBody newBody = RequestBody.create(requestBody.contentType(), oldParamsJson);
            request = request.newBuilder().method(request.method(), newBody).build();
            return request;
        } catch (Exception e) {
            e.printStackTrace();
            return request;
        }
    }
}

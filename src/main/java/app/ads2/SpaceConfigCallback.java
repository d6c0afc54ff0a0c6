/*
 * Adapts an OkHttp callback to SpaceConfigListener. Transport failures go straight to onFail. A
 * successful response with a body is parsed from its bytes into a space config response. A
 * non-success status becomes a ServerException with its code and message, and parse errors also go
 * to onFail.
 */
package app.ads2;

import com.tapsdk.tapad.ServerException;
import com.tapsdk.tapad.group.entities.DirichletSdk$SpaceConfigResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 获取广告位配置接口回调
 */
public final class SpaceConfigCallback implements Callback {
    
    public final SpaceConfigListener listener;

    public interface SpaceConfigListener {
        /**
         * 请求广告位配置成功
         * @param response 广告位配置信息
         */
        void onSuccess(DirichletSdk$SpaceConfigResponse response);
        
        /**
         * 请求广告位配置失败
         * @param e 异常
         */
        void onFail(Exception e);
    }

    public SpaceConfigCallback(SpaceConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (listener != null) {
            listener.onFail(e);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // With no listener, nothing is parsed.
        if (listener == null) {
            return;
        }
        try {
            // Parsing needs a 2xx status and a non-null body.
            if (response.isSuccessful() && response.body() != null) {

                DirichletSdk$SpaceConfigResponse spaceConfigResponse = DirichletSdk$SpaceConfigResponse
                        .y(response.body().bytes());

                listener.onSuccess(spaceConfigResponse);

            } else {
                listener.onFail(new ServerException(response.code(), response.message()));
            }
        } catch (Exception e) {
            listener.onFail(e);
        } finally {
            // The body is closed after parsing, whether it succeeded or threw.
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }
    }
}

package app.picture.engine;

import android.content.Context;

import listener.UriCallback;

/**
 * @desc: 沙盒文件引擎
 */
public interface SandboxFileEngine {

    /**
     * Copies sourcePath into the sandbox of appPackageName and reports through the callback.
     */
    void copyToSandbox(Context context, String sourcePath, String appPackageName, UriCallback callback);

}

/*
 * Contract for copying a source path into sandbox storage for a package, reporting the result
 * through a key-value callback.
 */
package app.picture.engine;

import android.content.Context;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * @desc: 沙盒文件引擎
 */
public interface SandboxFileEngine {

    void copyToSandbox(Context context, String sourcePath, String appPackageName, OnKeyValueResultCallbackListener callback);

}

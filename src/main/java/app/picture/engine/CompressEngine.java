/*
 * Deprecated contract that takes a list of LocalMedia items and hands the resulting list back
 * through an OnCallbackListener instead of returning it.
 */
package app.picture.engine;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnCallbackListener;

import java.util.ArrayList;

/**
 * @desc: 图片压缩引擎
 */
@Deprecated
public interface CompressEngine {

    void compress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> listener);
}

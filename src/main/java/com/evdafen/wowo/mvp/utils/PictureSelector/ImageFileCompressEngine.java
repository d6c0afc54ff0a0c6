/*
 * Compresses selected images with Luban and reports each one back to the picture selector as a
 * pair: the source URI string and the compressed file path, with null as the path when that image
 * fails. The callback index maps back into source, so the load order must match the source order.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 自定义压缩引擎（Luban）：每张图压缩完后以 源路径 -> 压缩路径 回调，失败时压缩路径为 null
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        Luban.Builder builder = Luban.with(context).ignoreBy(100);
        for (Uri uri : source) {
            // file URIs are passed as plain paths; other schemes, such as content URIs, go in as
            // their full string.
            builder.load("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        }
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(int index, File file) {
                if (call != null) {
                    call.onCallback(source.get(index).toString(), file.getAbsolutePath());
                }
            }

            @Override
            public void onError(int index, Throwable e) {
                if (call != null) {
                    call.onCallback(source.get(index).toString(), null);
                }
            }
        }).launch();
    }
}

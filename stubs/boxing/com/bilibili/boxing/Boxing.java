// Stand-in for Boxing's entry point: opens the picker activity with the config and reads the picked media back.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import java.util.ArrayList;

public class Boxing {
    public static final String EXTRA_MULTI = "com.bilibili.boxing.multi";
    public static final String EXTRA_MAX = "com.bilibili.boxing.max";
    public static final String EXTRA_CROP_DEST = "com.bilibili.boxing.crop_dest";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.result";

    private final BoxingConfig config;
    private Intent intent;

    protected Boxing(BoxingConfig config) { this.config = config; }

    public static Boxing of(BoxingConfig config) { return new Boxing(config); }

    public Boxing withIntent(Context context, Class<?> cls) {
        intent = new Intent(context, cls)
                .putExtra(EXTRA_MULTI, config.getMode() == BoxingConfig.Mode.MULTI_IMG)
                .putExtra(EXTRA_MAX, config.getMaxCount());
        if (config.getCropOption() != null) intent.putExtra(EXTRA_CROP_DEST, config.getCropOption().getDestination());
        return this;
    }

    public void start(Activity activity, int requestCode) { activity.startActivityForResult(intent, requestCode); }

    public static ArrayList<BaseMedia> getResult(Intent data) {
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT);
        if (paths == null) return null;
        ArrayList<BaseMedia> list = new ArrayList<>();
        for (String p : paths) list.add(new BaseMedia(p));
        return list;
    }
}

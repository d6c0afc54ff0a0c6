// Stand-in for Boxing's IBoxingCrop: the app's crop step run after a single pick.
package com.bilibili.boxing.loader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import com.bilibili.boxing.model.config.BoxingCropOption;
import com.bilibili.boxing.model.entity.BaseMedia;

public interface IBoxingCrop {
    void onStartCrop(Context context, Fragment fragment, BoxingCropOption cropConfig, BaseMedia media, int requestCode);

    Uri onCropFinish(int resultCode, Intent data);
}

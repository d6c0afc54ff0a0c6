// Stand-in for PictureSelector's R8-renamed selector and models: each short name calls the served PictureSelector v3.11.1 method it stands for.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.view.ViewGroup;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import java.util.ArrayList;
import java.util.List;

public final class p_2 {
    private p_2() {}

    /** create */
    public static PictureSelector d(Context context) { return PictureSelector.create(context); }

    /** PictureSelectionModel under its R8 method names. */
    public static final class Gallery {
        private final PictureSelectionModel m;
        Gallery(PictureSelectionModel m) { this.m = m; }
        public Gallery d1(PictureSelectorStyle s) { m.setSelectorUIStyle(s); return this; }
        public Gallery o0(ImageEngine e) { m.setImageEngine(e); return this; }
        public Gallery d0(CropFileEngine e) { m.setCropEngine(e); return this; }
        public Gallery b0(CompressFileEngine e) { m.setCompressEngine(e); return this; }
        public Gallery c1(int selectionMode) { m.setSelectionMode(selectionMode); return this; }
        public Gallery u0(int maxSelectNum) { m.setMaxSelectNum(maxSelectNum); return this; }
        public Gallery b1(List<LocalMedia> selected) { m.setSelectedData(selected); return this; }
        public Gallery G0(OnPermissionDescriptionListener l) { m.setPermissionDescriptionListener(l); return this; }
        public Gallery F0(OnPermissionDeniedListener l) { m.setPermissionDeniedListener(l); return this; }
        public void forResult(OnResultCallbackListener<LocalMedia> l) { m.forResult(l); }
    }

    /** PictureSelectionPreviewModel under its R8 method names. */
    public static final class Preview {
        private final PictureSelectionPreviewModel m;
        Preview(PictureSelectionPreviewModel m) { this.m = m; }
        public Preview p(ImageEngine e) { m.setImageEngine(e); return this; }
        public Preview t(PictureSelectorStyle s) { m.setSelectorUIStyle(s); return this; }
        public Preview g(boolean zoomEffect, ViewGroup listView) { m.isPreviewZoomEffect(zoomEffect, listView); return this; }
        public Preview l(IBridgeViewLifecycle l) { m.setAttachViewLifecycle(l); return this; }
        public Preview r(OnInjectLayoutResourceListener l) { m.setInjectLayoutResourceListener(l); return this; }
        public Preview o(OnExternalPreviewEventListener l) { m.setExternalPreviewEventListener(l); return this; }
        public Preview q(OnInjectActivityPreviewListener l) { m.setInjectActivityPreviewFragment(l); return this; }
        public void v(int position, boolean displayDelete, ArrayList<LocalMedia> list) { m.startActivityPreview(position, displayDelete, list); }
    }
}

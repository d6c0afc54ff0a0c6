/*
 * Contract for opening a preview from a Fragment, given the current LocalMedia, the list to
 * preview and a position in it.
 */
package app.picture.engine;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * 预览跳转
 *
 */
public interface PreviewLaunchEngine {

    void startPreview(Fragment fragment,LocalMedia currentLocalMedia,ArrayList<LocalMedia> previewList,int position);
}

/*
 * Converts between the picture grid's selected media and the upload list, matching entries by the
 * media's available path against each item's file. CreateImageUploadData rebuilds the upload list
 * in grid order. fetchImages then turns the grid into the addresses to send, preferring an item's
 * url over the raw path.
 */
package com.evdafen.wowo.mvp.utils.PictureSelector;

import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.utils.PictureSelector.adapter.GridImageAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片与上传列表之间的转换。上传列表每项：file = 本地路径（键），url = 待上传路径或上传后的地址，
 * fileType 0 待上传、2 上传中、3 已完成（服务器上已有的图片直接为 3）
 */
public class PictureSelectorUtils {

    private static String pathOf(LocalMedia media) {
        return media.getAvailablePath();
    }

    public static List<UpDataFileImgList> CreateImageUploadData(List<UpDataFileImgList> imageList, GridImageAdapter adapter) {
        List<UpDataFileImgList> result = new ArrayList<>();
        for (LocalMedia media : adapter.getData()) {
            String path = pathOf(media);
            UpDataFileImgList item = find(imageList, path);
            // Only finished items (type 3) are carried over; anything else is rebuilt. Example: a
            // path that exists on disk with no entry becomes type 0, while a path that is not a
            // local file, such as one from the server, becomes type 3.
            if (item == null || item.getFileType() != 3) {
                boolean local = path != null && new File(path).exists();
                item = new UpDataFileImgList(path, path, String.valueOf(media.getId()), local ? 0 : 3);
                item.setIds(path);
            }
            result.add(item);
        }
        return result;
    }

    public static String[] fetchImages(List<LocalMedia> data, List<UpDataFileImgList> imageList) {
        String[] images = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            String path = pathOf(data.get(i));
            UpDataFileImgList item = find(imageList, path);
            images[i] = item != null ? item.getUrl() : path;
        }
        return images;
    }

    private static UpDataFileImgList find(List<UpDataFileImgList> imageList, String path) {
        if (imageList != null && path != null) {
            for (UpDataFileImgList item : imageList) {
                if (path.equals(item.getFile())) {
                    return item;
                }
            }
        }
        return null;
    }
}

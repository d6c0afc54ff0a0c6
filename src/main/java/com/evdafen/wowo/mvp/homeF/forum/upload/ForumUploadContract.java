/*
 * Declares the upload screen's contract. The presenter offers a NoVipMax query taking a day count,
 * a type lookup, a file upload and a save, and the view has a success and a failure callback for
 * each, plus Fileoperation for upload progress.
 */
package com.evdafen.wowo.mvp.homeF.forum.upload;

import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;
import java.util.List;

public class ForumUploadContract {

    public interface View extends IView {
        void  NoVipMaxSuccess(int available);

        void  NoVipMaxFail(String message);

        void  findTypeSuccess(List<String> typeList);

        void  findTypeFail(String message);
        void    FileSuccess(String avatars);
        void   FileFail(String message);

        void saveForumSuccess(updataSiteBean siteBean);

        void    saveForumFail(String message);
        /**
         * Reports progress of a running upload as a count out of max, with the id and path that
         * identify which file it belongs to.
         */
        void  Fileoperation(long progress, long max, String id, String path);
    }

    public interface Presenter {
        void NoVipMax(Integer day);

        void findType(boolean isForum);
        void create(File file, String ids);


        void saveForum(boolean isForum, Integer typeId, String siteName, Double longitude, Double latitude,String remarks,String[]imagesVideos);


    }


}

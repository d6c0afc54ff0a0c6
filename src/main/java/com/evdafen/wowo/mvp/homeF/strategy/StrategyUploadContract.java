/*
 * Lists what the guide-editing screen can ask for and how each answer comes back. getGuide,
 * orderParagraph, deleteParagraph, saveGuideParagraph and saveGuide each have a success and fail
 * pair on View. View also has FileSuccess, FileFail and Fileoperation, the last taking two long
 * counts, ids and a URL string.
 */
package com.evdafen.wowo.mvp.homeF.strategy;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.GuideParagraphDO;
import com.evdafen.wowo.mvp.mvp.IView;
import java.io.File;

/**
 * 攻略编辑
 */
public class StrategyUploadContract {
    public interface View extends IView {
        void FileSuccess(String s);
        void FileFail(String s);
        void Fileoperation(long currentNum, long totalNum, String ids, String bean_url);
        void orderParagraphSuccess(Object o);
        void orderParagraphFail(String msg);
        void getSuccess(VOSite bean);
        void getFail(String msg);
        void saveGuideParagraphSuccess(GuideParagraphDO gpdo);
        void saveGuideParagraphFail(String msg);
        void deleteParagraphSuccess(Object o);
        void deleteParagraphFail(String msg);
        void saveGuideSuccess(updataSiteBean bean);
        void saveGuideFail(String s);
    }

    public interface Presenter {
        void getGuide(int guideId, int page, int limit);
        /**
         * Answered by orderParagraphSuccess with an untyped Object, as deleteParagraph is.
         */
        void orderParagraph(Integer guideId, Integer[] paragraphIds);
        void create(File file, String manager);
        void deleteParagraph(int paragraphId);
        /**
         * guideId, paragraphId and type are boxed Integer, so null can be passed here, unlike
         * getGuide's int parameters.
         */
        void saveGuideParagraph(Integer guideId, Integer paragraphId, Integer type, String content, String desc, String[] photos);
        void saveGuide(Integer guideId, String title, String describle, String locationStart, String locationEnd, int starType, int areaType, Double startPoiX, Double startPoiY, String[] photos);
    }
}

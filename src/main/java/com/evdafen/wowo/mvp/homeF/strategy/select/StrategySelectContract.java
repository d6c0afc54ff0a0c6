/*
 * Declares what the strategy site-selection screen and its presenter expect from each other.
 * Presenter requests are asynchronous, and their results come back through the paired success and
 * failure methods on View.
 */
package com.evdafen.wowo.mvp.homeF.strategy.select;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.GuideParagraphDO;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

@SuppressWarnings(
        value = "rawtypes"
)
public class StrategySelectContract {
    /**
     * Each request has one success callback and one failure callback. Failures carry only a
     * message string.
     */
    public interface View extends IView {
        void Success(List<VOSite> site);
        void Fail(String msg);
        void saveGuideParagraphSuccess(GuideParagraphDO guideParagraph);
        void saveGuideParagraphFail(String msg);

    }

    public interface Presenter {
        void findGuideSite(String keyword
                , Double lat
                , Double lng
                , Integer type
                , Integer[] wowIds
                , Integer page
                , Integer size);
        /**
         * The arguments are passed straight through to the model and on to the service call.
         */
        void saveGuideParagraph(
                Integer wowId
                //章节ID
                ,Integer sort  //排序
                ,Integer status  //状态
                ,String title  //标题
                ,String content  //内容
                ,String[] images  //图片
        );
    }
}

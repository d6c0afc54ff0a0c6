/*
 * Response whose two lists reuse the Hot module's beans through subclassing. Each alllist item
 * adds a resort and its image list to the campsite fields. Each showBoard item adds a minimum
 * daily price string. Lombok generates only getters.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import com.evdafen.wowo.mvp.homeF.Hot.bean.HotWowoBean;
import com.evdafen.wowo.mvp.homeF.Hot.bean.HotYdBean;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Getter;

/**
 * 附近窝窝列表（v3.1）：每项是一个窝窝或一个营地，showBoard 与 alllist 按下标对应
 */
@Getter
public class NestWorldFbBean extends BaseError {
    private String status;
    private List<AlllistBean> alllist;
    private List<ShowBoardBean> showBoard;

    @Getter
    public static class AlllistBean extends HotWowoBean.CampsiteBean {
        private HotYdBean.TResortBean TResort;
        private List<HotWowoBean.ImageBean> TResortImageList;
    }

    @Getter
    public static class ShowBoardBean extends HotWowoBean.ShowBoardBean {
        private String minDailyPrice;
    }
}

package com.evdafen.wowo.mvp.homeF.Yueban.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

/**
 * Pairs the partner-list screen with its presenter.
 */
public class GetYuebanFContract {

  /**
   * 获取约伴列表
   */
  public interface View extends IView {

    /**
     * Delivers the page of results as VOSite items.
     */
    void activityListSuccess(List<VOSite> voActivities);

    void activityListFail(String info);
  }

  public interface Presenter {

    /**
     * 约伴列表
     * @param refresh true刷新 false加载更多
     * @param keyword 关键字
     * @param latitude 纬度
     * @param longitude 经度
     * @param page 页码
     * @param province 省
     * @param city 市
     * @param area 区
     * @param pageSize 每一页最多条数
     * @param sort 排序
     * @param filter 过滤
     */
    void findYueban(Integer userId, boolean refresh, String keyword, Double latitude,
                    Double longitude, Integer page, String province, String city,
                    String area, Integer pageSize, Integer sort, Integer filter);
  }
}

/*
 * MVP contract for site lists and the map. The presenter runs many category-specific searches with
 * paging, location, price and exclusion filters, plus collect, delete, hide and ad-group lookups,
 * and the view gets success/fail pairs for several of these. Each search takes a long positional
 * list in which neighbouring parameters often share a type, so the compiler cannot catch swapped
 * arguments and callers must match each method's own order.
 */
package com.evdafen.wowo.mvp.homeF.Core.contract.SiteF;

import com.evdafen.wowo.mvp.homeF.Core.bean.PathPointList;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.mvp.IView;
import java.util.List;

/**
 * 场地列表/地图
 */
public class SiteListContract {
    public interface View extends IView {
        void findByGroupIdSuccess(List<AdIndexNewerBean.ADBean> bean);
        void findByGroupIdFail(String msg);
        void activityListSuccess(List<VOSite> bean);
        void activityListFail(String msg);
        void deleteByIdSuccess(Object bean);
        void deleteByIdFail(String msg);
        void collectSuccess(Boolean bean);
        void collectFail(String msg);
        void updateHiddenSuccess(Boolean bean);
        void updateHiddenFail(String msg);
    }

    public interface Presenter {
        /**
         * userId is a String here, while the other searches take an Integer. ids and excludeIds
         * are both Integer arrays and sit far apart in the list.
         */
        void findUserCollect(String userId, String keyword, Integer distance, boolean isHot, String sort, String city, Double latitude, Double longitude, Integer page, Integer[] ids, Integer pageSize, Integer status, Integer[] excludeIds, Integer MinPrice, Integer MaxPrice, String extra1, String extra2);
        void collect(Integer siteId);
        void deleteById(Integer siteId);
        void updateHidden(Integer siteId, boolean hidden);
        /**
         * Takes its coordinates as wolat then wolon, with radiusKm, rather than the latitude,
         * longitude and distance used by the other searches.
         */
        void findYueban(Integer userId, boolean isWowo, String keywords, Double wolat, Double wolon, Integer radiusKm, String sort, String tag, String subTag, Integer page, Integer size, Integer status);
        /**
         * categoryId is an Integer array placed right after page, and excludeIds comes before
         * MinPrice and MaxPrice. The boxed Integer arguments can be null, but the boolean
         * isCityWide cannot.
         */
        void findBasicAll(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, String[] type, String area, Double latitude, Double longitude, Integer page, Integer[] categoryId, Integer pageSize, Integer status, Integer[] excludeIds, Integer MinPrice, Integer MaxPrice, String extra1, String extra2);
        void findByGroupId(Integer groupId);
        /**
         * categoryId here is a String array placed after status, and excludeIds follows MaxPrice.
         * siteId and cnt come just before the two extra strings, so this order differs from
         * findBasicAll.
         */
        void findBasicMs(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, String area, Double latitude, Double longitude, Integer page, Integer pageSize, Integer status, String[] categoryId, Integer MinPrice, Integer MaxPrice, Integer[] excludeIds, Integer siteId, Integer cnt, String extra1, String extra2);
        void findBasicWo(String keyword, String city, Integer distance, boolean isCityWide, String sort, String tag, Double latitude, Double longitude, Integer page, Integer[] categoryId, Integer pageSize, Integer status, Integer[] excludeIds, Integer MinPrice, Integer MaxPrice, String extra1, String extra2);
        /**
         * findBasicWoWo and findBasicYd share one order: page comes before type, area and year,
         * and categoryId is an Integer array placed after status.
         */
        void findBasicWoWo(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, Double latitude, Double longitude, Integer page, String[] type, String area, String year, Integer pageSize, Integer status, Integer[] categoryId, Integer MinPrice, Integer MaxPrice, String extra1, String extra2);
        void findBasicXq(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, String area, Double latitude, Double longitude, Integer page, String category, Integer pageSize, Integer status, Integer[] excludeIds, Integer MinPrice, Integer MaxPrice, String extra1, String extra2);
        void findBasicYd(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, Double latitude, Double longitude, Integer page, String[] type, String area, String year, Integer pageSize, Integer status, Integer[] categoryId, Integer MinPrice, Integer MaxPrice, String extra1, String extra2);
        /**
         * Same order as findBasicAll, except that the boolean is named radius, the prices are
         * minPrice and maxPrice, and a PathPointList comes last.
         */
        void findBasicAllByPath(Integer userId, String keyword, String city, Integer distance, boolean radius, String sort, String[] type, String area, Double latitude, Double longitude, Integer page, Integer[] category_id, Integer pageSize, Integer status, Integer[] excludeIds, Integer minPrice, Integer maxPrice, String extra1, String extra2, PathPointList path);
        /**
         * Takes startTime and endTime strings after page, an Integer type after status, and a
         * reward String array after categoryId.
         */
        void findBasicJd(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, String area, Double latitude, Double longitude, Integer page, String startTime, String endTime, Integer status, Integer type, String[] categoryId, String[] reward, Integer MinPrice, Integer MaxPrice, Integer[] excludeIds, Integer siteId, Integer cnt, String extra1, String extra2);
        /**
         * Uses primitive int paging and a boxed Boolean flag, which can be null, unlike typeSync.
         */
        void findForum(boolean typeSync, String keyword, String city, Double latitude, Double longitude, Boolean flag, int page, int pageSize);
        void findGuide(String keyword, Integer page, Integer pageSize, Double latitude, Double longitude, Integer distance, Integer siteId);
        void findRvrent(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, Double latitude, Double longitude, Integer page, String startTime, String endTime, Integer pageSize, Integer status, Integer MinPrice, Integer MaxPrice, String type, Integer rooms, Integer livingRooms, Integer[] excludeIds, Integer MinArea, Integer MaxArea, String extra1, String extra2);
        /**
         * Prices here are Double MinPrice and MaxPrice, followed directly by Integer
         * MinProductPrice and MaxProductPrice; categoryId is a single String.
         */
        void findRvsellList(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, Double latitude, Double longitude, Integer page, Integer pageSize, Integer status, Double MinPrice, Double MaxPrice, Integer MinProductPrice, Integer MaxProductPrice, String categoryId, Integer rooms, Integer livingRooms, Integer[] excludeIds, Integer MinArea, Integer MaxArea, String extra1, String extra2);
        void findRepairList(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, Double latitude, Double longitude, Integer page, String startTime, String endTime, String[] categoryId, Integer pageSize, Integer status, Integer[] excludeIds, Integer MinPrice, Integer MaxPrice, String extra1, String extra2);
        /**
         * timeType and cnt follow the start and end times, and excludeIds comes before the price
         * range.
         */
        void findActivityList(Integer userId, String keyword, String city, Integer distance, boolean isCityWide, String sort, Double latitude, Double longitude, Integer page, Integer pageSize, Integer typeId, String startTime, String endTime, Integer timeType, Integer cnt, Integer[] excludeIds, Integer MinPrice, Integer MaxPrice, String extra1, String extra2);
    }
}

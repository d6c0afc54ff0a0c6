package com.evdafen.wowo.mvp.homeF.Core.model.SiteF;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.PathPointList;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each public query here follows one pattern. It checks the callback, calls the matching
 * httpService3_x method, applies CommonTransformer and subscribes with a CommonSubscriber built on
 * the application context. Results come back through InfoHint, or InfoHintUser for searchUser.
 */
public class SiteListeModel extends BaseModel {
    /**
     * 站点列表数据回调
     */
    public interface InfoHint {
        /**
         * site回调
         *
         * @param voSiteList
         */
        void success(List<VOSite> voSiteList);

        /**
         * site失败
         *
         * @param msg
         */
        void fail(String msg);
    }

    //用户查询回调
    public interface InfoHintUser {
        /**
         * site回调
         *
         * @param meFBean3_xes
         */
        void success(List<MeFBean3_x> meFBean3_xes);

        /**
         * site失败
         *
         * @param msg
         */
        void fail(String msg);
    }

    /**
     * 资讯活动列表活动数据
     *
     * @param id        查询ID (Integer)
     * @param name      标题，模糊查询 (String)
     * @param keyword   关键字，按资讯标题、活动名称查询 (String)
     * @param type      类型，查询他人资讯、活动时必传，查询自己资讯、活动时不传 (Integer)
     * @param enabled   是否是主页显示列表，0：否 (boolean)
     * @param address   地址，查询地址名称（路线、位置）模糊匹配 (String)
     * @param lat       优先到距离排序时前端需传该值，用户自定义地点的纬度 (Double)
     * @param lng       优先到距离排序时前端需传该值，用户自定义地点的经度 (Double)
     * @param distance  优先到距离排序时前端需传该值，用户自定义地点的距离偏移量 (Integer)
     * @param pageNo    当前页 (Integer)
     * @param pageSize  每页数量 (Integer)
     * @param sortField 优先到距离排序时前端需传该值，用户自定义地点的排序的字段名，多个逗号隔开
     *                  season：季节，feature：设施 (String)
     * @param sortOrder 优先到距离排序时前端需传该值，用户自定义地点的排序的方式，多个逗号隔开
     *                  asc：升序，desc：降序 (String)
     * @param status    状态，查询他人资讯、活动时，status 的值如下，6 说明：1：计划中，2：招募中，3：组建中，5：进行中，6：已结束 (Integer)
     * @param level     等级，0：最低，1：最高 (Integer)
     * @param tags      标签ID数组 (Integer[])
     * @param startTime 开始费用(Integer)
     * @param endTime   结束费用 (Integer)
     * @param beginDate 开始时间 (String)
     * @param endDate   结束时间 (String)
     * @param infoHint  回调
     */
    public void findActivityList(Integer id, String name, String keyword,
                                 Integer type, boolean enabled, String address,
                                 Double lat, Double lng, Integer distance,
                                 Integer pageNo, Integer pageSize,
                                 String sortField, String sortOrder,
                                 Integer status, Integer level,
                                 Integer[] tags,
                                 Integer startTime, Integer endTime,
                                 String beginDate, String endDate, InfoHint infoHint) {
        // A null callback is rejected here, before any request is made. Without this check the
        // failure would only show up later inside onError or onNext, after the network call had
        // already run.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Arguments go to the service strictly by position. Many neighbours share a type, such as
        // lat and lng, pageNo and pageSize, or startTime and endTime, so swapping them still
        // compiles but sends the wrong filter.
        httpService3_x
                .findActivityList(id, name, keyword,
                        type, enabled, address,
                        lat, lng, distance,
                        pageNo, pageSize,
                        sortField, sortOrder,
                        status, level,
                        tags, startTime, endTime, beginDate, endDate)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The same two-step error path is repeated in every query of this class.
                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber's own error handling runs first, and only after it
                        // returns is the caller told. Keep this order if the callback may depend
                        // on that handling having happened.
                        super.onError(e);
                        // Only the message text is passed on. The caller never receives the
                        // ApiException itself.
                        infoHint.fail(e.message);
                    }

                    // Each emitted list is passed straight to success.
                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        // The list is handed over as received, with no copy or null check in this
                        // class.
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * Station query over all types. Unlike most of the other queries, status and fabulous are
     * arrays here, and a caller-supplied wxxs value takes the type slot.
     */
    public void findBasicAll(Integer id,
                             String name,
                             String keyword,
                             Integer wxxs,
                             boolean enabled,
                             String address,
                             String[] feature,
                             String city,
                             Double lat,
                             Double lng,
                             Integer distance,
                             Integer[] fabulous,
                             Integer pageNo,
                             Integer pageSize,
                             Integer[] status,
                             Integer priceStart,
                             Integer priceEnd,
                             String dateStart,
                             String dateEnd,
                             InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The leading 2 is fixed, so callers cannot change it. The same constant is passed by
        // findBasicWoWo, findBasicJd, findBasicMs, findBasicXq, findBasicYd and
        // findBasicAllByPath.
        httpService3_x
                .findBasicAll(2,
                        id, name, keyword,
                        wxxs, enabled, address,
                        feature, city, lat,
                        lng, distance, fabulous,
                        pageNo, pageSize, status,
                        priceStart, priceEnd, dateStart, dateEnd)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    // The list is passed through unchanged.
                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 住宿查询
     *
     * @param id         查询ID (Integer)
     * @param name       标题，模糊查询 (String)
     * @param keyword    关键字，按标题模糊查询 (String)
     * @param type       类型，查询他人资讯、活动时必传，查询自己资讯、活动时不传 (Integer)
     * @param enabled    是否是主页显示列表，0：否 (boolean)
     * @param address    地址，查询地址名称（路线、位置）模糊匹配 (String)
     * @param lat        优先到距离排序时前端需传该值，用户自定义地点的纬度 (Double)
     * @param lng        优先到距离排序时前端需传该值，用户自定义地点的经度 (Double)
     * @param distance   优先到距离排序时前端需传该值，用户自定义地点的距离偏移量 (Integer)
     * @param feature    住宿设施，精确匹配 (String[])
     * @param city       城市码，匹配，如：110101 (String)
     * @param country    区域码 (String)
     * @param pageNo     当前页 (Integer)
     * @param pageSize   每页数量 (Integer)
     * @param fabulous   标签，fabulous[x]形式传递，如：fabulous[0]=1&fabulous[1]=2 (Integer[])
     * @param priceStart 费用起 (Integer)
     * @param priceEnd   费用止 (Integer)
     * @param dateStart  营业开始时间 (String)
     * @param dateEnd    营业结束时间 (String)
     * @param infoHint   回调
     */
    public void findBasicWoWo(Integer id, String name, String keyword,
                              Integer type, boolean enabled,
                              String address, Double lat, Double lng,
                              Integer distance, String[] feature,
                              String city, String country,
                              Integer pageNo, Integer pageSize,
                              Integer[] fabulous, Integer priceStart,
                              Integer priceEnd, String dateStart,
                              String dateEnd, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The fixed 2 comes first, then the parameters in declared order. Here country follows
        // city, and fabulous comes after pageSize.
        httpService3_x
                .findBasicWoWo(2,
                        id, name, keyword,
                        type, enabled,
                        address, lat, lng,
                        distance, feature,
                        city, country, pageNo,
                        pageSize, fabulous, priceStart,
                        priceEnd, dateStart, dateEnd)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 加油站查询
     *
     * @param enabled      (boolean)
     * @param name         标题，模糊查询 (String)
     * @param keyword      关键字，按标题模糊查询 (String)
     * @param type         类型，查询他人资讯、活动时必传，查询自己资讯、活动时不传 (Integer)
     * @param enabled1     是否是主页显示列表，0：否 (boolean)
     * @param address      地址，查询地址名称（路线、位置）模糊匹配 (String)
     * @param city         城市码，匹配，如：110101 (String)
     * @param lat          优先到距离排序时前端需传该值，用户自定义地点的纬度 (Double)
     * @param lng          优先到距离排序时前端需传该值，用户自定义地点的经度 (Double)
     * @param distance     优先到距离排序时前端需传该值，用户自定义地点的距离偏移量 (Integer)
     * @param fabulous     标签，fabulous[x]形式传递，如：fabulous[0]=1&fabulous[1]=2 (Integer[])
     * @param pageNo       当前页 (Integer)
     * @param pageSize     每页数量 (Integer)
     * @param levels       (Integer[])
     * @param riskLevel    (Integer)
     * @param verifyStatus (Integer)
     * @param sortField    优先到距离排序时前端需传该值，用户自定义地点的排序的字段名，多个逗号隔开
     *                     season：季节，feature：设施 (String)
     * @param sortOrder    优先到距离排序时前端需传该值，用户自定义地点的排序的方式，多个逗号隔开
     *                     asc：升序，desc：降序 (String)
     * @param infoHint     回调
     */
    public void findBasicWo(boolean enabled,
                            String name,
                            String keyword,
                            Integer type,
                            boolean enabled1,
                            String address,
                            String city,
                            Double lat, Double lng,
                            Integer distance,
                            Integer[] fabulous,
                            Integer pageNo,
                            Integer pageSize,
                            Integer[] levels,
                            Integer riskLevel,
                            Integer verifyStatus,
                            String sortField,
                            String sortOrder, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // This query has no leading constant and no id. Two boolean flags, enabled and enabled1,
        // are forwarded in that order, so swapping them compiles and silently changes the query.
        httpService3_x
                .findBasicWo(enabled, name, keyword, type, enabled1, address, city, lat, lng, distance, fabulous,
                        pageNo, pageSize, levels, riskLevel, verifyStatus, sortField, sortOrder)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 修理站查询
     */
    public void findRepairList(Integer id, String name, String keyword, Integer type,
                               boolean enabled, String address,
                               Double lat, Double lng, Integer distance,
                               String city, String country,
                               String[] feature, Integer pageNo,
                               Integer pageSize, Integer[] fabulous,
                               Integer priceStart, Integer priceEnd,
                               String dateStart, String dateEnd,
                               InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Here city and country come before feature, which differs from findBasicWoWo. Compare
        // positions against the service method, not against sibling queries.
        httpService3_x
                .findRepairList(id, name, keyword, type, enabled,
                        address,
                        lat, lng, distance,
                        city, country, feature, pageNo, pageSize, fabulous,
                        priceStart, priceEnd, dateStart, dateEnd)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 物品出售查询活动列表
     *
     * @param id        查询ID (Integer)
     * @param name      标题，模糊查询 (String)
     * @param keyword   关键字，按资讯标题、活动名称查询 (String)
     * @param type      类型，查询他人资讯、活动时必传，查询自己资讯、活动时不传 (Integer)
     * @param enabled   是否是主页显示列表，0：否 (boolean)
     * @param address   地址，查询地址名称（路线、位置）模糊匹配 (String)
     * @param lat       优先到距离排序时前端需传该值，用户自定义地点的纬度 (Double)
     * @param lng       优先到距离排序时前端需传该值，用户自定义地点的经度 (Double)
     * @param distance  优先到距离排序时前端需传该值，用户自定义地点的距离偏移量 (Integer)
     * @param pageNo    当前页 (Integer)
     * @param pageSize  每页数量 (Integer)
     * @param minPrice  交易价格，0：最低，1：最高 (Double)
     * @param maxPrice  交易价格，0：最低，1：最高 (Double)
     * @param minCount  交易数量，0：最低，1：最高 (Integer)
     * @param maxCount  交易数量，0：最低，1：最高 (Integer)
     * @param city      (String)
     * @param status    状态，查询他人资讯、活动时，status 的值如下，6 说明：1：计划中，2：招募中，3：组建中，5：进行中，6：已结束 (Integer)
     * @param level     等级，0：最低，1：最高 (Integer)
     * @param tags      标签ID数组 (Integer[])
     * @param startTime 开始费用(Integer)
     * @param endTime   结束费用 (Integer)
     * @param sortField 优先到距离排序时前端需传该值，用户自定义地点的排序的字段名，多个逗号隔开
     *                  season：季节，feature：设施 (String)
     * @param sortOrder 优先到距离排序时前端需传该值，用户自定义地点的排序的方式，多个逗号隔开
     *                  asc：升序，desc：降序 (String)
     * @param infoHint  回调
     */
    public void findRvsellList(Integer id, String name, String keyword, Integer type,
                               boolean enabled, String address,
                               Double lat, Double lng, Integer distance,
                               Integer pageNo, Integer pageSize,
                               Double minPrice, Double maxPrice,
                               Integer minCount, Integer maxCount,
                               String city,
                               Integer status, Integer level,
                               Integer[] tags,
                               Integer startTime, Integer endTime,
                               String sortField, String sortOrder,
                               InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Price bounds are Double and count bounds are Integer. Both pairs are forwarded as min
        // then max.
        httpService3_x
                .findRvsellList(id, name, keyword,
                        type, enabled, address,
                        lat, lng, distance,
                        pageNo, pageSize,
                        minPrice, maxPrice,
                        minCount, maxCount,
                        city,
                        status, level,
                        tags, startTime, endTime,
                        sortField, sortOrder)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });

    }

    /**
     * 租车列表
     *
     * @param id        查询ID (Integer)
     * @param name      标题，模糊查询 (String)
     * @param keyword   关键字，按资讯标题、活动名称查询 (String)
     * @param type      类型，查询他人资讯、活动时必传，查询自己资讯、活动时不传 (Integer)
     * @param enabled   是否是主页显示列表，0：否 (boolean)
     * @param address   地址，查询地址名称（路线、位置）模糊匹配 (String)
     * @param lat       优先到距离排序时前端需传该值，用户自定义地点的纬度 (Double)
     * @param lng       优先到距离排序时前端需传该值，用户自定义地点的经度 (Double)
     * @param distance  优先到距离排序时前端需传该值，用户自定义地点的距离偏移量 (Integer)
     * @param beginDate 开始时间 (String)
     * @param endDate   结束时间 (String)
     * @param pageNo    当前页 (Integer)
     * @param pageSize  每页数量 (Integer)
     * @param startTime 开始费用(Integer)
     * @param endTime   结束费用 (Integer)
     * @param city      (String)
     * @param status    状态，查询他人资讯、活动时，status 的值如下，6 说明：1：计划中，2：招募中，3：组建中，5：进行中，6：已结束 (Integer)
     * @param level     等级，0：最低，1：最高 (Integer)
     * @param tags      标签ID数组 (Integer[])
     * @param minPrice  最低价格  (Integer)
     * @param maxPrice  最高价格 (Integer)
     * @param sortField 优先到距离排序时前端需传该值，用户自定义地点的排序的字段名，多个逗号隔开
     *                  season：季节，feature：设施 (String)
     * @param sortOrder 优先到距离排序时前端需传该值，用户自定义地点的排序的方式，多个逗号隔开
     *                  asc：升序，desc：降序 (String)
     * @param infoHint  回调
     */
    public void findRvrent(Integer id, String name, String keyword, Integer type,
                           boolean enabled, String address,
                           Double lat, Double lng, Integer distance,
                           String beginDate, String endDate, Integer pageNo,
                           Integer pageSize, Integer startTime, Integer endTime,
                           String city,
                           Integer status, Integer level, Integer[] tags,
                           Integer minPrice, Integer maxPrice, String sortField,
                           String sortOrder, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The date range comes before paging here, and minPrice and maxPrice are Integer, unlike
        // findRvsellList.
        httpService3_x
                .findRvrent(id, name, keyword,
                        type, enabled, address,
                        lat, lng, distance
                        , beginDate, endDate,
                        pageNo, pageSize,
                        startTime, endTime,
                        city,
                        status, level,
                        tags, minPrice,
                        maxPrice, sortField, sortOrder)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 我的约伴查询
     *
     * @param id        查询ID (Integer)
     * @param enabled   是否是主页显示列表，0：否 (boolean)
     * @param name      标题，模糊查询 (String)
     * @param status    状态，查询他人资讯、活动时，status 的值如下，6 说明：1：计划中，2：招募中，3：组建中，5：进行中，6：已结束 (Integer)
     * @param lat       优先到距离排序时前端需传该值，用户自定义地点的纬度 (Double)
     * @param lng       优先到距离排序时前端需传该值，用户自定义地点的经度 (Double)
     * @param distance  优先到距离排序时前端需传该值，用户自定义地点的距离偏移量 (Integer)
     * @param city      城市码，匹配，如：110000 (String)
     * @param country   区域码，匹配，如：110000 (String)
     * @param address   地址，查询地址名称（路线、位置）模糊匹配 (String)
     * @param pageNo    当前页 (Integer)
     * @param pageSize  每页数量 (Integer)
     * @param infoHint  回调
     */
    public void findYueban(Integer id, boolean enabled,
                           String name, Double lat,
                           Double lng, Integer distance,
                           String city, String country,
                           String address, Integer pageNo,
                           Integer pageSize, Integer status, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // status is the last service argument even though the javadoc lists it earlier. Go by the
        // signature order.
        httpService3_x
                .findYueban(id, enabled, name, lat, lng, distance, city, country, address, pageNo,
                        pageSize, status)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 每日一导列表
     *
     * @param name      查询标题：名称或者ID (String)
     * @param pageNo    当前页 (Integer)
     * @param pageSize  每页数量 (Integer)
     * @param lat       优先到距离排序时前端需传该值，用户自定义地点的纬度 (Double)
     * @param lng       优先到距离排序时前端需传该值，用户自定义地点的经度 (Double)
     * @param distance  优先到距离排序时前端需传该值，用户自定义地点的距离偏移量 (Integer)
     * @param infoHint  回调
     * @param stars
     */
    public void findGuide(String name, Integer pageNo,
                          Integer pageSize, Double lat,
                          Double lng, Integer distance,
                          Integer stars, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // stars is forwarded last, after distance.
        httpService3_x
                .findGuide(name, pageNo, pageSize, lat, lng, distance,stars)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 用户收藏列表
     *
     * @param name      标题，模糊查询 (String)
     * @param keyword   关键字，按资讯标题、活动名称查询 (String)
     * @param type      类型，查询他人资讯、活动时必传，查询自己资讯、活动时不传 (Integer)
     * @param enabled   是否是主页显示列表，0：否 (boolean)
     * @param address   地址，查询地址名称（路线、位置）模糊匹配 (String)
     * @param city      优先到距离排序时前端需传该值，用户自定义地点的城市码 (String)
     * @param minuend   优先到距离排序时前端需传该值，用户自定义地点的纬度 (Double)
     * @param subtrahend      优先到距离排序时前端需传该值，用户自定义地点的经度 (Double)
     * @param distance  优先到距离排序时前端需传该值，用户自定义地点的距离偏移量 (Integer)
     * @param tags      标签ID数组 (Integer[])
     * @param pageNo    当前页 (Integer)
     * @param pageSize  每页数量 (Integer)
     * @param level     等级，0：最低，1：最高 (Integer[])
     * @param startTime 开始费用(Integer)
     * @param endTime   结束费用 (Integer)
     * @param sortField 优先到距离排序时前端需传该值，用户自定义地点的排序的字段名，多个逗号隔开
     * @param sortOrder 优先到距离排序时前端需传该值，用户自定义地点的排序的方式，多个逗号隔开
     *         season：季节，feature：设施 (String)
     * @param infoHint  回调
     */
    public void findUserCollect(String name, String keyword, Integer type,
                                boolean enabled, String address, String city,
                                Double minuend, Double subtrahend, Integer distance, Integer[] tags,
                                Integer pageNo, Integer pageSize, Integer[] level,
                                Integer startTime, Integer endTime, String sortField,
                                String sortOrder, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // minuend and subtrahend take the positions where the other queries pass lat and lng.
        // level is an array here, not a single Integer.
        httpService3_x
                .findUserCollect(name, keyword, type, enabled, address, city, minuend, subtrahend,
                        distance, tags, pageNo, pageSize, level, startTime, endTime, sortField,
                        sortOrder)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 酒店查询
     */
    public void findBasicJd(Integer id, String name, String keyword,
                            Integer type, boolean enabled
            , String address, String city, Double lat,
                            Double lng, Integer distance, String
                                    beginDate, String endDate, Integer pageNo,
                            Integer pageSize, String[]
                                    feature, String[] feature1, Integer pricestart,
                            Integer priceend, Integer[] fabulous,
                            Integer riskLevel, Integer verifyStatus, String sortField,
                            String sortOrder, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Two separate String arrays, feature and feature1, are forwarded side by side. Swapping
        // them compiles without error.
        httpService3_x
                .findBasicJd(2,
                        id, name, keyword, type
                        , enabled, address, city,
                        lat, lng, distance, beginDate, endDate, pageNo,
                        pageSize, feature, feature1, pricestart,
                        priceend, fabulous, riskLevel, verifyStatus, sortField,
                        sortOrder)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 美食查询
     */
    public void findBasicMs(Integer id, String name, String keyword,
                            Integer type, boolean enabled
            , String address, String city, Double lat,
                            Double lng, Integer distance,
                            Integer pageNo, Integer pageSize, String[] feature,
                            Integer pricestart, Integer priceend, Integer[] fabulous,
                            Integer riskLevel, Integer verifyStatus, String sortField,
                            String sortOrder, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // This call has the same shape as findBasicJd but without the date range or feature1.
        httpService3_x
                .findBasicMs(2,
                        id, name, keyword, type
                        , enabled, address, city,
                        lat, lng, distance,

                        pageNo, pageSize, feature,
                        pricestart, priceend, fabulous, riskLevel, verifyStatus, sortField,
                        sortOrder)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 景区查询
     */
    public void findBasicXq(Integer id, String name, String keyword,
                            Integer type, boolean enabled
            , String address, String city, Double lat,
                            Double lng, Integer distance,
                            String feature1, Integer pageNo, Integer pageSize,
                            Integer[] fabulous,
                            Integer riskLevel, Integer verifyStatus, String sortField,
                            String sortOrder, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // feature1 is a single String here, not an array, and it sits before paging.
        httpService3_x
                .findBasicXq(2,
                        id, name, keyword, type
                        , enabled, address, city,
                        lat, lng, distance,
                        feature1, pageNo, pageSize,
                        fabulous, riskLevel, verifyStatus, sortField,
                        sortOrder)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 车友查询
     * @param id
     * @param name
     * @param keyword
     * @param type
     * @param enabled
     * @param address
     * @param lat
     * @param lng
     * @param distance
     * @param feature
     * @param city1
     * @param feature1
     * @param pageNo
     * @param pageSize
     * @param fabulous
     * @param riskLevel
     * @param verifyStatus
     * @param sortField
     * @param sortOrder
     * @param infoHint
     */
    public void findBasicYd(Integer id, String name, String keyword,
                            Integer type, boolean enabled
            , String address,  Double lat,
                            Double lng, Integer distance,String[] feature,
                            String city1, String feature1, Integer pageNo, Integer pageSize,
                            Integer[] fabulous,
                            Integer riskLevel, Integer verifyStatus, String sortField,
                            String sortOrder, InfoHint infoHint) {
        // A null callback throws here, before any request is made.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // There is no plain city argument. city1 is forwarded between the feature array and
        // feature1.
        httpService3_x
                .findBasicYd(2,
                        id, name, keyword, type
                        , enabled, address,
                        lat, lng, distance,
                        feature,city1, feature1, pageNo, pageSize,
                        fabulous, riskLevel, verifyStatus, sortField,
                        sortOrder)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }

    /**
     * 根据经纬度查询站点信息
     * @param id
     * @param name
     * @param keyword
     * @param wxxs
     * @param enabled
     * @param address
     * @param feature
     * @param city
     * @param lat
     * @param lng
     * @param distance
     * @param fabulous
     * @param pageNo
     * @param pageSize
     * @param status
     * @param priceStart
     * @param priceEnd
     * @param dateStart
     * @param dateEnd
     * @param pathPointList
     * @param infoHint
     */
    public void findBasicAllByPath(Integer id, String name,
                                   String keyword, Integer wxxs,
                                   boolean enabled, String address, String[]
                                           feature, String city, Double lat, Double lng,
                                   Integer distance, Integer[] fabulous,
                                   Integer pageNo, Integer pageSize,
                                   Integer[] status, Integer priceStart, Integer priceEnd,
                                   String dateStart, String dateEnd,
                                   PathPointList pathPointList, InfoHint infoHint) {
        // A null callback throws here, before any request is made. A null pathPointList does not
        // throw, because the catch below absorbs it.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Path points are sent as indexed form keys, not as one field. For two points the map
        // holds "pointList[0].lat", "pointList[0].lng", "pointList[1].lat" and "pointList[1].lng",
        // each value being the coordinate turned into a string by appending "".
        Map<String,Object> paramMap = new HashMap<>();
        // Any exception while building the map is only printed, and the request still goes out. A
        // null pathPointList or null point list therefore yields an empty map. A failure at index
        // i keeps the entries already added for indices 0 to i-1, so the server can receive a
        // shortened path with no error reported to infoHint.
        try {
            // The list is read again on every pass instead of being cached. The loop depends on it
            // not changing size while the keys are built.
            for (int i = 0; i < pathPointList.getPointList().size(); i++) {
                // An element that is not a PathPoint throws ClassCastException, which the catch below
                // absorbs.
                paramMap.put("pointList[" + i + "].lat" ,
                        pathPointList.getPointList().get(i).getLat() + "");
                paramMap.put("pointList[" + i + "].lng" ,
                        pathPointList.getPointList().get(i).getLng() + "");
            }
        }catch (Exception e){
            // Only the stack trace is printed. No failure reaches the caller, and the code after
            // the try/catch runs as normal.
            e.printStackTrace();
        }

        // The fixed first argument 2 and the built paramMap are the only values this method adds.
        // Everything else is passed through in declared order, so the position of each argument
        // must match the service signature.
        httpService3_x
                .findBasicAllByPath(2,
                        id,name,keyword,
                        wxxs,enabled,address,
                        feature,city,lat, lng,
                        distance, fabulous,pageNo,
                        pageSize, status, priceStart,
                        priceEnd, dateStart, dateEnd,
                        paramMap)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<VOSite>>
                        (WoxingApplication.getContext()) {

                    // The error path is the same as in findActivityList. A map emptied by the
                    // catch above still reaches this point as a normal request.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(List<VOSite> voSiteList) {
                        infoHint.success(voSiteList);
                    }
                });
    }


    /**
     * 用户查询
     */
    public void searchUser(String keyword, Integer pageNo, Integer pageSize, String city, String country,
                           InfoHintUser infoHint) {
        // The message still names InfoHint, but the check applies to the InfoHintUser callback.
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // User results arrive as MeFBean3_x items, which is why this query alone uses
        // InfoHintUser.
        httpService3_x
                .searchUser(keyword, pageNo, pageSize, city,country)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<MeFBean3_x>>
                        (WoxingApplication.getContext()) {

                    // The base handler runs before the caller is told, the same as in the station
                    // queries.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    // The parameter name is reused from the station queries, but the list holds
                    // users.
                    @Override
                    public void onNext(List<MeFBean3_x> voSiteList) {
                        // The list is passed on unchanged.
                        infoHint.success(voSiteList);
                    }
                });
    }
}

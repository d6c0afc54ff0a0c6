package com.evdafen.wowo.mvvm.core;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvvm.bean.HomeFatherBean;
import com.evdafen.wowo.mvvm.bean.ResponModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/*请求接口*/
public interface RetrofitApiService {

    /**
     * 获取首页文章列表
     */
    @GET("article/list/{curPage}/json")
    Observable<ResponModel<HomeFatherBean>> getHomeArticles(@Path("curPage") int curPage);

    /**
     * 获取站好列表
     */
    @GET("community/site/guide/findBuy")
    Observable<ResponModel<List<VOSite>>> findBuy(@Query("page") int page, @Query("limit") int limit);

    /**
     * 推荐营地列表
     */
    @GET("community/site/search/findGuide")
    Observable<ResponModel<List<VOSite>>> findGuide(@Query("search") String search, @Query("priceBegin") Integer priceBegin, @Query("priceEnd") Integer priceEnd, @Query("latitude") Double latitude, @Query("longitude") Double longitude, @Query("page") int page, @Query("limit") int limit);

}

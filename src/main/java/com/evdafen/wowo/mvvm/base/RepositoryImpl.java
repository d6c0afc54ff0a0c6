/*
 * Each request method builds a fresh MutableLiveData and passes it to the inherited observeGo,
 * together with the matching RetrofitApiService Observable and the caller's ParamsBuilder. It
 * returns whatever observeGo returns. Because every call gets its own LiveData, observers from one
 * call never see results from another.
 */
package com.evdafen.wowo.mvvm.base;

import androidx.lifecycle.MutableLiveData;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvvm.bean.HomeFatherBean;
import com.evdafen.wowo.mvvm.bean.ParamsBuilder;
import com.evdafen.wowo.mvvm.bean.Resource;

import java.util.List;

/*逻辑处理*/
public class RepositoryImpl extends BaseModel {

    /* 获取首页数据 */
    public MutableLiveData<Resource<HomeFatherBean>> getHomeArticles(int curPage, ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<HomeFatherBean>> mutableLiveData = new MutableLiveData<>();
        return observeGo(getApiService().getHomeArticles(curPage), mutableLiveData, paramsBuilder);
    }

    /*获取站好*/
    public MutableLiveData<Resource<List<VOSite>>> findBuy(int page, int limit, ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<List<VOSite>>> mutableLiveData = new MutableLiveData<>();
        return observeGo(getApiService().findBuy(page, limit), mutableLiveData, paramsBuilder);
    }

    /*推荐营地*/
    public MutableLiveData<Resource<List<VOSite>>> findGuide(String name, int page, int limit, ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<List<VOSite>>> mutableLiveData = new MutableLiveData<>();
        // Latitude and longitude come from stored SpUtils values, falling back to the strings
        // "39.9" and "116.4", and are parsed with Double.valueOf, so a stored value that is not
        // numeric throws NumberFormatException. The price bounds are null, and Retrofit leaves
        // null @Query values out of the URL.
        return observeGo(getApiService().findGuide( name, null, null, Double.valueOf(SpUtils.get("Latitude", "39.9").toString()), Double.valueOf(SpUtils.get("Longitude", "116.4").toString()), page, limit), mutableLiveData, paramsBuilder);
    }


}

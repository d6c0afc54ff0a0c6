/*
 * Issues two paged requests for nearby users through HTTP services inherited from BaseModel and
 * hands each outcome to a callback supplied by the caller. Each method checks its callback,
 * applies a response transformer to the request, then subscribes with a CommonSubscriber whose
 * onError forwards the exception message and whose onNext forwards the parsed result.
 * getPeopleNearby yields a list of MeFBean3_x; getNearlyFriendsFromMe yields a NearbyBean.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.NearbyBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;
import com.evdafen.wowo.mvp.mvp.transformer.MyCommonTransformer;

import java.util.List;

public class NearbyModel extends BaseModel {

  public interface InfoHint{
    void success(List<MeFBean3_x> bean);
    void fail(String e);
  }

  public void getPeopleNearby(Integer id, Double latitude, Double longitude, Integer page,
                              Integer pageSize, String sort, String filter, InfoHint infoHint){
    // A null callback throws a RuntimeException before any request is sent, because both
    // subscriber methods below call it without checking.
    if (infoHint == null){
      throw new RuntimeException("InfoHint不能为空");
    }

    httpService3_x.getPeopleNearby(id,latitude,longitude,page,pageSize,sort,filter)
        .compose(new CommonTransformer<>())
        .subscribe(new CommonSubscriber<List<MeFBean3_x>>(WoxingApplication.getContext()) {

          @Override
          public void onError(ApiException apiException) {
            // The superclass handler runs first; after it, only the exception's message reaches
            // the caller, and no result object is delivered on failure.
            super.onError(apiException);
            infoHint.fail(apiException.message);
          }

          @Override
          public void onNext(List<MeFBean3_x> bean) {
            infoHint.success(bean);
          }
        });
  }

  public interface InfoHint2{
    void success(NearbyBean bean);
    void fail(String e);
  }

  /** 附近的人（v2）：sex 为 "" 全部、"0" 男、"1" 女 */
  public void getNearlyFriendsFromMe(String userId, String sex, String latitude, String longitude, String offsetpage,
                                     String pagesize, InfoHint2 infoHint){
    if (infoHint == null){
      throw new RuntimeException("InfoHint不能为空");
    }

    // Unlike getPeopleNearby, this request goes through httpService with MyCommonTransformer, and
    // its subscriber is built with getmContext().
    httpService.getNearlyFriendsFromMe(userId, sex, latitude, longitude, offsetpage, pagesize)
        .compose(new MyCommonTransformer<NearbyBean>())
        .subscribe(new CommonSubscriber<NearbyBean>(WoxingApplication.getmContext()) {

          @Override
          protected void onError(ApiException apiException) {
            super.onError(apiException);
            infoHint.fail(apiException.message);
          }

          @Override
          public void onNext(NearbyBean bean) {
            infoHint.success(bean);
          }
        });
  }
}

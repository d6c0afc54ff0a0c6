/*
 * Sends one save request through httpService3_x, inherited from BaseModel, and reports the outcome
 * through an InfoHint supplied by the caller. savePartner splits the PositioningSelectUtils object
 * into separate coordinate, region, street and address arguments, passes the other fields and the
 * three media arrays on unchanged, applies CommonTransformer and subscribes with a
 * CommonSubscriber that forwards either the parsed updataSiteBean or the error message.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.model;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

public class UpdataYuebanModel extends BaseModel {

  public interface InfoHint{
    void success(updataSiteBean bean);
    void fail(String e);
  }

  public void savePartner(Integer id, String title, PositioningSelectUtils position, String date,
             String deadline, String demand, String description, String resource, String skill,
             String target, String type, String qq, String wecat,
             Integer persons, String[] images, String[] videos, String[] audios, InfoHint infoHint){
    // Checked before anything else, so a null callback throws at once instead of when the response
    // arrives.
    if (infoHint == null){
      throw new RuntimeException("InfoHint不能为空");
    }

    // position is dereferenced here without a null check, so it must be non-null; its getters are
    // read once, while the request is being built.
    httpService3_x.savePartner(id, title, position.getLatitude(),
        position.getLongitude(), position.getCountry(),
        position.getProvince(), position.getProvinceId(), position.getCity(),
        position.getCityId(), position.getDistrict(), position.getStreet(),
        position.getStreetNumber(), position.getAddress(),
        date, deadline, demand,
        description, resource,skill,
        target, type,qq,
        wecat, persons,
        images, videos, audios)
        .compose(new CommonTransformer<>())
        .subscribe(new CommonSubscriber<updataSiteBean>(WoxingApplication.getContext()) {


          @Override
          public void onError(ApiException apiException) {
            super.onError(apiException);
            infoHint.fail(apiException.message);
          }

          @Override
          public void onNext(updataSiteBean bean) {
            infoHint.success(bean);
          }
        });
  }
}

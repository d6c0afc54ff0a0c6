/*
 * Adds only a callback interface to BaseModel, which delivers either a list of VOSite or a failure
 * string.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.model;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;

import java.util.List;

public class GetYuebanModel extends BaseModel {

  public interface InfoHint{
    void success(List<VOSite> newsDetail);
    void fail(String e);
  }
}

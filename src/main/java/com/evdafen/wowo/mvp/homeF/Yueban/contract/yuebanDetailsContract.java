/*
 * Declares interfaces only: Presenter requests one record by int id or deletes one by Integer id,
 * and View has a success and a fail callback for each, the fetch answering with a VOSite.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.contract;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

public class yuebanDetailsContract {

  public interface View extends IView {
    void getSuccess(VOSite bean);

    void getFail(String info);

    void deleteByIdSuccess(Object bean);

    void deleteByIdFail(String message);
  }

  public interface Presenter {
    void get(int id);
    void deleteById(Integer id);
  }
}

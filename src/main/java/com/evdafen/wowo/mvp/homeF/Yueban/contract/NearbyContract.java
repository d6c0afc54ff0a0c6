/*
 * Declares interfaces only, with no behaviour: Presenter names four requests (nearby users by
 * coordinates and paging, user search by name or id, follow and unfollow by an int id), and View
 * declares a success and a fail callback named after each of them. NearbyView is a separate
 * callback set whose results are a NearbyBean or an addAttentionBean, with one failure method for
 * each.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.contract;

import com.evdafen.wowo.mvp.MyF.bean.addAttentionBean;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.NearbyBean;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class NearbyContract {

  public interface View extends IView {
    /**
     * Results arrive as a list of MeFBean3_x, the same element type that searchUserSuccess
     * receives.
     */
    void getPeopleNearbySuccess(List<MeFBean3_x> bean);

    void getPeopleNearbyFail(String info);

    void searchUserSuccess(List<MeFBean3_x> users);

    void searchUserFail(String message);

    void saveFollowSuccess(Object bean);

    void saveFollowFail(String message);

    void deleteFollowSuccess(Object bean);

    void deleteFollowFail(String message);
  }

  /** 附近的人的旧界面（v2，NearbyActivity） */
  public interface NearbyView extends IView {
    /**
     * Receives the whole NearbyBean; Fail and FailAddModel pass only a message string.
     */
    void Success(NearbyBean isData);

    void SuccessAddModel(addAttentionBean isData);

    void Fail(String Msg);

    void FailAddModel(String Msg);
  }

  public interface Presenter {

    /**
     * 附近的人
     * @param id Integer
     * @param latitude Double
     * @param longitude Double
     * @param page Integer
     * @param pageSize Integer
     * @param sort String
     * @param filter String
     */
    void getPeopleNearby(Integer id, Double latitude, Double longitude, Integer page, Integer pageSize,
                         String sort, String filter);

    /**
     * 查找好友
     */
    void searchUser(String nameorid, Integer page, Integer pageSize, String latitude, String longitude);

    /**
     * 关注
     * @param followerId Integer
     */
    void saveFollow(int followerId);

    void deleteFollow(int followerId);
  }
}

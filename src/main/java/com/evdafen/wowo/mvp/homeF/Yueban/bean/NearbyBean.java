/*
 * Response with a status and a list of users, each a MeFBean3_x with an extra setter that takes
 * the focus status as text.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.bean;

import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

/**
 * 附近的人（v2）：按距离排列的用户；关注状态变更后以 model（关注关系 0–3，即 focusStatus）写回
 */
public class NearbyBean extends BaseError {
    private String status;
    private List<TUserBean> tUser;

    public String getStatus() {
        return status;
    }

    public List<TUserBean> getTUser() {
        return tUser;
    }

    public static class TUserBean extends MeFBean3_x {
        public void setModel(String model) {
            // "2" sets focus status 2, and null or non-numeric text throws NumberFormatException.
            setFocusStatus(Integer.parseInt(model));
        }
    }
}

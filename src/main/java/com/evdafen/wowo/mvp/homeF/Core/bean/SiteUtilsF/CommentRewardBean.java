/*
 * Lombok data holder for a page of reward records: a total, the reward orders with amount, update
 * time and payer, and a user list in parallel with them.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * 场地打赏记录：items 为打赏订单，users 为对应的打赏人（同序）
 */
@Data
public class CommentRewardBean implements Serializable {
    private int total;
    /**
     * Both lists start empty, so a new instance returns non-null lists until a setter replaces
     * them.
     */
    private List<ItemsBean> items = new ArrayList<>();
    private List<VOUserInfo> users = new ArrayList<>();

    @Data
    public static class ItemsBean implements Serializable {
        private Integer id;
        private int actualAmount;
        private String updateTime;
        private VOUserInfo userInfo;
    }
}

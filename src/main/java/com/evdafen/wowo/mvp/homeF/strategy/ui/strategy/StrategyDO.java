/*
 * Holds a guide with its creator's name and icon and its list of places, as plain data whose
 * accessors, equals, hashCode and toString Lombok @Data generates.
 */
package com.evdafen.wowo.mvp.homeF.strategy.ui.strategy;

import java.util.List;

import lombok.Data;

/**
 * @DES     攻略伪实体对象  实际需要的属性
 */
@Data
public class StrategyDO {
    private int id;
    private String place1;
    private String place2;
    private String place3;
    private String description;
    private int recommendDays;
    /**
     * For primitive boolean fields whose names start with is, Lombok drops the prefix, giving
     * isSell() and setSell(); isCanShow, isHide and isCollect follow the same rule.
     */
    private boolean isSell;
    private int status;
    private String updateTime;
    private String createTime;
    private int userId;
    private boolean isCanShow;
    private int siteTotal;
    private int collectNum;
    private int tradeNumber;
    private int commentNum;
    private int aveScore;
    private List<String> imageList;
    private String uniqueToken;
    private boolean isHide;
    private int sellPrice;
    private boolean isCollect;

    private String  userName;   // 创建者姓名
    private String userIcon;  // 创建者头像

    private List<GuideParagraphDO> guideParagraphList;  // 攻略对应的地点以及配套设施
}

/*
 * Carries one spot or facility entry of a guide as plain data; Lombok @Data generates its
 * accessors, equals, hashCode and toString, and every field may be null.
 */
package com.evdafen.wowo.mvp.homeF.strategy.ui.strategy;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @DES     景点以及配套设施  伪实体
 */
@Data
public class GuideParagraphDO implements Serializable {
    private Integer id;
    private Integer guideId;
    private Integer siteId;
    private Byte siteType;  // 景点或配套设施
    private String name;
    private String description;
    private Integer weight;
    private String updateTime;
    private String createTime;
    /**
     * Because this is a boxed Boolean, Lombok names its getter getIsDeleted.
     */
    private Boolean isDeleted;
    private String[] imageList;
    private String uniqueToken;
    private BigDecimal longitude;
    private BigDecimal latitude;
    private String style;   // 自定义对应下层
    private Object[]facilitiesList;  // 该景点所有的配套设施
}

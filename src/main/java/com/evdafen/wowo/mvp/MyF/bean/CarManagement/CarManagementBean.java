/*
 * Lombok bean for a list of topics; equals and hashCode use only status and myTopicList and ignore
 * the fields inherited from BaseError.
 */
package com.evdafen.wowo.mvp.MyF.bean.CarManagement;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 我发布的房车话题
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class CarManagementBean extends BaseError {
    private String status;
    private List<MyTopicListBean> myTopicList;

    @Data
    public static class MyTopicListBean {
        private int tid;
        private String topicName;
        private String imageUrl;
        private String createdAt;
        private int isOpen;
    }
}

/*
 * Response body for the manufacturer list: a status text plus one entry per manufacturer with user
 * id, name, image path and value text. Lombok generates the accessors, and BaseError adds the
 * error part.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * v2 list of RV manufacturers.
 */
@Data
public class QueryChangjiaListBean extends BaseError {
    private String status;
    private List<MfrsInfoListBean> mfrsInfoList;

    @Data
    public static class MfrsInfoListBean {
        private int userid;
        private String infoName;
        private String imagePath;
        private String infoValue;
    }
}

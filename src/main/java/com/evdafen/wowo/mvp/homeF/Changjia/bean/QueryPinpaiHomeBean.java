/*
 * Holds a response listing brand entries: a status string plus a list of AllMfrsBrandBean. Each
 * entry has a userid, name, logo, remark and an isAgent int, all stored and returned through
 * getters and setters without checks.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

public class QueryPinpaiHomeBean extends BaseError {

    private String status;
    private List<AllMfrsBrandBean> allMfrsBrand;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<AllMfrsBrandBean> getAllMfrsBrand() {
        return allMfrsBrand;
    }

    /**
     * Stores the given list reference itself. A null list stays null, so callers looping over
     * getAllMfrsBrand() must check for it first.
     */
    public void setAllMfrsBrand(List<AllMfrsBrandBean> allMfrsBrand) {
        this.allMfrsBrand = allMfrsBrand;
    }

    public static class AllMfrsBrandBean {

        private int userid;
        private String mfrsName;
        private String brandLogo;
        private String contactRemark;
        /**
         * Raw int that reads as 0 when unset; no values are restricted here.
         */
        private int isAgent;

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public String getMfrsName() {
            return mfrsName;
        }

        public void setMfrsName(String mfrsName) {
            this.mfrsName = mfrsName;
        }

        public String getBrandLogo() {
            return brandLogo;
        }

        public void setBrandLogo(String brandLogo) {
            this.brandLogo = brandLogo;
        }

        public String getContactRemark() {
            return contactRemark;
        }

        public void setContactRemark(String contactRemark) {
            this.contactRemark = contactRemark;
        }

        public int getIsAgent() {
            return isAgent;
        }

        public void setIsAgent(int isAgent) {
            this.isAgent = isAgent;
        }
    }
}

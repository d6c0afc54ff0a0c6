/*
 * Carries the result of a bill detail request: a status string and one BilldetailBean record, on
 * top of whatever BaseError contributes. BilldetailBean is a flat holder of int and String fields
 * with a getter and setter for each. No field is checked or converted on the way in or out. Unset
 * int fields read as 0 and unset String fields read as null, so a caller cannot tell a missing
 * number from a real zero.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 *
 * 资金账单详情bean
 */

public class MoneyBillDetailsBean extends BaseError {

    /**
     * Null until it is set, so callers must check it before reading fields through
     * getBilldetail().
     */
    private BilldetailBean billdetail;
    /**
     * Kept as a String, so any comparison against a status code has to be done as text.
     */
    private String status;

    public BilldetailBean getBilldetail() {
        return billdetail;
    }

    public void setBilldetail(BilldetailBean billdetail) {
        this.billdetail = billdetail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared static so it can be created without an enclosing MoneyBillDetailsBean instance.
     */
    public static class BilldetailBean {

        /**
         * amount and amounted are ints, so they hold whole numbers only; a value such as 12.5
         * cannot be stored in them.
         */
        private int amount;
        private int amounted;
        /**
         * createdAt and updatedAt stay as raw strings; no date parsing or format check happens
         * here.
         */
        private String createdAt;
        private int currentstatu;
        /**
         * dealnumber is a String, so leading zeros and values beyond int range are kept intact.
         */
        private String dealnumber;
        private int dealtype;
        private String details;
        private String detailslong;
        private String good;
        private String goodname;
        private int goodnumbertype;
        private String icon;
        private int id;
        private String name;
        /**
         * paytype is a String, unlike the int type codes dealtype and goodnumbertype, so it is
         * compared as text.
         */
        private String paytype;
        private String remark;
        private String updatedAt;
        /**
         * userid and userided are int ids with separate int type fields, useridtype and
         * useridedtype. Nothing in this class ties each id to its type.
         */
        private int userid;
        private int userided;
        private int useridedtype;
        private int useridtype;
        /**
         * wocash is an int like amount, so it also holds whole numbers only.
         */
        private int wocash;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getAmounted() {
            return amounted;
        }

        public void setAmounted(int amounted) {
            this.amounted = amounted;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public int getCurrentstatu() {
            return currentstatu;
        }

        public void setCurrentstatu(int currentstatu) {
            this.currentstatu = currentstatu;
        }

        public String getDealnumber() {
            return dealnumber;
        }

        public void setDealnumber(String dealnumber) {
            this.dealnumber = dealnumber;
        }

        public int getDealtype() {
            return dealtype;
        }

        public void setDealtype(int dealtype) {
            this.dealtype = dealtype;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public String getDetailslong() {
            return detailslong;
        }

        public void setDetailslong(String detailslong) {
            this.detailslong = detailslong;
        }

        public String getGood() {
            return good;
        }

        public void setGood(String good) {
            this.good = good;
        }

        public String getGoodname() {
            return goodname;
        }

        public void setGoodname(String goodname) {
            this.goodname = goodname;
        }

        public int getGoodnumbertype() {
            return goodnumbertype;
        }

        public void setGoodnumbertype(int goodnumbertype) {
            this.goodnumbertype = goodnumbertype;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getUserid() {
            return userid;
        }

        public void setUserid(int userid) {
            this.userid = userid;
        }

        public int getUserided() {
            return userided;
        }

        public void setUserided(int userided) {
            this.userided = userided;
        }

        public int getUseridedtype() {
            return useridedtype;
        }

        public void setUseridedtype(int useridedtype) {
            this.useridedtype = useridedtype;
        }

        public int getUseridtype() {
            return useridtype;
        }

        public void setUseridtype(int useridtype) {
            this.useridtype = useridtype;
        }

        public int getWocash() {
            return wocash;
        }

        public void setWocash(int wocash) {
            this.wocash = wocash;
        }
    }
}

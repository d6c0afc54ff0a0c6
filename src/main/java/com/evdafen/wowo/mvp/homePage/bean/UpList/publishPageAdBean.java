/*
 * Models a response carrying one publish-page advertisement plus a status string, on top of
 * whatever BaseError adds. The outer class only holds the status and a reference to a nested
 * PublishPageAdBean, whose fields are plain values exposed through matching getters and setters
 * with no checks or conversion, so any validation or date handling happens in callers.
 */
package com.evdafen.wowo.mvp.homePage.bean.UpList;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

/**
 * Inherits from BaseError, so instances can be handled wherever a BaseError is expected.
 */
public class publishPageAdBean extends BaseError {


    /**
     * publishPageAd : {"adbusiness":1,"adclickcount":0,"addescribe":"ad8 ad8 ad8 ad8","adlink":"http://","adstatus":1,"adtitle":"ad8","adtype":2,"adupdate":"2019-09-23 18:28:15","advalidcount":50,"advaliddate":"2019-09-29 00:00:00","advalidtype":1,"id":-8,"subtype":0}
     * status : ok
     */

    private PublishPageAdBean publishPageAd;
    /**
     * Status text from the response; the sample above shows ok, and nothing here compares or
     * checks it.
     */
    private String status;

    /**
     * Returns null until setPublishPageAd stores an ad, so callers should check before reading its
     * fields.
     */
    public PublishPageAdBean getPublishPageAd() {
        return publishPageAd;
    }

    public void setPublishPageAd(PublishPageAdBean publishPageAd) {
        this.publishPageAd = publishPageAd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested, so it can be created without an outer instance; its int fields default to 0
     * and its String fields to null until set.
     */
    public static class PublishPageAdBean {
        /**
         * adbusiness : 1
         * adclickcount : 0
         * addescribe : ad8 ad8 ad8 ad8
         * adlink : http://
         * adstatus : 1
         * adtitle : ad8
         * adtype : 2
         * adupdate : 2019-09-23 18:28:15
         * advalidcount : 50
         * advaliddate : 2019-09-29 00:00:00
         * advalidtype : 1
         * id : -8
         * subtype : 0
         */

        private int adbusiness;
        private int adclickcount;
        private String addescribe;
        /**
         * adimage and adphone do not appear in the sample above; like every String field here,
         * they stay null unless set.
         */
        private String adimage;
        private String adlink;
        private String adphone;
        private int adstatus;
        private String adtitle;
        private int adtype;
        /**
         * Timestamp kept as raw text, a date and time string in the sample; nothing here parses
         * it.
         */
        private String adupdate;
        private int advalidcount;
        /**
         * Also raw text, with no parsing or range check.
         */
        private String advaliddate;
        private int advalidtype;
        /**
         * Signed int with no range check, so negative values such as the sample's -8 are stored as
         * given.
         */
        private int id;
        private int subtype;

        public int getAdbusiness() {
            return adbusiness;
        }

        public void setAdbusiness(int adbusiness) {
            this.adbusiness = adbusiness;
        }

        public int getAdclickcount() {
            return adclickcount;
        }

        public void setAdclickcount(int adclickcount) {
            this.adclickcount = adclickcount;
        }

        public String getAddescribe() {
            return addescribe;
        }

        public void setAddescribe(String addescribe) {
            this.addescribe = addescribe;
        }

        public String getAdimage() {
            return adimage;
        }

        public void setAdimage(String adimage) {
            this.adimage = adimage;
        }

        public String getAdlink() {
            return adlink;
        }

        public void setAdlink(String adlink) {
            this.adlink = adlink;
        }

        public String getAdphone() {
            return adphone;
        }

        public void setAdphone(String adphone) {
            this.adphone = adphone;
        }

        public int getAdstatus() {
            return adstatus;
        }

        public void setAdstatus(int adstatus) {
            this.adstatus = adstatus;
        }

        public String getAdtitle() {
            return adtitle;
        }

        public void setAdtitle(String adtitle) {
            this.adtitle = adtitle;
        }

        public int getAdtype() {
            return adtype;
        }

        public void setAdtype(int adtype) {
            this.adtype = adtype;
        }

        public String getAdupdate() {
            return adupdate;
        }

        public void setAdupdate(String adupdate) {
            this.adupdate = adupdate;
        }

        public int getAdvalidcount() {
            return advalidcount;
        }

        public void setAdvalidcount(int advalidcount) {
            this.advalidcount = advalidcount;
        }

        public String getAdvaliddate() {
            return advaliddate;
        }

        public void setAdvaliddate(String advaliddate) {
            this.advaliddate = advaliddate;
        }

        public int getAdvalidtype() {
            return advalidtype;
        }

        public void setAdvalidtype(int advalidtype) {
            this.advalidtype = advalidtype;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Like the other int accessors, returns 0 if setSubtype was never called.
         */
        public int getSubtype() {
            return subtype;
        }

        public void setSubtype(int subtype) {
            this.subtype = subtype;
        }
    }
}

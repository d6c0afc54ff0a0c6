/*
 * Holds a response made of a status string and a list of YuebanBean entries, each a flat record of
 * strings, ints, coordinates and two nested lists. Nothing here computes anything: every getter
 * returns its field and every setter overwrites it, with no checks or copying. YuebanShowModel
 * hands a filled instance to its InfoHint.success, and YuebanShowContract's view declares
 * SuccessYuebanShow to receive one.
 */
package com.evdafen.wowo.mvp.homeF.Seek.bean;

import com.evdafen.wowo.mvp.homeF.Yueban.bean.YuebanDetailsBean;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.YuebanListBean;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

/**
 * Extends BaseError, so any members declared there come along with the two fields below; this
 * class adds no logic of its own.
 */
public class YuebanShowBean extends BaseError {

    /**
     * Stays null until setYueban is called, so an empty list and a missing list are different
     * states for callers to check.
     */
    private List<YuebanBean> yueban;

    /**
     * Returns the stored reference itself, so a caller that adds or removes entries changes this
     * object's list as well.
     */
    public List<YuebanBean> getYueban() {
        return yueban;
    }

    /**
     * Keeps the caller's list rather than a copy; later changes to that list show through
     * getYueban.
     */
    public void setYueban(List<YuebanBean> yueban) {
        this.yueban = yueban;
    }

    /**
     * Kept as a raw string; nothing in this class checks or parses it, so any value, including
     * null, is stored as given.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so instances need no enclosing YuebanShowBean and can be built or
     * filled on their own.
     */
    public static class YuebanBean{


        /**
         * The int fields default to 0 when never set, so a zero id, sex, yuebanpersons or
         * yuebanprovince cannot be told apart from a missing value here.
         */
        private int id;
        private String name;
        private int sex;
        private String uinque;
        private String yuebanadress;
        private String yuebancall;
        private String yuebancarstatus;
        private String yuebancurrentadress;
        private String yuebandate;
        private String yuebandescription;
        private int yuebanpersons;
        private int yuebanprovince;
        private String yuebanpublishtime;
        private String yuebanqq;
        private String yuebanresource;
        private String yuebanskill;
        private String yuebantarget;
        private String yuebantype;
        private int yuebanuserId;
        private String yuebanwecat;
        private String icon;

        /**
         * Returned exactly as stored; no fallback is applied when it is null.
         */
        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Element type is borrowed from YuebanDetailsBean.YuebanInfoBean, so changing that class
         * changes what this list holds.
         */
        private List<YuebanDetailsBean.YuebanInfoBean> listcommentCoustom;

        /**
         * Element type is the nested ListimageBeanX of YuebanListBean.YuebanBean; renaming or
         * moving that type breaks this field and its accessors.
         */
        private List<YuebanListBean.YuebanBean.ListimageBeanX> listimage;

        /**
         * Boxed Double rather than double, so an absent coordinate stays null; assigning a null
         * value to a double unboxes it and throws NullPointerException.
         */
        private Double longitude;
        private Double latitude;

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getUinque() {
            return uinque;
        }

        public void setUinque(String uinque) {
            this.uinque = uinque;
        }

        public String getYuebanadress() {
            return yuebanadress;
        }

        public void setYuebanadress(String yuebanadress) {
            this.yuebanadress = yuebanadress;
        }

        public String getYuebancall() {
            return yuebancall;
        }

        public void setYuebancall(String yuebancall) {
            this.yuebancall = yuebancall;
        }

        public String getYuebancarstatus() {
            return yuebancarstatus;
        }

        public void setYuebancarstatus(String yuebancarstatus) {
            this.yuebancarstatus = yuebancarstatus;
        }

        public String getYuebancurrentadress() {
            return yuebancurrentadress;
        }

        public void setYuebancurrentadress(String yuebancurrentadress) {
            this.yuebancurrentadress = yuebancurrentadress;
        }

        public String getYuebandate() {
            return yuebandate;
        }

        public void setYuebandate(String yuebandate) {
            this.yuebandate = yuebandate;
        }

        public String getYuebandescription() {
            return yuebandescription;
        }

        public void setYuebandescription(String yuebandescription) {
            this.yuebandescription = yuebandescription;
        }

        public int getYuebanpersons() {
            return yuebanpersons;
        }

        public void setYuebanpersons(int yuebanpersons) {
            this.yuebanpersons = yuebanpersons;
        }

        public int getYuebanprovince() {
            return yuebanprovince;
        }

        public void setYuebanprovince(int yuebanprovince) {
            this.yuebanprovince = yuebanprovince;
        }

        public String getYuebanpublishtime() {
            return yuebanpublishtime;
        }

        public void setYuebanpublishtime(String yuebanpublishtime) {
            this.yuebanpublishtime = yuebanpublishtime;
        }

        public String getYuebanqq() {
            return yuebanqq;
        }

        public void setYuebanqq(String yuebanqq) {
            this.yuebanqq = yuebanqq;
        }

        public String getYuebanresource() {
            return yuebanresource;
        }

        public void setYuebanresource(String yuebanresource) {
            this.yuebanresource = yuebanresource;
        }

        public String getYuebanskill() {
            return yuebanskill;
        }

        public void setYuebanskill(String yuebanskill) {
            this.yuebanskill = yuebanskill;
        }

        public String getYuebantarget() {
            return yuebantarget;
        }

        public void setYuebantarget(String yuebantarget) {
            this.yuebantarget = yuebantarget;
        }

        public String getYuebantype() {
            return yuebantype;
        }

        public void setYuebantype(String yuebantype) {
            this.yuebantype = yuebantype;
        }

        public int getYuebanuserId() {
            return yuebanuserId;
        }

        public void setYuebanuserId(int yuebanuserId) {
            this.yuebanuserId = yuebanuserId;
        }

        public String getYuebanwecat() {
            return yuebanwecat;
        }

        public void setYuebanwecat(String yuebanwecat) {
            this.yuebanwecat = yuebanwecat;
        }

        /**
         * Returns null until setListcommentCoustom has stored a list.
         */
        public List<YuebanDetailsBean.YuebanInfoBean> getListcommentCoustom() {
            return listcommentCoustom;
        }

        public void setListcommentCoustom(List<YuebanDetailsBean.YuebanInfoBean> listcommentCoustom) {
            this.listcommentCoustom = listcommentCoustom;
        }

        /**
         * Like getYueban, returns the live list reference rather than a copy.
         */
        public List<YuebanListBean.YuebanBean.ListimageBeanX> getListimage() {
            return listimage;
        }

        public void setListimage(List<YuebanListBean.YuebanBean.ListimageBeanX> listimage) {
            this.listimage = listimage;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }
    }

}

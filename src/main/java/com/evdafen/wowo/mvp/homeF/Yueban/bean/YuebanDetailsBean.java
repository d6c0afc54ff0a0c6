/*
 * A data holder, extending BaseError, that groups a status string, one YuebanListBean.YuebanBean
 * record, a LoginBean.UserBean, a list of YuebanInfoBean comment entries and a list of images. The
 * image list reuses YuebanListBean's nested image type. Every field is a plain get/set pair with
 * no checks, so any of them stays null until its setter runs. The nested YuebanInfoBean holds one
 * entry's text and publish time, its location, and two users (comment and reply), each given as
 * id, name, sex and icon.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean;

import java.io.Serializable;
import java.util.List;

public class YuebanDetailsBean extends BaseError {

    private String status;
    private YuebanListBean.YuebanBean yueban;
    private LoginBean.UserBean TUser;
    private List<YuebanInfoBean> yuebanInfo;
    /**
     * Typed with the image class nested inside YuebanListBean.YuebanBean, so a change to that
     * class changes what this list can hold.
     */
    private List<YuebanListBean.YuebanBean.ListimageBeanX> yuebanimage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<YuebanInfoBean> getYuebanInfo() {
        return yuebanInfo;
    }

    public void setYuebanInfo(List<YuebanInfoBean> yuebanInfo) {
        this.yuebanInfo = yuebanInfo;
    }

    public YuebanListBean.YuebanBean getYueban() {
        return yueban;
    }

    public void setYueban(YuebanListBean.YuebanBean yueban) {
        this.yueban = yueban;
    }

    public List<YuebanListBean.YuebanBean.ListimageBeanX> getYuebanimage() {
        return yuebanimage;
    }

    public void setYuebanimage(List<YuebanListBean.YuebanBean.ListimageBeanX> yuebanimage) {
        this.yuebanimage = yuebanimage;
    }

    public LoginBean.UserBean getTUser() {
        return TUser;
    }

    public void setTUser(LoginBean.UserBean TUser) {
        this.TUser = TUser;
    }

    /**
     * Implements Serializable, and because every field is a primitive or a String, instances need
     * no custom serialization logic.
     */
    public static class YuebanInfoBean implements Serializable {

        private String commentusersex;
        private String commentusername;
        private String comment;
        /**
         * The ids are ints, so an entry whose id was never set reads as 0 rather than null.
         */
        private int commuserid;
        private int commentId;
        /**
         * Coordinates default to 0.0 when unset, which is also a valid position, so a missing
         * location cannot be told apart from one at 0,0.
         */
        private double latitude;
        private double longitude;
        /**
         * Kept as raw text; nothing here parses or checks its format.
         */
        private String publishtime;
        private String commentusericon;
        /**
         * The reply fields mirror the comment-user fields: id, name, sex and icon, with the id
         * reading 0 when unset.
         */
        private int replyuserid;
        private String replyusername;
        private String replyusersex;
        private String replyusericon;

        public String getCommentusersex() {
            return commentusersex;
        }

        public void setCommentusersex(String commentusersex) {
            this.commentusersex = commentusersex;
        }

        public String getCommentusername() {
            return commentusername;
        }

        public void setCommentusername(String commentusername) {
            this.commentusername = commentusername;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public int getCommuserid() {
            return commuserid;
        }

        public void setCommuserid(int commuserid) {
            this.commuserid = commuserid;
        }

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getPublishtime() {
            return publishtime;
        }

        public void setPublishtime(String publishtime) {
            this.publishtime = publishtime;
        }

        public String getCommentusericon() {
            return commentusericon;
        }

        public void setCommentusericon(String commentusericon) {
            this.commentusericon = commentusericon;
        }

        public int getReplyuserid() {
            return replyuserid;
        }

        public void setReplyuserid(int replyuserid) {
            this.replyuserid = replyuserid;
        }

        public String getReplyusername() {
            return replyusername;
        }

        public void setReplyusername(String replyusername) {
            this.replyusername = replyusername;
        }

        public String getReplyusersex() {
            return replyusersex;
        }

        public void setReplyusersex(String replyusersex) {
            this.replyusersex = replyusersex;
        }

        public String getReplyusericon() {
            return replyusericon;
        }

        public void setReplyusericon(String replyusericon) {
            this.replyusericon = replyusericon;
        }
    }

}

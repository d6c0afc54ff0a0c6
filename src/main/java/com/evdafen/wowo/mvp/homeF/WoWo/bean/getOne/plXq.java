/*
 * Holds one comment record as a Serializable bean: its text, ids, author icon and name, status and
 * type codes, timestamps, and a list of attached images. Each attached image is a nested
 * MapimageBean that links an image URL back to a comment id. Every accessor reads or writes its
 * field directly, with no checks or defaults. Unset strings and the image list stay null and unset
 * ints stay 0.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne;

import java.io.Serializable;
import java.util.List;

public class plXq implements Serializable {

    /**
     * ReplyCount and attitudeCount are kept as String while the ids are int, so callers must parse
     * them before doing arithmetic. A null or non-numeric value fails at that point, not here.
     */
    private String ReplyCount;
    private String attitudeCount;
    private int campsiteId;
    private String comment;
    private int commentId;
    private String createdAt;
    private String icon;
    private int id;
    private String name;
    private int status;
    private int type;
    private String updatedAt;
    private int userId;
    /**
     * The image list must hold serializable entries for the whole object to serialize, which
     * MapimageBean meets.
     */
    private List<MapimageBean> mapimage;

    public String getReplyCount() {
        return ReplyCount;
    }

    public void setReplyCount(String ReplyCount) {
        this.ReplyCount = ReplyCount;
    }

    public String getAttitudeCount() {
        return attitudeCount;
    }

    public void setAttitudeCount(String attitudeCount) {
        this.attitudeCount = attitudeCount;
    }

    public int getCampsiteId() {
        return campsiteId;
    }

    public void setCampsiteId(int campsiteId) {
        this.campsiteId = campsiteId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<MapimageBean> getMapimage() {
        // Returns the stored list itself, so changes made through it alter this bean, and it is
        // null until set.
        return mapimage;
    }

    public void setMapimage(List<MapimageBean> mapimage) {
        this.mapimage = mapimage;
    }

    /**
     * Implements Serializable because plXq serializes its mapimage list. A non-serializable
     * element type would make writing plXq fail.
     */
    public static class MapimageBean implements Serializable {
        /**
         * commentId : 0
         * commentUrl : xxx.jpg
         * id : 0
         */

        private int commentId;
        private String commentUrl;
        private int id;

        public int getCommentId() {
            return commentId;
        }

        public void setCommentId(int commentId) {
            this.commentId = commentId;
        }

        public String getCommentUrl() {
            return commentUrl;
        }

        public void setCommentUrl(String commentUrl) {
            this.commentUrl = commentUrl;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}

/*
 * The friends'-trend response: a status string and a list of FriendCircleBean entries, on top of
 * BaseError. Each entry holds the trend and its author, the description, the creation time, the
 * picture URLs and four counters. Only collect and the three counts have setters, so they are the
 * only fields code can change once an entry exists.
 */
package com.evdafen.wowo.mvp.homePage.bean.DynamicF;

import com.evdafen.wowo.mvp.mvp.base.BaseError;
import java.io.Serializable;
import java.util.List;

public class FDynamicBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    private List<FriendCircleBean> friendCircle;
    public List<FriendCircleBean> getFriendCircle() { return friendCircle; }

    /**
     * Serializable, so a whole entry can travel as the "FriendCircleBean" extra that
     * dynamicPhotoviewActivity reads back with getSerializableExtra.
     */
    public static class FriendCircleBean implements Serializable {
        private int trendId;
        public int getTrendId() { return trendId; }
        private int type;
        public int getType() { return type; }
        private int subtype;
        public int getSubtype() { return subtype; }
        private int userId;
        public int getUserId() { return userId; }
        private String userName;
        public String getUserName() { return userName; }
        private String userIcon;
        public String getUserIcon() { return userIcon; }
        private String trendName;
        public String getTrendName() { return trendName; }
        private String description;
        public String getDescription() { return description; }
        private String createdAt;
        public String getCreatedAt() { return createdAt; }
        private List<String> imageUrl;
        /**
         * Returns the held list. dynamicPhotoviewActivity copies it into a new ArrayList before
         * putting it on the intent.
         */
        public List<String> getImageUrl() { return imageUrl; }
        private int collect;
        public int getCollect() { return collect; }
        public void setCollect(int collect) { this.collect = collect; }
        private int collectCount;
        public int getCollectCount() { return collectCount; }
        public void setCollectCount(int collectCount) { this.collectCount = collectCount; }
        private int shareCount;
        public int getShareCount() { return shareCount; }
        public void setShareCount(int shareCount) { this.shareCount = shareCount; }
        private int commentCount;
        public int getCommentCount() { return commentCount; }
        public void setCommentCount(int commentCount) { this.commentCount = commentCount; }
    }
}

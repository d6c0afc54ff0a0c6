/*
 * A private conversation: a list of messages plus info about two users, voUserInfo and
 * voOtherUserInfo, all read through getters only with no setters.
 */
package com.evdafen.wowo.mvp.NotifyF.bean;

import java.util.List;

public class PrivateMessageInfoBean {
    private List<ItemsBean> items;
    public List<ItemsBean> getItems() { return items; }
    private UserInfo voUserInfo;
    public UserInfo getVoUserInfo() { return voUserInfo; }
    private UserInfo voOtherUserInfo;
    public UserInfo getVoOtherUserInfo() { return voOtherUserInfo; }

    public static class ItemsBean {
        /**
         * senderUserId is a primitive int but UserInfo.id is a boxed Integer; comparing them with
         * == unboxes id and throws when it is null.
         */
        private int senderUserId;
        public int getSenderUserId() { return senderUserId; }
        private String content;
        public String getContent() { return content; }
        private String createTime;
        public String getCreateTime() { return createTime; }
    }

    public static class UserInfo {
        private Integer id;
        public Integer getId() { return id; }
        private String name;
        public String getName() { return name; }
        private String icon;
        public String getIcon() { return icon; }
    }
}

/*
 * Holds one follow group: a count, a group id and a display name, plus a list of GroupBean
 * entries, each an id and a group name. It is Serializable so it can be passed whole.
 */
package com.evdafen.wowo.mvp.MyF.bean.Attention;

import java.io.Serializable;
import java.util.List;

/**
 *  关注分组
 */

public class attentionGroupBean implements Serializable {

    /**
     * count : 0           数量
     * groupId : 9         type
     * name : 默认分组     标题显示
     */

    private int count;
    private int groupId;
    private String name;
    /**
     * All of the user's groups (v2), offered when moving friends into another group.
     */
    private List<GroupBean> group;

    public List<GroupBean> getGroup() {
        return group;
    }

    /**
     * Serializable as well; without that, serializing the outer bean with a non-empty group list
     * would fail.
     */
    public static class GroupBean implements Serializable {
        private int id;
        private String groupName;

        public int getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }
    }

    public int getCount() {
        return count;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }
}

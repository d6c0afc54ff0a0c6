package com.evdafen.wowo.mvp.MyF.bean.Attention;

import java.io.Serializable;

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

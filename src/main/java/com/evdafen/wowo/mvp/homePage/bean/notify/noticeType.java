/*
 * Pairs each notice group with a list type from 1 to 6 and the server's group name.
 * typeString(int) maps a list type back to that name.
 */
package com.evdafen.wowo.mvp.homePage.bean.notify;

/**
 * Notice groups: list type as passed to NotifyListActivity and the name the server uses for it.
 */
public enum noticeType {
    关注(1, "follow"),
    私信(2, "message"),
    评论与回复(3, "comment"),
    订单消息(4, "wallet"),
    审核与认证(5, "audit"),
    通知(6, "system");

    private final Integer type;
    private final String typeString;

    noticeType(Integer type, String typeString) {
        this.type = type;
        this.typeString = typeString;
    }

    public Integer getType() {
        return type;
    }

    public String getTypeString() {
        return typeString;
    }

    public static String typeString(int type) {
        for (noticeType t : values()) {
            // t.type is an Integer, so == unboxes it against the int. No match, for example 0 or
            // 7, falls through and returns an empty string.
            if (t.type == type) return t.typeString;
        }
        return "";
    }
}

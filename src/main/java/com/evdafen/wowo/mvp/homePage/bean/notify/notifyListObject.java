/*
 * Immutable row data for the notification centre; all four values are final and fixed by the
 * constructor.
 */
package com.evdafen.wowo.mvp.homePage.bean.notify;

/**
 * One notice group row of the notification centre: icon (drawable id as text), name, list type
 * ("1".."6") and unread count.
 */
public class notifyListObject {
    private final String icon;
    private final String name;
    private final String type;
    /**
     * count is a snapshot with no setter, so a changed unread figure needs a new row object.
     */
    private final int count;

    public notifyListObject(String icon, String name, String type, int count) {
        this.icon = icon;
        this.name = name;
        this.type = type;
        this.count = count;
    }

    public String getIcon() { return icon; }
    public String getName() { return name; }
    public String getType() { return type; }
    public int getCount() { return count; }
}

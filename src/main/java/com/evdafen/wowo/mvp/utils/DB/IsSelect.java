/*
 * A plain holder for a list row: name is the label shown, province_id carries the province id, and
 * select marks whether the row is checked.
 */
package com.evdafen.wowo.mvp.utils.DB;

/**
 * A province or city row of the picker with its selected flag.
 */
public class IsSelect {
    private String name;
    private boolean select;
    private int province_id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getProvince_id() {
        return province_id;
    }

    public void setProvince_id(int province_id) {
        this.province_id = province_id;
    }
}

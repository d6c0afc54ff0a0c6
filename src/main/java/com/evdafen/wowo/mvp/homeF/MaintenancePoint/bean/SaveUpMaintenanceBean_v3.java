/*
 * Every field is read-only apart from isSelected, which SaveUpMaintenanceAdapter flips in place on
 * a tap and then reads to set the row's alpha.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean;

/**
 * One facility icon of icon/findIconByLabel: id, name and image; isSelected marks it chosen on a site.
 */
public class SaveUpMaintenanceBean_v3 {
    private int id;
    private String name;
    private String image;
    /**
     * isSelected defaults to false, so every icon starts unselected unless the reply or a tap sets
     * it.
     */
    private boolean isSelected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

/*
 * Row model for the battery list, with Lombok @Data generating accessors, equals, hashCode and
 * toString for every field. isDc picks the adapter's row layout: it defaults to 0 and either
 * setNameAdn报警 overload switches it to 1. QMUI's diff sees items through name only: clones copy
 * just the name, identity compares names, and content always counts as unchanged.
 */
package com.evdafen.wowo.mvp.equip.activtiy.ui.main;

import com.qmuiteam.qmui.widget.section.QMUISection;

import lombok.Data;

/**
 * model 是一个 item 的最小单位
 */
@Data
public class SectionItem implements QMUISection.Model<SectionItem> {
    private int isDc = 0;
    /**
     * Only read when 报警 is "G": false makes the row show "无" instead of "关".
     */
    private boolean gw = true;
    private String name;
    private String 报警 = "";
    private String 电压 = "";
    private String 过压报警 = "";
    private String 欠压报警 = "";
    private String 温度 = "";
    private String 高温报警 = "";
    private String 过压次数 = "";
    private String 欠压次数 = "";
    private String 高温次数 = "";

    public SectionItem() {
    }

    /**
     * Marks the item as an isDc 1 row. gw keeps its current value, true unless set otherwise.
     */
    public void setNameAdn报警(String name, String alarm) {
        this.name = name;
        this.报警 = alarm;
        isDc = 1;
    }

    public void setNameAdn报警(String name, String alarm, boolean gw) {
        this.name = name;
        this.报警 = alarm;
        isDc = 1;
        this.gw = gw;
    }

    public SectionItem(String name) {
        this.name = name;
    }

    public SectionItem(int isDc) {
        this.isDc = isDc;
    }

    public SectionItem(int isDc, String name) {
        this.isDc = isDc;
        this.name = name;
    }
    public String getText() {
        return this.name;
    }


    @Override
    public SectionItem cloneForDiff() {
        // The clone carries only the name, so isDc returns to 0 and every reading to its default
        // on the copy.
        return new SectionItem(getText());
    }

    @Override
    public boolean isSameItem(SectionItem newItem) {
        // Null-safe name match: two null names count as the same item.
        return name == newItem.name || (name != null && name.equals(newItem.name));
    }

    @Override
    public boolean isSameContent(SectionItem newItem) {
        // Every same-named pair is reported as unchanged content.
        return true;
    }
}

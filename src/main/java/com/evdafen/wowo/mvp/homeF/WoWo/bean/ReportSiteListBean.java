/*
 * One selectable option: type and content are fixed at construction. Only the selected flag
 * changes, and it starts false, so a fresh option list starts with nothing chosen.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

/**
 * 举报理由选项：type 为提交给服务器的理由编号
 */
public class ReportSiteListBean {
    private final int type;
    private final String content;
    private boolean isSelected;

    public ReportSiteListBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public int getType() { return type; }
    public String getContent() { return content; }
    public boolean getIsSelected() { return isSelected; }
    public void setIsSelected(boolean isSelected) { this.isSelected = isSelected; }
}

/*
 * Maps tag kinds to numeric ids and Chinese display names, and turns a raw id into a display name
 * or an icon drawable. Each constant carries a code and explain text, read back through getCode
 * and getExplain. The two static lookups work on raw Integer ids rather than on constants, so a
 * constant must be passed in as getCode(). The lookups cover different id sets: getName falls back
 * to an empty string, and getIc falls back to the general wowo icon.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.Site;

import com.evdafen.wowo.R;

/**
 * 所有标签类型
 */
public enum SiteType {
    首页窝窝(0, "首页窝窝"),
    窝窝(1, "窝窝"),
    美食(2, "美食"),
    景点(3, "景点"),
    兴趣(4, "兴趣"),
    约伴(5, "约伴"),
    /**
     * Codes are not in declaration order (15 sits between 5 and 6), so ordinal() does not equal
     * code; look constants up by getCode.
     */
    约伴附近的人(15, "约伴附近的人"),
    活动(6, "活动"),
    二手车(7, "二手车"),
    房车租赁(8, "房车租赁"),
    维修联盟(9, "维修联盟"),
    自驾营地(10, "自驾营地"),
    厂家车(11, "厂家车"),
    视频(12, "视频"),
    攻略(13, "攻略"),
    帖子(14, "帖子"),
    改装帖子(16, "改装帖子"),
    /**
     * Codes of 100 and above fall outside both static switches, so getName returns "" for them and
     * getIc returns the wowo icon.
     */
    维修订单(100,"维修订单"),
    活动物资(101,"活动物资"),
    领取物资(102,"领取物资"),
    我的动态(1000, "我的动态"),
    动态审核(1001, "动态审核"),
    私人窝窝(1002, "私人窝窝"),
    收藏动态(1003, "收藏动态"),
    搜索(1004, "搜索"),
    ;

    /**
     * 枚举对应的标签id
     */
    private Integer code;
    private String explain;
    private String label;

    SiteType(Integer code, String explain) {
        this.code = code;
        this.explain = explain;
    }


    /**
     * 获取所有对应的平台名称
     */
    public static String getName(Integer integer) {
        // Only ids 1 through 13 have a case; any other id, including 0, 14 and 15, which have
        // constants, keeps this empty string, e.g. getName(14) returns "".
        String site = "";
        // Switching on the Integer unboxes it, so a null id throws NullPointerException here.
        switch (integer){
            case 1:{
                site = "窝窝";
                break;
            }
            case 2:{
                site = "美食";
                break;
            }
            case 3:{
                site = "景点";
                break;
            }
            case 4:{
                site = "兴趣";
                break;
            }
            case 5:{
                site = "约伴";
                break;
            }
            case 6:{
                site = "活动";
                break;
            }
            case 7:{
                site = "二手车";
                break;
            }case 8:{
                site = "房车租赁";
                break;
            }
            case 9:{
                site = "维修联盟";
                break;
            }case 10:{
                site = "自驾营地";
                break;
            }
            case 11:{
                site = "厂家车";
                break;
            }
            case 12:{
                site = "视频";
                break;
            }
            case 13:{
                site = "攻略";
                break;
            }
        }
        return site;
    }

    /**
     * 根据标签获取图标资源地址
     */
    public static int getIc(Integer integer) {

        int o;
        switch (integer) {

            case 2: {
                o = R.drawable.ic_site_food;
                break;
            }

            case 3: {
                o = R.drawable.ic_site_scenery;
                break;
            }
            case 4: {
                o = R.drawable.ic_site_interest;
                break;
            }
            case 5: {
                o = R.drawable.ic_site_yue_ban;
                break;
            }
            case 6: {
                o = R.drawable.ic_site_huo_dong;
                break;
            }
            case 7: {
                o = R.drawable.ic_site_used_car;
                break;
            }
            case 8: {
                o = R.drawable.ic_site_zu_lin;
                break;
            }
            case 9: {
                o = R.drawable.ic_site_wei_xiu;
                break;
            }
            case 10: {
                o = R.drawable.ic_site_campsite;
                break;
            }
            case 11: {
                o = R.drawable.ic_site_new_car;
                break;
            }
            case 13: {
                o = R.drawable.ic_site_strategy;
                break;
            }
            case 14: {
                o = R.drawable.ic_site_forum;
                break;
            }
            // Every id without a case lands here, e.g. getIc(1), getIc(12) and getIc(1000) all
            // give ic_site_wowo, which also guarantees o is assigned before return.
            default:
                o = R.drawable.ic_site_wowo;
        }
        return o;
    }


    public String getExplain() {
        return explain;
    }

    public Integer getCode() {
        return code;
    }
}

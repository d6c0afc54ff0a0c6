/*
 * Carries flags for feature modules plus a VIP time string, with accessors from Lombok @Data;
 * getVipData converts that string to a Date.
 */
package com.evdafen.wowo.mvp.homePage.bean;

import java.text.SimpleDateFormat;
import java.util.Date;

import lombok.Data;

@Data
public class AppFunctionKg {
    private String vipTime;
    private Boolean isHost = false;//是否是VIP会员
    private Boolean assembleKg = false;//联盟模块
    private Boolean peacockKg = false;//神秘的孔雀模块


    public Date getVipData(){
        //String设置Data日期格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //解析失败时返回当前时间
        Date date = new Date();

        // Any parse exception leaves date as the current time set above.
        try {
            date = sdf.parse(vipTime);
            System.out.println("转换后的时间对象: " + date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date;
    }
}

/*
 * Holds one row of the battery status table, with Lombok @Data generating its accessors. isDc
 * selects the row kind, and most string fields default to "".
 */
package com.evdafen.wowo.mvp.equip.activtiy.ui.main;

import lombok.Data;

// 用于显示电池状态图表 某节电池状态

@Data
class OpenBatteryAll {
    int isDc = 0;
    String name;
    String 报警 = "";
    String 电压 = "";
    String 过压报警 = "";
    String 欠压报警 = "";
    String 温度 = "";
    String 高温报警 = "";
    String 过压次数 = "";
    String 欠压次数 = "";

    public OpenBatteryAll() {
    }

    // 是否直流充电机
    public OpenBatteryAll(int isDc) {
        this.isDc = isDc;
    }

    // 直流充电机使用
    public OpenBatteryAll(int isDc, String name) {
        this.isDc = isDc;
        this.name = name;
    }

    // 设置 运行情况 中 异常项目
    public void setNameAdn报警(String name, String 报警) {
        this.name = name;
        this.报警 = 报警;
        // Forces isDc to 1, so the row renders as a charger alarm row whatever value it had
        // before.
        this.isDc = 1;
    }


}

// Stand-in for jzxiang TimePickerDialog's DefaultConfig: default button and unit labels.
package com.jzxiang.pickerview.config;

public final class DefaultConfig {
    private DefaultConfig() {}
    public static final String CANCEL = "取消";
    public static final String SURE = "确定";
    public static final String YEAR = "年";
    public static final String MONTH = "月";
    public static final String DAY = "日";
    public static final String HOUR = "时";
    public static final String MINUTE = "分";
}

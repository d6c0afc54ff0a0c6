// Stand-in for jzxiang TimePickerDialog's Type: which wheels are shown.
package com.jzxiang.pickerview.data;

/**
 * The library has further types, such as YEAR_MONTH.
 */
public enum Type { ALL, YEAR_MONTH_DAY }

// Stand-in for jzxiang TimePickerDialog's OnDateSetListener: the chosen time in milliseconds.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}

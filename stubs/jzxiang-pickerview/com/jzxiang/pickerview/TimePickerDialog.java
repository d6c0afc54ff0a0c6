// Stand-in for jzxiang TimePickerDialog: a DialogFragment with number wheels for year/month/day (and hour/minute), reporting the chosen time within the min/max bounds.
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    OnDateSetListener callBack;
    String cancel = "", sure = "", title = "", year = "", month = "", day = "", hour = "", minute = "";
    boolean cyclic = true;
    long min, max, current = System.currentTimeMillis();
    int themeColor, normalColor = 0xFF999999, selectedColor = 0xFF404040, textSize = 12, minuteStep = 1;
    Type type = Type.ALL;
    private NumberPicker[] wheels;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A current time of 0 is unset: as the library, the wheels then start at the minimum (or now).
        long at = current > 0 ? current : min > 0 ? min : System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(at);
        Calendar lo = Calendar.getInstance(), hi = Calendar.getInstance();
        lo.setTimeInMillis(min > 0 ? min : at);
        hi.setTimeInMillis(max > 0 ? max : Math.max(at, min));
        if (min <= 0) lo.add(Calendar.YEAR, -10);
        if (max <= 0) hi.add(Calendar.YEAR, 10);
        LinearLayout row = new LinearLayout(requireContext());
        if (themeColor != 0) row.setBackgroundColor(themeColor);
        int n = type == Type.ALL ? 5 : 3;
        wheels = new NumberPicker[n];
        wheels[0] = wheel(row, lo.get(Calendar.YEAR), hi.get(Calendar.YEAR), c.get(Calendar.YEAR), 1, year);
        // Months, days, hours and minutes are not narrowed to the min/max bounds as in the
        // library; a pick outside them is clamped only on confirm, in getSelectedMillis.
        wheels[1] = wheel(row, 1, 12, c.get(Calendar.MONTH) + 1, 1, month);
        wheels[2] = wheel(row, 1, 31, c.get(Calendar.DAY_OF_MONTH), 1, day);
        if (n == 5) {
            wheels[3] = wheel(row, 0, 23, c.get(Calendar.HOUR_OF_DAY), 1, hour);
            wheels[4] = wheel(row, 0, 59, c.get(Calendar.MINUTE), minuteStep, minute);
        }
        NumberPicker.OnValueChangeListener fixDays = (p, o, v) -> fitDays();
        wheels[0].setOnValueChangedListener(fixDays);
        wheels[1].setOnValueChangedListener(fixDays);
        fitDays();
        return new AlertDialog.Builder(requireContext()).setTitle(title).setView(row)
                .setNegativeButton(cancel, null)
                .setPositiveButton(sure, (d, w) -> { if (callBack != null) callBack.onDateSet(this, getSelectedMillis()); })
                .create();
    }

    private NumberPicker wheel(LinearLayout row, int from, int to, int value, int step, String unit) {
        NumberPicker p = new NumberPicker(requireContext());
        int count = (to - from) / step + 1;
        String[] labels = new String[count];
        for (int i = 0; i < count; i++) labels[i] = (from + i * step) + unit;
        p.setMinValue(0);
        p.setMaxValue(count - 1);
        p.setDisplayedValues(labels);
        p.setValue(Math.max(0, Math.min(count - 1, (value - from + step - 1) / step)));
        p.setWrapSelectorWheel(cyclic);
        p.setTag(new int[]{from, step});
        p.setTextColor(selectedColor);
        p.setTextSize(textSize * getResources().getDisplayMetrics().scaledDensity);
        row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private static int valueOf(NumberPicker p) {
        int[] t = (int[]) p.getTag();
        return t[0] + p.getValue() * t[1];
    }

    private void fitDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(valueOf(wheels[0]), valueOf(wheels[1]) - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2].getValue() > days - 1) wheels[2].setValue(days - 1);
        wheels[2].setMaxValue(days - 1);
    }

    /** The time the wheels show, kept within the min/max bounds. */
    long getSelectedMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(valueOf(wheels[0]), valueOf(wheels[1]) - 1, valueOf(wheels[2]),
                wheels.length > 3 ? valueOf(wheels[3]) : 0, wheels.length > 3 ? valueOf(wheels[4]) : 0);
        long t = c.getTimeInMillis();
        if (min > 0 && t < min) t = min;
        if (max > 0 && t > max) t = max;
        return t;
    }

    public static class Builder {
        private final TimePickerDialog d = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener l) { d.callBack = l; return this; }
        public Builder setCancelStringId(String s) { d.cancel = s; return this; }
        public Builder setSureStringId(String s) { d.sure = s; return this; }
        public Builder setTitleStringId(String s) { d.title = s; return this; }
        public Builder setYearText(String s) { d.year = s; return this; }
        public Builder setMonthText(String s) { d.month = s; return this; }
        public Builder setDayText(String s) { d.day = s; return this; }
        public Builder setHourText(String s) { d.hour = s; return this; }
        public Builder setMinuteText(String s) { d.minute = s; return this; }
        public Builder setCyclic(boolean cyclic) { d.cyclic = cyclic; return this; }
        public Builder setMinMillseconds(long ms) { d.min = ms; return this; }
        public Builder setMaxMillseconds(long ms) { d.max = ms; return this; }
        public Builder setCurrentMillseconds(long ms) { d.current = ms; return this; }
        public Builder setThemeColor(int color) { d.themeColor = color; return this; }
        public Builder setType(Type type) { d.type = type; return this; }
        public Builder setWheelItemTextNormalColor(int color) { d.normalColor = color; return this; }
        public Builder setWheelItemTextSelectorColor(int color) { d.selectedColor = color; return this; }
        public Builder setWheelItemTextSize(int sp) { d.textSize = sp; return this; }
        public Builder setIsIntervalFiveMinute(boolean interval, int minutes) { d.minuteStep = interval && minutes > 0 ? minutes : 1; return this; }
        public TimePickerDialog build() { return d; }
    }
}

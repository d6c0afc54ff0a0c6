// Stand-in for leefeng CityPicker: a dialog of three linked wheels (province, city, district) read from the app asset citypicker.json ([{"name","city":[{"name","area":[..]}]}]); the choice goes to the listener.
package me.leefeng.citypicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;

public class CityPicker {
    private final Activity activity;
    private final CityPickerListener listener;
    private JSONArray provinces;
    private NumberPicker province, city, area;

    public CityPicker(Activity activity, CityPickerListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private JSONArray load() throws Exception {
        try (InputStream in = activity.getAssets().open("citypicker.json")) {
            return new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public void show() {
        try {
            if (provinces == null) provinces = load();
        } catch (Exception e) {
            throw new IllegalStateException("asset citypicker.json missing or unreadable", e);
        }
        LinearLayout row = new LinearLayout(activity);
        province = wheel(row);
        city = wheel(row);
        area = wheel(row);
        fill(province, provinces);
        province.setOnValueChangedListener((p, o, v) -> fillCities());
        city.setOnValueChangedListener((p, o, v) -> fillAreas());
        fillCities();
        new AlertDialog.Builder(activity).setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (d, w) -> listener.getCity(selected()))
                .show();
    }

    private NumberPicker wheel(LinearLayout row) {
        NumberPicker p = new NumberPicker(activity);
        p.setWrapSelectorWheel(false);
        row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return p;
    }

    private static void fill(NumberPicker p, JSONArray items) {
        String[] names = new String[Math.max(1, items.length())];
        names[0] = "";
        for (int i = 0; i < items.length(); i++) {
            Object o = items.opt(i);
            names[i] = o instanceof JSONObject ? ((JSONObject) o).optString("name") : String.valueOf(o);
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(names.length - 1);
        p.setDisplayedValues(names);
        p.setValue(0);
    }

    private JSONArray cities() { return provinces.optJSONObject(province.getValue()).optJSONArray("city"); }

    private void fillCities() {
        JSONArray c = cities();
        fill(city, c == null ? new JSONArray() : c);
        fillAreas();
    }

    private void fillAreas() {
        JSONArray c = cities();
        JSONObject o = c == null ? null : c.optJSONObject(city.getValue());
        JSONArray a = o == null ? null : o.optJSONArray("area");
        fill(area, a == null ? new JSONArray() : a);
    }

    /** "province city district", leaving out empty parts. */
    String selected() {
        StringBuilder sb = new StringBuilder();
        for (NumberPicker p : new NumberPicker[]{province, city, area}) {
            String s = p.getDisplayedValues()[p.getValue()];
            if (!s.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(s);
        }
        return sb.toString();
    }
}

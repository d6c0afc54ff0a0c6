/*
 * Builds a grid of province abbreviation keys for choosing a plate's region and passes the tapped
 * key to an AttributionSelectListener. Each constructor runs buildGrid, which adds rows from
 * createRow and fills each with cells from createItem. createItem maps a row and column to an
 * index into provinceNames. Cells past the end of the array stay invisible, so every row keeps the
 * same width.
 */
package com.baidu.navisdk.module.plate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.util.common.ScreenUtil;

public class PlateAttributionView extends LinearLayout {

    private static final String[] provinceNames =
            new String[]{"京", "沪", "浙", "苏", "粤", "鲁", "晋", "冀", "豫", "川", "渝", "辽", "吉", "黑", "皖", "鄂",
                    "湘", "赣", "闽", "陕", "甘", "宁", "蒙", "津", "贵", "云", "桂", "琼", "青", "新", "藏"};
    public AttributionSelectListener selectListener;

    public PlateAttributionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        buildGrid();
    }

    private void buildGrid() {
        setBackgroundColor(0xFFE1E3E5);
        setPadding(dipToPx(7), dipToPx(7), 0, 0);
        setOrientation(LinearLayout.VERTICAL);
        // Being clickable lets the panel consume touches, so taps on gaps between keys do not
        // reach views underneath.
        setClickable(true);

        int columnCount = 9;
        // The 31 names over 9 columns give 3 full rows. The loop adds one more, so 4 rows hold 36
        // cells, and indices 31 to 35 are left blank.
        int rowCount = provinceNames.length / columnCount;
        for (int i = 0; i < rowCount + 1; i++) {
            LinearLayout row = createRow(getContext());
            for (int j = 0; j < columnCount; j++) {
                TextView item = createItem(getContext(), i, j);
                row.addView(item);
            }
            addView(row);
        }
    }

    public void setOnAttributionSelectListener(AttributionSelectListener listener) {
        this.selectListener = listener;
    }

    public PlateAttributionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        buildGrid();
    }

    private int dipToPx(int dip) {
        return ScreenUtil.getInstance().dip2px(dip);
    }

    private LinearLayout createRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        row.setLayoutParams(layoutParams);
        // These margins still apply after setLayoutParams because the row holds this same params
        // object. They add 7dp below each row.
        layoutParams.setMargins(0, 0, 0, dipToPx(7));
        return row;
    }

    private TextView createItem(Context context, int row, int item) {
        TextView itemView = new TextView(context);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        itemView.setBackground(getContext().getResources().getDrawable(R.drawable.bnav_bg_attribution_item));
        itemView.setGravity(Gravity.CENTER);

        // A weight of 1 on every cell shares the row's spare width equally among the nine cells.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
        layoutParams.setMargins(0, 0, dipToPx(5), 0);
        itemView.setLayoutParams(layoutParams);
        // This must match columnCount in buildGrid. For example, row 2 and item 4 give index 2*9+4
        // = 22.
        int roomCount = 9;
        int index = row * roomCount + item;
        if (index < provinceNames.length) {
            itemView.setText(provinceNames[index]);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cell's own text is read, so the listener receives exactly the displayed
                    // abbreviation. With no listener set, the tap does nothing.
                    CharSequence province = ((TextView) v).getText();
                    if (selectListener != null) {
                        selectListener.onSelected(province);
                    }
                }
            });
        } else {
            itemView.setText("");
            // INVISIBLE rather than GONE keeps the blank cells taking space, so the last row's
            // keys line up with the columns above.
            itemView.setVisibility(INVISIBLE);
        }
        return itemView;
    }

    public interface AttributionSelectListener {
        void onSelected(CharSequence province);
    }
}

/*
 * Shows one trailer booking as a vertical list of text rows built in code. onCreate adds the order
 * number row at once, then asks QueryTuoguaDetailsModel for the room data keyed by that number and
 * appends more rows from the callback. Every row goes through line into the same root layout, so
 * rows appear in the order they are added. A failed request shows an error toast and adds no rows.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.TrailerCar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdafen.wowo.mvp.homeF.CampsiteManage.CustomizationPublic.TuoguaManageCustomizationPublic;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.QueryTuoguaDetailsBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.model.QueryTuoguaDetailsModel;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * A trailer room booking: its order number and the room booked (resort/trailerRoomData).
 */
public class indentTrailerDetailsActivity extends AppCompatActivity {
    /**
     * Parent of every row; line depends on onCreate having created and set it first.
     */
    private LinearLayout root;

    /**
     * onCreate looks the extras up by these exact keys. A null orderno still produces a row, with
     * the text null appended by string concatenation.
     */
    public static void startindentTrailerDetailsActivity(Activity activity, String orderno, String type) {
        Intent intent = new Intent(activity, indentTrailerDetailsActivity.class);
        intent.putExtra("orderno", orderno);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("拖挂预订详情");
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
        String orderno = getIntent().getStringExtra("orderno");
        line("订单编号：" + orderno);
        new QueryTuoguaDetailsModel().trailerRoomData(orderno, new QueryTuoguaDetailsModel.InfoHint() {
            @Override
            public void success(QueryTuoguaDetailsBean data) {
                // A null response, or one without a room, ends the callback with only the order
                // number row on screen.
                TuoguaManageBean.TrailerRoomsBean room = data == null ? null : data.getTrailerRoom();
                if (room == null) return;
                line("房间：" + room.getRoomTypeName() + " " + room.getRoomId());
                // Exceptions from the two formatting helpers are caught and logged, so rows
                // already added stay and the screen keeps running. If the label call throws, the
                // rates row is skipped as well.
                try {
                    line(TuoguaManageCustomizationPublic.getCampsiteManagelabel(room));
                    line(TuoguaManageCustomizationPublic.getTodayRatesManage(room.getRoomRates()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void fail(String info) {
                Customization.CustomizationToastError(info);
            }
        });
    }

    private void line(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        root.addView(tv);
    }
}

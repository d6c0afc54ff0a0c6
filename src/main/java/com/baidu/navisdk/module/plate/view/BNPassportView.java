/*
 * Shows one passport for a chosen plate as a name line and a coloured status badge. Passports are
 * looked up per plate in passportsByPlate. When the plate equals boundPlate, the list is first
 * narrowed to the ids held in allowedPlates. passportComparator then ranks the candidates, and
 * showPassportFor hands the first one to showPassport. showPassport fills or hides the two text
 * views and records a user-op statistic on both of its paths. reset clears the bound plate and
 * both collections, so a later setPlate shows the empty state.
 */
package com.baidu.navisdk.module.plate.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.embed.R;
import com.baidu.navisdk.framework.AppFramework;
import com.baidu.navisdk.model.datastruct.PassportInfo;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.navisdk.util.common.ScreenUtil;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Objects;

public class BNPassportView extends RelativeLayout {

    private TextView nameView;
    private TextView statusView;

    /**
     * When non-empty, this turns on the allowedPlates filtering in showPassportFor, switches the
     * empty-state text, and sets the bound flag sent with the statistic.
     */
    private String boundPlate;
    private final ArrayList<String> allowedPlates = new ArrayList<>();
    /**
     * Passport lists keyed by plate string; showPassportFor may reorder a stored list in place
     * while sorting it.
     */
    private final HashMap<String, ArrayList<PassportInfo>> passportsByPlate = new HashMap<>();
    private String statSource;
    /**
     * Ranks passports with the best first, using three keys in turn: matching the current vehicle
     * type (only when no plate is bound), then status, then the numeric id.
     */
    private final Comparator<PassportInfo> passportComparator = (o1, o2) -> {
        int v1;
        if (TextUtils.isEmpty(boundPlate)) {
            // 与当前车辆类型一致的通行证排在前面
            int type = AppFramework.getCurrentVehicleType();
            v1 = o1.vehicleType == type ? 1 : 0;
            if (v1 != (o2.vehicleType == type ? 1 : 0)) {
                // For example, with vehicle type 1, a passport of type 1 sorts before one of type
                // 2 whatever their status.
                return v1 != 0 ? -1 : 1;
            }
        }

        // Arguments are swapped so that a higher status comes first, e.g. status 3 before status
        // 2.
        v1 = Integer.compare(o2.getStatus(), o1.getStatus());
        if (v1 != 0) {
            return v1;
        }

        // Ties fall back to the digits after the first character of passportId, in ascending
        // order, so X3 comes before X12 because 3 < 12. parseInt throws if those characters are
        // not a number.
        int et1 = Integer.parseInt(o1.passportId.substring(1));
        int et2 = Integer.parseInt(o2.passportId.substring(1));
        return Integer.compare(et1, et2);
    };

    public BNPassportView(Context context) {
        this(context, null);
    }

    public BNPassportView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BNPassportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
        initListener();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bnav_plate_limit_passport_layout, this, true);
        nameView = findViewById(R.id.tv_pp_name);
        statusView = findViewById(R.id.tv_pp_status);
    }

    private void initListener() {
        new Object() {
        };
    }

    /**
     * Status 2 and status 3 each get their own text and fill colours; every other value, including
     * 0 or negatives, shares the third pair.
     */
    private void setStatusTextStyle(int status) {
        if (statusView == null) {
            return;
        }

        if (status == 2) {
            statusView.setTextColor(Color.parseColor("#3377FF"));
            statusView.setBackground(createBackground(Color.parseColor("#E6EEFF")));
        } else if (status == 3) {
            statusView.setTextColor(Color.parseColor("#0EB38A"));
            statusView.setBackground(createBackground(Color.parseColor("#F0FCF9")));
        } else {
            statusView.setTextColor(Color.parseColor("#FF8000"));
            statusView.setBackground(createBackground(Color.parseColor("#FFF2E6")));
        }
    }

    private GradientDrawable createBackground(int color) {
        // The 2dp radius is converted to pixels so the badge corners look the same on any screen
        // density.
        int radius = ScreenUtil.getInstance().dip2px(2);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);

        return drawable;
    }

    public void setPlate(String plate) {
        showPassportFor(plate);
    }

    public void reset() {
        boundPlate = null;
        passportsByPlate.clear();
        allowedPlates.clear();
    }

    private void showPassportFor(String plate) {
        ArrayList<PassportInfo> list = passportsByPlate.get(plate);
        // A plate with no map entry, or with an empty list, goes straight to the empty state.
        if (list == null || list.isEmpty()) {
            showPassport(null);
            return;
        }

        if (NavLogger.CAR_PLATE.isEnabled()) {
            for (PassportInfo info : list) {
                NavLogger.CAR_PLATE.log("PassportInfo: ", info.toString());
            }
        }

        // For the bound plate, only passports whose id appears in allowedPlates are candidates. If
        // none match, the empty state is shown even though the plate has passports.
        if (!TextUtils.isEmpty(boundPlate)
                && plate.equals(boundPlate)) {
            // 只保留 allowedPlates 中的通行证
            ArrayList<PassportInfo> infos = new ArrayList<>();

            // The nested scan keeps list order. A duplicate id in allowedPlates adds the same
            // passport twice, which does not change which one ranks first.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < allowedPlates.size(); j++) {
                    if (Objects.equals(list.get(i).passportId, allowedPlates.get(j))) {
                        infos.add(list.get(i));
                    }
                }
            }

            if (infos.isEmpty()) {
                showPassport(null);
                return;
            }

            Collections.sort(infos, passportComparator);
            showPassport(infos.get(0));
        } else {
            // Sorts the map's own list in place, so the stored order changes after this call.
            Collections.sort(list, passportComparator);
            showPassport(list.get(0));
        }
    }

    private void showPassport(PassportInfo passportInfo) {
        if (passportInfo == null) {
            // With no bound plate the name line is hidden; otherwise it shows a prompt to bind a
            // passport.
            if (TextUtils.isEmpty(boundPlate)) {
                if (nameView != null) {
                    nameView.setVisibility(GONE);
                }
            } else {
                if (nameView != null) {
                    nameView.setVisibility(VISIBLE);
                    nameView.setText("绑定通行证，路线更精准");
                }
            }

            if (statusView != null) {
                statusView.setVisibility(GONE);
            }

            // The third field is 0 or 1 for whether a plate is bound. The last field is 4 here,
            // while the passport path sends the status value instead.
            UserOpStatistics.getInstance().addOp("45.0.18.1777", statSource,
                    TextUtils.isEmpty(boundPlate) ? "0" : "1", "4");
            return;
        }

        if (nameView != null) {
            nameView.setVisibility(VISIBLE);
            nameView.setText(passportInfo.name);
        }

        if (statusView != null) {
            statusView.setVisibility(VISIBLE);
            statusView.setText(passportInfo.getStatusText());
            setStatusTextStyle(passportInfo.getStatus());
        }

        UserOpStatistics.getInstance().addOp("45.0.18.1777", statSource,
                TextUtils.isEmpty(boundPlate) ? "0" : "1",
                String.valueOf(passportInfo.getStatus()));
    }
}

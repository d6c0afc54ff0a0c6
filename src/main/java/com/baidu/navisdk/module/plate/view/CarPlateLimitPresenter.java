/*
 * Presenter for the plate-limit settings page, driving a PlateView through the base presenter.
 * onStart sets the default plate type, creates plateCallback and then requests the plate list.
 * That order matters because openPlateEditor passes the callback along with the request. Adapter
 * callbacks navigate through pageNavigator: choosing a plate opens a page that carries the plate
 * and its limit info, while adding a car requires a logged-in account. Subclasses can override
 * getDefaultPlateType, getVehicleType and getLogTag to adapt this flow.
 */
package com.baidu.navisdk.module.plate.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.navisdk.framework.AppFramework;
import com.baidu.navisdk.framework.interfaces.account.AccountListener;
import com.baidu.navisdk.module.plate.adapter.PlateAdapter;
import com.baidu.navisdk.module.plate.base.PlateLimitInfo;
import com.baidu.navisdk.module.plate.PlateCallback;
import com.baidu.navisdk.ui.util.TipTool;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.navisdk.util.common.NetworkUtils;
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics;

import java.util.ArrayList;

public class CarPlateLimitPresenter extends PlateBasePresenter<PlateView> implements PlateAdapter.PlateAdapterListener {

    /**
     * Searched by plate number when the user is logged in.
     */
    protected ArrayList<PlateLimitInfo> allPlateInfos;
    protected PlateCallback plateCallback;
    /**
     * When logged out, only the first entry of this list is passed on.
     */
    protected ArrayList<PlateLimitInfo> limitPlateInfos;
    protected PlateAdapter plateAdapter;

    public boolean plateSelectable = true;
    protected final Context hostContext;

    public CarPlateLimitPresenter(Context hostContext, PlateView plateView) {
        super(hostContext, plateView);
        this.hostContext = hostContext;
    }

    public void attachView(CarPlateLimitView carPlateLimitView) {

    }

    @Override
    public void restoreState(Bundle savedInstanceState) {
        super.restoreState(savedInstanceState);
    }

    private void registerAccountListener() {
        AppFramework.addAccountListener(new AccountListener() {

        });
    }

    public interface CarPlateLimitView {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter may never have been set, so it is released only if present.
        if(plateAdapter != null){
            plateAdapter.release();
        }
    }

    @Override
    public void onPlateChosen(String plate) {
        // The statistic is recorded before the navigator check, so it counts even when no page
        // opens.
        UserOpStatistics.getInstance().addOp("11.9.7", String.valueOf(statSource), null, null);
        if (pageNavigator != null) {
            Bundle data = new Bundle();
            data.putString("plate", plate);

            if (!AppFramework.isLoggedIn()) {
                // 未登录
                if (limitPlateInfos != null && limitPlateInfos.size() > 0) {
                    data.putParcelable("limit_plate_info", limitPlateInfos.get(0));
                }
            } else {
                // 登录
                for (int i = 0; allPlateInfos != null && i < allPlateInfos.size(); i++) {
                    PlateLimitInfo info = allPlateInfos.get(i);
                    if (TextUtils.equals(plate, info.getPlateNumber())) {
                        data.putParcelable("limit_plate_info", info);
                    }
                }
            }

            // The plate is always in the bundle; limit_plate_info may be missing when no entry
            // matched or the list was empty.
            pageNavigator.showPage(1, 4, data);
        }
    }

    @Override
    public void onAddCarClicked(int userId) {
        if (NavLogger.CAR_PLATE.isEnabled()) {
            NavLogger.CAR_PLATE.log(getLogTag(), "gotoAddCarPage: ");
        }
        UserOpStatistics.getInstance().addOp("11.9.8", String.valueOf(statSource), null, null);

        // When logged out, only an account listener is registered; no page opens and the 11.9.1
        // statistic is not sent.
        if (!AppFramework.isLoggedIn()) {
            registerAccountListener();
            return;
        }
        if (pageNavigator != null) {
            UserOpStatistics.getInstance().addOp("11.9.1", null, null, null);
            pageNavigator.showPage(1, 0, null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        setPlateType(getDefaultPlateType());
        // The callback is created here, right before openPlateEditor uses it for the request.
        initCallback();
        openPlateEditor();
    }

    public int getDefaultPlateType() {
        return 1;
    }

    public String getLogTag() {
        return "CarHomeLimitSettingView";
    }

    public void initCallback() {
        plateCallback = new PlateCallback() {
        };
    }

    public int getVehicleType() {
        return 1;
    }

    public int getElectricPlateType() {
        throw null;
    }

    public void openPlateEditor() {
        // Offline, a toast is shown and no request is made, so plateCallback receives nothing.
        if (NetworkUtils.isNetworkAvailable(hostContext)) {
            Bundle bundle = new Bundle();
            bundle.putInt("vehicle_type", getVehicleType());
            bundle.putInt("electric_plate_type", getElectricPlateType());

            AppFramework.requestPlateList(bundle, plateCallback);
        } else {
            TipTool.onCreateToastDialog(hostContext, "网络异常，请稍后再试");
        }
    }
}

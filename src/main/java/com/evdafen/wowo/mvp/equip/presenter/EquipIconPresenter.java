/*
 * Drives the icon-choice screen: getDeviceBtnImage loads the available images into the view's
 * Success or Fail, while editDeviceBtn saves the chosen icon and reports through the separate
 * editDeviceBtnSuccess and editDeviceBtnFail. Both look up EquipIconModel under key "0" of a map
 * that getiModelMap builds anew each time, so the two calls use different model instances.
 */
package com.evdafen.wowo.mvp.equip.presenter;

import com.evdafen.wowo.mvp.equip.Bean.EquipIconBean;
import com.evdafen.wowo.mvp.equip.activtiy.EquipIconActivity;
import com.evdafen.wowo.mvp.equip.contract.EquipIconContract;
import com.evdafen.wowo.mvp.equip.model.EquipIconModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

/**
 * 换图标p层
 */
public class EquipIconPresenter extends BasePresenter<EquipIconActivity> implements EquipIconContract.Presenter {
    /**
     * 拿图片
     */
    @Override
    public void getDeviceBtnImage() {
        ((EquipIconModel) getiModelMap().get("0")).getDeviceBtnImage(new EquipIconModel.InfoHint() {
            @Override
            public void success(List<EquipIconBean> data) {
                // A null view means the screen is no longer attached, so the result is logged and
                // dropped.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(data);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(message);
            }
        });
    }

    /**
     * 选择图标
     */
    @Override
    public void editDeviceBtn(Integer id, String equipName, String equipImg, String state) {
        ((EquipIconModel) getiModelMap().get("0")).editDeviceBtn(id, equipName, equipImg, state, new EquipIconModel.InfoHint2() {
            @Override
            public void success(Object data) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // Edit results use their own view methods, separate from the Success and Fail used
                // by the image list.
                getIView().editDeviceBtnSuccess(data);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().editDeviceBtnFail(message);
            }
        });
    }

    /**
     * 载入各种接口
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(new EquipIconModel());

    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... i) {

        HashMap<String, IModel> interfaceHashMap = new HashMap<>();
        // Keys are the argument positions as strings, so two models would map to "0" and "1". An
        // empty call returns an empty map, and get("0") then yields null.
        for (int j = 0; j < i.length; j++) {
            interfaceHashMap.put("" + j, i[j]);
            L.i(this.getClass(), "i=" + j);

        }
        return interfaceHashMap;
    }
}

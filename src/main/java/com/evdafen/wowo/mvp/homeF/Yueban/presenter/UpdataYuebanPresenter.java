/*
 * Serves updataYuebanActivity with three requests: saving a partner entry through
 * UpdataYuebanModel at key "0", and uploading a file or calling NoVipMax through UpDataFileModel
 * at key "1". Each call rebuilds both models via getiModelMap, fetches its model by position key,
 * and forwards the callback results to the activity. Results are skipped when getIView() returns
 * null. File uploads also report byte progress through operation, which is forwarded as-is to
 * Fileoperation.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.presenter;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.updataYuebanActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.Yueban.contract.UpdataYuebanContract;
import com.evdafen.wowo.mvp.homeF.Yueban.model.UpdataYuebanModel;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class UpdataYuebanPresenter extends BasePresenter<updataYuebanActivity> implements UpdataYuebanContract.Presenter {
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            iModelHashMap.put(i + "", models[i]);
            L.i(getClass(), "i=" + i);
        }
        return iModelHashMap;
    }

    @Override
    public HashMap<String, IModel> getiModelMap() {
        return loadModelMap(
                new UpdataYuebanModel() ,
                new UpDataFileModel()
        );
    }

    @Override
    public void savePartner(Integer categoryId, String title, PositioningSelectUtils positioningSelectUtils, String description, String address, String tel, String name, String beginTime, String endTime, String dateStr, String weekStr, String mile, String resume, Integer number, String[] imgs, String[] videos, String[] tag) {
        ((UpdataYuebanModel) getiModelMap().get("0")).savePartner(categoryId, title, positioningSelectUtils, description, address, tel, name, beginTime, endTime, dateStr, weekStr, mile, resume, number, imgs, videos, tag, new UpdataYuebanModel.InfoHint() {
            @Override
            public void success(updataSiteBean siteData) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Success(siteData);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fail(msg);
            }
        });
    }

    @Override
    public void create(File file, String fileName) {
        ((UpDataFileModel) getiModelMap().get("1")).create(file, fileName, new UpDataFileModel.InfoHint() {
            @Override
            public void success(String url) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileSuccess(url);
            }

            @Override
            public void operation(long currentBytes, long totalBytes, String type, String fileName) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fileoperation(currentBytes, totalBytes, type, fileName);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(msg);
            }
        });
    }

    @Override
    public void NoVipMax(Integer dynamic) {
        ((UpDataFileModel) getiModelMap().get("1")).NoVipMax(dynamic, new UpDataFileModel.InfoHint1() {
            @Override
            public void success(int nodDynamic) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().NoVipMaxSuccess(nodDynamic);
            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().NoVipMaxFail(msg);
            }
        });
    }
}

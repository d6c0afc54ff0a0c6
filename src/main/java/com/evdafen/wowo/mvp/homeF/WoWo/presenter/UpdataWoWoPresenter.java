/*
 * Drives the screen that creates or edits sites of four kinds, and also handles coordinate checks,
 * file uploads and icon lookup by label, relaying each result to UpdataWoWoActivity. getiModelMap
 * builds seven models on every call and keys them by position, and each method picks its model by
 * a fixed key and casts it to the expected type. All callbacks check for a null view and log
 * instead of calling it when it is gone.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.presenter;

import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataWoWoActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.UpdataWoWoContract;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWo1Model;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWo2Model;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWo3Model;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWo4Model;
import com.evdafen.wowo.mvp.homeF.WoWo.model.getOne.isCoordUsableModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class UpdataWoWoPresenter extends BasePresenter<UpdataWoWoActivity> implements UpdataWoWoContract.Presenter {

    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Argument order defines the keys: "0" UpdataWoWo1Model, "1" UpdataWoWo2Model, "2"
        // UpdataWoWo3Model, "3" UpdataWoWo4Model, "4" isCoordUsableModel, "5" UpDataFileModel, "6"
        // CoreModel. Inserting or moving an entry shifts every later key and breaks the casts
        // below. All seven models are created even though each request uses only one.
        return loadModelMap(
                new UpdataWoWo1Model(),
                new UpdataWoWo2Model(),
                new UpdataWoWo3Model(),
                new UpdataWoWo4Model(),
                new isCoordUsableModel(),
                new UpDataFileModel(),
                new CoreModel()
                );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> modelHashMap=new HashMap<>();
        for(int i=0;i<iModels.length;i++) {
            // Each index becomes its string key, for example the fifth model (index 4) is stored
            // as "4".
            modelHashMap.put(i + "", iModels[i]);
            L.i(getClass(), "i=" + i);
        }
        return modelHashMap;
    }

    /**
     * Uses UpdataWoWo1Model under "0"; in this method tags is an Integer array and images a String
     * array, both passed through unchanged.
     */
    @Override
    public void saveWowo(Integer categoryId, String name, PositioningSelectUtils location, String address,
                         String note, boolean isDraft, Integer[] tags, String[] images) {
        //通过模型接口调用网络服务接口，并处理请求成功和失败后返回的结果，通过Presenter含有的接口对象，反馈给View
        ((UpdataWoWo1Model)getiModelMap().get("0")).saveWowo(categoryId, name, location, address,
                note,isDraft,tags,images, new UpdataWoWo1Model.InfoHint() {
                    @Override
                    public void failInfo(String errMag) {
                        if(getIView()==null) {
                            L.e("666666666666666");
                            return;
                        }
                        // Failures from all four save methods go to the one shared Fail method,
                        // while each save method has its own success method.
                        getIView().Fail(errMag);
                    }
                    @Override
                    public void successInfo(updataSiteBean updataSiteBean) {
                        if(getIView()==null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().SuccessWoWo(updataSiteBean);
                    }
                });
    }

    /**
     * Uses UpdataWoWo2Model under "1" and passes the eleven fields in the model's parameter order;
     * success goes to SuccessWoWo2.
     */
    @Override
    public void saveCate(Integer categoryId, String name, PositioningSelectUtils location, String address,
                         String phone, String note, String openHours, Integer avgPayment, String[] images,
                         boolean isDraft, String[] videos) {
        //通过模型接口调用网络服务接口，并处理请求成功和失败后返回的结果，通过Presenter含有的接口对象，反馈给View
        ((UpdataWoWo2Model)getiModelMap().get("1")).saveCate(categoryId, name, location,
                address, phone,note,openHours,avgPayment,images,isDraft,videos, new UpdataWoWo2Model.InfoHint() {
                    @Override
                    public void failInfo(String errMag) {
                        if(getIView()==null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(errMag);
                    }
                    @Override
                    public void successInfo(updataSiteBean updataSiteBean) {
                        if(getIView()==null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().SuccessWoWo2(updataSiteBean);
                    }
                });
    }

    /**
     * Uses UpdataWoWo3Model under "2"; unlike saveWowo, tags here is a single String, and price is
     * also a String. The extra musics array is passed last.
     */
    @Override
    public void saveScenic(
            Integer categoryId, String name, PositioningSelectUtils location,String address,
            String phone, String note, String[] images,String openHours, String[] videos, String price,String tags,
            Integer level,boolean isDraft,String[] musics) {
        //通过模型接口调用网络服务接口，并处理请求成功和失败后返回的结果，通过Presenter含有的接口对象，反馈给View
        ((UpdataWoWo3Model)getiModelMap().get("2")).saveScenic(categoryId, name, location, address,
                phone, note,images,openHours,videos,price,tags,level,isDraft, musics, new UpdataWoWo3Model.InfoHint() {
                    @Override
                    public void failInfo(String errMag) {
                        if(getIView()==null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(errMag);
                    }
                    @Override
                    public void successInfo(updataSiteBean updataSiteBean) {
                        if(getIView()==null) {
                            L.e("666666666666666");
                            return;
                        }
                        // The success callback for this variant goes to SuccessWoWo3, which keeps
                        // it apart from the other three save methods.
                        getIView().SuccessWoWo3(updataSiteBean);
                    }
                });
    }

    /**
     * Uses UpdataWoWo4Model under "3"; success goes to SuccessWoWo4.
     */
    @Override
    public void saveInterest(Integer categoryId, String name, PositioningSelectUtils location, String address,
                             String phone, String note, boolean isDraft, String[] images) {
        //通过模型接口调用网络服务接口，并处理请求成功和失败后返回的结果，通过Presenter含有的接口对象，反馈给View
        ((UpdataWoWo4Model)getiModelMap().get("3")).saveInterest(categoryId, name, location,
                address, phone,note,isDraft, images, new UpdataWoWo4Model.InfoHint() {
                    @Override
                    public void failInfo(String errMag) {
                        if(getIView()==null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().Fail(errMag);
                    }
                    @Override
                    public void successInfo(updataSiteBean updataSiteBean) {
                        if(getIView()==null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().SuccessWoWo4(updataSiteBean);
                    }
                });
    }

    /**
     * 坐标使用合法性校验
     */
    @Override
    public void rangeVerify(Double location_lat, Double location_lng,Integer category,Integer targetId) {
        ((isCoordUsableModel)getiModelMap().get("4")).rangeVerify(location_lat, location_lng, category,targetId, new isCoordUsableModel.InfoHint() {
            // rangeVerify uses isCoordUsableModel under "4", passing latitude, longitude, category
            // and target id; the model turns the coordinates into strings before sending them.
            @Override
            public void success(String res) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().rangeVerifySuccess(res);
            }

            @Override
            public void fail(String errMag) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                // A failed coordinate check goes to rangeVerifyFail, separate from the shared Fail
                // used by the save methods.
                getIView().rangeVerifyFail(errMag);
            }
        });
    }
    /**
     * Uploads through UpDataFileModel under "5", which is the same upload path the report screen
     * uses.
     */
    @Override
    public void create(File data, String type) {
        ((UpDataFileModel)getiModelMap().get("5")).create(data, type, new UpDataFileModel.InfoHint() {
            @Override
            public void success(String res) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileSuccess(res);
            }

            // Progress updates are forwarded unchanged each time the model reports them, for as
            // long as the view is attached.
            @Override
            public void operation(long pro, long max, String speed,String fileUrl) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fileoperation(pro, max, speed, fileUrl);
            }

            @Override
            public void fail(String errMag) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(errMag);
            }
        });
    }


    /**
     * Looks up icons through CoreModel under "6", the last model registered.
     */
    @Override
    public void findIconByLabel(String label) {
        ((CoreModel)getiModelMap().get("6")).findIconByLabel(label, new CoreModel.InfoHint12() {
            @Override
            public void success(List<SaveUpMaintenanceBean_v3> list) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findIconByLabelSuccess(list);
            }

            @Override
            public void fail(String errMag) {
                if(getIView()==null) {
                    L.e("666666666666666");
                    return;
                }
                // A failed icon lookup is passed to the view only while the view is still
                // attached.
                getIView().findIconByLabelFail(errMag);
            }
        });
    }
}

/*
 * Connects CardcaseActivity to two models: CardcaseModel loads and saves the user's card, and
 * UpDataFileModel uploads a file. getiModelMap registers them in that order, so CardcaseModel sits
 * under key "0" and UpDataFileModel under "1", and each action casts the entry it needs. Results
 * come back through anonymous callbacks. These forward them to the view's Success, Fail or
 * progress methods only while getIView() is non-null. create is the only action with a progress
 * channel, which reports byte counts during the upload.
 */
package com.evdafen.wowo.mvp.MyF.presenter.Cardcase;

import com.evdafen.wowo.mvp.MyF.activity.Cardcase.CardcaseActivity;
import com.evdafen.wowo.mvp.MyF.bean.Cardcase.CardcaseBean;
import com.evdafen.wowo.mvp.MyF.contract.Cardcase.CardcaseContract;
import com.evdafen.wowo.mvp.MyF.model.Cardcase.CardcaseModel;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;

public class CardcasePresenter extends BasePresenter<CardcaseActivity> implements CardcaseContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Argument order fixes the keys; swapping the two models would make the casts in create,
        // findOwn and saveCard throw ClassCastException.
        return loadModelMap(
                new CardcaseModel(),
                new UpDataFileModel()
        );
    }

    // Models are keyed by their position in the argument list
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // Example: the two models passed above give {"0" -> CardcaseModel, "1" ->
        // UpDataFileModel}, and the loop logs i=0 then i=1.
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    @Override
    public void create(File file, String filePart) {
        ((UpDataFileModel) getiModelMap().get("1")).create(file, filePart, new UpDataFileModel.InfoHint() {

            @Override
            public void fail(String eInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(eInfo);
            }

            @Override
            public void success(String imgUrl) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().FileSuccess(imgUrl);
            }

            @Override
            public void operation(long currentBytes, long totalBytes, String mark, String filePart) {
                // Progress updates use the same null-view guard, so once the view is gone, later
                // progress reports are dropped as well.
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                // Byte counts are forwarded raw and any percentage is left to the view; for
                // example, 512 of 2048 bytes would be 25%.
                getIView().Fileoperation(currentBytes, totalBytes, mark, filePart);
            }
        });
    }

    @Override
    public void findOwn() {
        ((CardcaseModel) getiModelMap().get("0")).findOwn(new CardcaseModel.InfoHint() {
            @Override
            public void fail(String eInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().findOwnFail(eInfo);
            }

            @Override
            public void success(CardcaseBean mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().findOwnSuccess(mInfo);
            }
        });
    }

    @Override
    public void saveCard(String[] img,Integer id,String realname,String company,String signature,String phone,String wechat,String address,Boolean standard) {
        ((CardcaseModel) getiModelMap().get("0")).saveCard(img,id,realname,company,signature,phone,wechat,address,standard, new CardcaseModel.InfoHint() {
            @Override
            public void fail(String eInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().saveCardFail(eInfo);
            }

            @Override
            public void success(CardcaseBean mInfo) {
                if(null == getIView()){
                    L.e("666666666666666");
                    return;
                }
                getIView().saveCardSuccess(mInfo);
            }
        });
    }
}

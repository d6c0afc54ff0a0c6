/*
 * Connects ForumUploadActivity to the models behind its upload form. Each request method fetches a
 * model by its string index from a freshly built map, starts the call with an anonymous callback,
 * and forwards success, failure or progress to the matching View method. Every callback checks
 * getIView first and, when it is null, logs and returns without touching the view.
 */
package com.evdafen.wowo.mvp.homeF.forum.upload;

import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homeF.forum.ForumUploadActivity;
import com.evdafen.wowo.mvp.homeF.strategy.select.StrategySelectModel;
import com.evdafen.wowo.mvp.homePage.model.UpDataFileModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class ForumUploadPresenter  extends BasePresenter<ForumUploadActivity> implements ForumUploadContract.Presenter {
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // The order here fixes the lookup keys: ForumUploadModel is "0", UpDataFileModel "1",
        // CoreModel "2" and StrategySelectModel "3". Reordering them breaks the casts in the
        // request methods.
        return loadModelMap(new ForumUploadModel(), new UpDataFileModel(), new CoreModel(), new StrategySelectModel()
        );
    }

    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        HashMap<String, IModel> map = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            // For example, i=1 gives the key "1", which the NoVipMax and create lookups cast to
            // UpDataFileModel.
            map.put("" + i, models[i]);
            L.i(getClass(), "i=" + i);
        }
        return map;
    }

    /**
     * Asks UpDataFileModel for an int result for the given day count and hands that int to
     * NoVipMaxSuccess.
     */
    @Override
    public void NoVipMax(Integer day) {
        ((UpDataFileModel) getiModelMap().get("1")).NoVipMax(day, new UpDataFileModel.InfoHint1() {

            @Override
            public void success(int userId) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().NoVipMaxSuccess(userId);

            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().NoVipMaxFail(message);

            }
        });
    }

    /**
     * Uploads one file tagged with id through UpDataFileModel. Its operation calls are forwarded
     * to Fileoperation, and its success passes the relative path to FileSuccess.
     */
    @Override
    public void create(File file, String id) {
        ((UpDataFileModel) getiModelMap().get("1")).create(file, id, new UpDataFileModel.InfoHint() {

            @Override
            public void success(final String relativePath) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileSuccess(relativePath);

            }

            @Override
            public void fail(String msg) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().FileFail(msg);

            }

            @Override
            public void operation(long progress, long max, String id, String path) {
                // Progress calls also check the view each time, so an update that arrives while
                // getIView returns null is logged and skipped.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().Fileoperation(progress, max, id, path);

            }
        }

        );

    }

    /**
     * Uses key "0" for ForumUploadModel and passes the list of type names straight to
     * findTypeSuccess.
     */
    @Override
    public void findType(boolean isForum) {
        ((ForumUploadModel) getiModelMap().get("0")).findType(isForum, new ForumUploadModel.InfoHint1() {

            @Override
            public void success(List<String> userId) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().findTypeSuccess(userId);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findTypeFail(message);
            }
        }
        );
    }

    /**
     * Forwards every form field to ForumUploadModel.saveForum, then returns the saved
     * updataSiteBean to saveForumSuccess or the error text to saveForumFail.
     */
    @Override
    public void saveForum(boolean isForum, Integer typeId, String siteName, Double longitude, Double latitude, String remarks, String[] imagesVideos) {
        ((ForumUploadModel) getiModelMap().get("0")).saveForum(isForum,typeId, siteName, longitude, latitude, remarks,imagesVideos,new ForumUploadModel.InfoHint() {

            @Override
            public void success(updataSiteBean siteBean) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }

                getIView().saveForumSuccess(siteBean);


            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().saveForumFail(message);
            }
        }
        );
    }
}

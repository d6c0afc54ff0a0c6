/*
 * Declares the photo-wall exchange, where a presenter asks by site id and the view receives either
 * a list of strings or an error message.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.contract;

import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class GetPhotosContract {
    public interface GetPhotosView extends IView {
        void photoWallSuccess(List<String> data);

        void photoWallFail(String errMsg);
    }

    public interface GetPhotosPresenter {
        void photoWall(Integer siteId);
    }
}

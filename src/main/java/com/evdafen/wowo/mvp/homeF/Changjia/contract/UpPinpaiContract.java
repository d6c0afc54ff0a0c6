/*
 * Pairs the upload call, which sends a file together with a name, with the two view callbacks that
 * report either the parsed upload result or an error message.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.UpPinpaiBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

public class UpPinpaiContract {

    public interface UpPinpaiView extends IView {


        void SuccessBrandUpload(UpPinpaiBean bean);

        void FailBrandUpload(String msg);

    }

    public interface UpPinpaiPresenter{

        void brandUpload(File file, String name);

    }
}

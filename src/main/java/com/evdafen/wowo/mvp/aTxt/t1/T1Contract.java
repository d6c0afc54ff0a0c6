/*
 * Declares the upload screen's two view callbacks and the presenter's single entry point, which
 * takes the file to send.
 */
package com.evdafen.wowo.mvp.aTxt.t1;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.File;

public class T1Contract {
    public static interface T1View extends IView {
        void Success(BaseError isData);
        void Fail(String msg);
    }

    public static interface T1Presenter {
        void data(File upload);
    }
}

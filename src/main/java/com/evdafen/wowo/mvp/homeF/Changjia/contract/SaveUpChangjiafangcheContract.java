/*
 * Declares a publish request that sends a list of files, three separate body photos and eight text
 * fields. The view receives a SaveUpChangjiafangcheBean or a failure message.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.SaveUpChangjiafangcheBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;
import java.util.List;

public class SaveUpChangjiafangcheContract {
    public interface SaveUpChangjiafangcheView extends IView {
        void publishMfrsRvSuccess(SaveUpChangjiafangcheBean data);

        void publishMfrsRvFail(String s);
    }

    public interface SaveUpChangjiafangchePresenter {
        void publishMfrsRv(List<File> file, File bodyphoto, File bodyphoto2, File bodyphoto3, String id, String name, String rvName, String rvDetail,String rvPrice , String rvPhone, String rvAddress , String rvType);
    }
}

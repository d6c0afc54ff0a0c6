/*
 * Declares interfaces only: Presenter offers savePartner, taking a PositioningSelectUtils location
 * plus text fields and String arrays of images, videos and audios; create, taking a File and a
 * module string; and NoVipMax, taking an Integer type. View gives each request a success and a
 * fail callback, and Fileoperation reports total and loaded sizes with a file name and path.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.contract;

import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

public class UpdataYuebanContract {

  public interface View extends IView {
    void Success(updataSiteBean bean);

    void Fail(String info);

    void FileSuccess(String bean);

    void FileFail(String info);

    void Fileoperation(long filesize,long loadsize,String filename,String filepath);

    void NoVipMaxSuccess(int nums);

    void NoVipMaxFail(String info);
  }

  public interface Presenter {
      void savePartner(Integer id, String title, PositioningSelectUtils position, String date,
                       String deadline, String demand, String description, String resource,
                       String skill, String target, String type, String qq,
                       String wecat, Integer persons, String[] images, String[] videos,
                       String[] audios);
      void create(File file, String module);

      void NoVipMax(Integer type);
  }
}

/*
 * Declares the card contract: View receives results for loading its own CardcaseBean, for saving a
 * card and for a File passed to create, with progress reported through Fileoperation.
 */
package com.evdafen.wowo.mvp.MyF.contract.Cardcase;

import com.evdafen.wowo.mvp.MyF.bean.Cardcase.CardcaseBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.io.File;

public class CardcaseContract {

    public interface View extends IView {

        void findOwnSuccess(CardcaseBean cardcaseBean);
        void findOwnFail(String msg);

        void saveCardSuccess(CardcaseBean cardcaseBean);
        void saveCardFail(String msg);



        void FileSuccess(String data);
        void FileFail(String msg);
        /**
         * Both counts are long, so sizes past the int range fit; 512 of 2048 bytes gives 25
         * percent, and a caller computing a ratio must guard a totalSize of zero.
         */
        void Fileoperation(long bytesWritten, long totalSize, String name, String type);

    }

    public interface Presenter {

        void findOwn();

        /**
         * id and isDefault are boxed types, so null is a legal argument for either.
         */
        void saveCard(String[] images,Integer id,String name,String phone,String company,String title,String address,String email,Boolean isDefault);





        void create(File destFile, String type);
    }
}

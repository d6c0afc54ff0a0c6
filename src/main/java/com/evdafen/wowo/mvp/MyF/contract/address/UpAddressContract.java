/*
 * Declares the contract for saving one address, with an untyped Object on success or a message on
 * failure.
 */
package com.evdafen.wowo.mvp.MyF.contract.address;

import com.evdafen.wowo.mvp.mvp.IView;

public class UpAddressContract {

    public interface View extends IView {

        void userAddressSaveSuccess(Object object);
        void userAddressSaveFail(String msg);
    }

    public interface Presenter {

        /**
         * id is a boxed Integer and may be null, while defaultFlag is a primitive boolean that
         * must always be given.
         */
        void userAddressSave(Integer id,String name,String telephone,String province,String city,String county,String detail,boolean defaultFlag);
    }
}

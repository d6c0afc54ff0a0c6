/*
 * Declares the address list contract: userAddressFind delivers a List of AddressListBean, and
 * userAddressDeleteById removes one entry by id, each with success and fail callbacks.
 */
package com.evdafen.wowo.mvp.MyF.contract.address;

import com.evdafen.wowo.mvp.MyF.bean.address.AddressListBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class AddressListContract {

    public interface View extends IView {

        void userAddressFindSuccess(List<AddressListBean> addressListBeans);
        void userAddressFindFail(String msg);

        void userAddressDeleteByIdSuccess(Object object);
        void userAddressDeleteByIdFail(String msg);
    }

    public interface Presenter {

        void userAddressFind();

        /**
         * id is a primitive int, so a null id cannot be passed.
         */
        void userAddressDeleteById(int id);
    }
}

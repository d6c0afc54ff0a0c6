/*
 * Declares the presenter call that submits a consultation with six values, and the view's Success
 * and Fail callbacks, which both receive strings.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.contract;

import com.evdafen.wowo.mvp.mvp.IView;

public class SaveConsultContract {
    public interface View extends IView{


        void Success(String res);
        void Fail(String exps);


    }

    public interface Presenter{

        void saveConsult(Integer id, String name, String phone, String field1 ,String field2, String orderCap);





   }
}

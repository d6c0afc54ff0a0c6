/*
 * Declares the paged brand search: the presenter's findBrand takes a keyword, category, page
 * number and size, and sort field and direction, and the view receives either the result list or
 * an error message.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.contract;

import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryPinpaiBean;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class QueryPinpaiContract {

    public interface View extends IView {


        void findBrandSuccess(List<QueryPinpaiBean> bean);

        void findBrandFail(String msg);

    }

    public interface Presenter{

        void findBrand( String keyword, Integer categoryId, Integer pageNum, Integer pageSize, String sortBy, String order);

    }
}

/*
 * Declares the two requests the list screen makes to its presenter, one for each mode, and the two
 * results it gets back: a list of sites on success or a message on failure.
 */
package com.evdafen.wowo.mvp.homeF.strategy.list;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.IView;

import java.util.List;

public class StrategyListContract {

    public interface Presenter {
        void findGuide(String search, Integer type, Integer area, Double latitude, Double longitude, int page, int limit);

        void findBuy(int page, int limit);
    }

    public interface View extends IView {
        void Success(List<VOSite> list);

        void Fail(String Msg);
    }
}

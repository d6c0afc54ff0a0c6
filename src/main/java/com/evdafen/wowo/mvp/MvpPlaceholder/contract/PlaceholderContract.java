/*
 * Defines the view callbacks (Success with a BaseError, Fail with a message) and the single get()
 * action that a presenter offers for this screen.
 */
package com.evdafen.wowo.mvp.MvpPlaceholder.contract;

import com.evdafen.wowo.mvp.mvp.IView;
import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class PlaceholderContract {
    public interface PlaceholderView extends IView {
        public void Success(BaseError o);

        public void Fail(String string);
    }

    public interface PlaceholderPresenter {


        public void get();
    }
}

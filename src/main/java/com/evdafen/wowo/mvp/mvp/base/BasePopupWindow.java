/*
 * Sets up a pop-up and its presenter in the constructor and ties the presenter's lifetime to
 * dismiss(). getLayoutId() and loadPresenter() are called from this constructor, before any
 * subclass field initialisers have run, so they must not depend on subclass fields.
 */
package com.evdafen.wowo.mvp.mvp.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;


import butterknife.ButterKnife;

/**
 * MVP pop-up: inflates getLayoutId() (getView()), binds the ButterKnife views and attaches the
 * presenter from loadPresenter(); the subclass sets the content view and shows it. The presenter
 * is detached on dismiss.
 */
public abstract class BasePopupWindow<P extends BasePresenter> extends PopupWindow implements View.OnClickListener {

    protected P mPresenter;
    private final View mView;

    @SuppressWarnings("unchecked")
    public BasePopupWindow(Context context) {
        super(context);
        // No parent is given, so layout parameters on the layout's root are ignored.
        mView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        ButterKnife.bind(this, mView);
        mPresenter = loadPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    public View getView() {
        return mView;
    }

    @Override
    public void dismiss() {
        // The presenter stays detached after this, so showing the same window again leaves the
        // presenter's getIView() null.
        super.dismiss();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract int getLayoutId();

    protected abstract P loadPresenter();
}

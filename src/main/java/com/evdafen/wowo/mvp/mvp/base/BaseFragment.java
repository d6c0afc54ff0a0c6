/*
 * Spreads BaseActivity's setup across the fragment lifecycle: the database is opened in onCreate,
 * inflation, binding and presenter attach happen in onCreateView, and the init hooks run in
 * onViewCreated. isVisibleTf follows both setUserVisibleHint, used by pagers, and onHiddenChanged,
 * used by show and hide transactions.
 */
package com.evdafen.wowo.mvp.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evdafen.wowo.mvp.mvp.db.XUtilDb;

import org.xutils.DbManager;
import org.xutils.x;

import butterknife.ButterKnife;

/**
 * MVP fragment with the user's local database (db): onCreateView inflates getLayoutId(), binds
 * the ButterKnife views and attaches the presenter from loadPresenter(); once the view exists
 * initView, initListener and initData run. The presenter is detached with the view.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements View.OnClickListener {

    protected P mPresenter;
    protected DbManager db;
    /** Whether the user can see this fragment; subclasses reset it when their view is created. */
    protected boolean isVisibleTf;
    /** The fragment's root view, set by onCreateView. */
    protected View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened in onCreate, before any view exists, so it stays in place when the view is
        // recreated.
        db = x.getDb(XUtilDb.getDaoConfig());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleTf = isVisibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisibleTf = !hidden;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mPresenter = loadPresenter();
        if (mPresenter != null) {
            // Runs on every view creation, so a fragment whose view is rebuilt gets a new
            // presenter from loadPresenter.
            mPresenter.attachView(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks run after onCreateView has returned, so the bound views and mPresenter are
        // already set.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onDestroyView() {
        // Detached with the view rather than in onDestroy, matching the attach made in
        // onCreateView.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract P loadPresenter();

    protected abstract void initView();

    protected abstract void initData();

    protected void initListener() {
    }

    protected void otherViewClick(View view) {
    }

    @Override
    public void onClick(View view) {
        otherViewClick(view);
    }
}

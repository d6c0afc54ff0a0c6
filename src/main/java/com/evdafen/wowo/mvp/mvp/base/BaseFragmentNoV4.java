/*
 * Gives fragments that have no presenter a fixed start-up order. The database handle is opened in
 * onCreate, the layout is inflated and bound in onCreateView, and the three init hooks run in
 * onViewCreated, so every hook can already use db and the bound views.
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
 * Fragment without a presenter, with the user's local database (db): onCreateView inflates
 * getLayoutId() and binds the ButterKnife views; once the view exists initView, initListener and
 * initData run.
 */
public abstract class BaseFragmentNoV4 extends Fragment {

    protected DbManager db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView, so db is set by the time any init hook or view code reads
        // it; the config from XUtilDb.getDaoConfig() decides which database is opened.
        db = x.getDb(XUtilDb.getDaoConfig());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing the container still lets the root's layout parameters apply.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so that initListener and initData find the views already set up.
        initView();
        initListener();
        initData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initData();

    protected abstract void showLoading();

    protected abstract void hideLoading();
}

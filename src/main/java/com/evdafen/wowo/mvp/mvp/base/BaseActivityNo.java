/*
 * Base for screens without a presenter. onCreate opens the database, sets the layout by id, binds
 * the views and then calls initView, initListener and initData, in that order. Unlike
 * BaseActivity, every hook is abstract, including the two loading hooks, and no root view is kept.
 */
package com.evdafen.wowo.mvp.mvp.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evdafen.wowo.mvp.mvp.db.XUtilDb;

import org.xutils.DbManager;
import org.xutils.x;

import butterknife.ButterKnife;

/**
 * Screen without a presenter: shows getLayoutId(), opens the user's local database (db), binds
 * the ButterKnife views, then runs initView, initListener and initData.
 */
public abstract class BaseActivityNo extends AppCompatActivity {

    protected DbManager db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = x.getDb(XUtilDb.getDaoConfig());
        setContentView(getLayoutId());
        ButterKnife.bind(this);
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

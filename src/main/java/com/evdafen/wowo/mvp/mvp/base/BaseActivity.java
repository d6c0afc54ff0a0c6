/*
 * Base for screens with a presenter. onCreate fixes the order of setup so the init hooks can
 * already use db, the bound views and mPresenter. Clicks on views that use this activity as their
 * listener are routed to otherViewClick, and checked changes do nothing unless overridden.
 */
package com.evdafen.wowo.mvp.mvp.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.mvp.db.XUtilDb;

import org.xutils.DbManager;
import org.xutils.x;

import butterknife.ButterKnife;

/**
 * MVP screen: shows getLayoutId() (getView()), opens the user's local database (db), binds the
 * ButterKnife views, attaches the presenter from loadPresenter(), then runs initView,
 * initListener and initData; the presenter is detached when the screen is destroyed.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    protected P mPresenter;
    protected DbManager db;
    private View mView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before the layout, so initView and initData can already query it.
        db = x.getDb(XUtilDb.getDaoConfig());
        // Inflated with a null parent, so the layout root gets no parent layout parameters; the
        // view is kept and returned by getView().
        mView = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(mView);
        // Must follow setContentView, because binding earlier would find no views.
        ButterKnife.bind(this);
        mPresenter = loadPresenter();
        // loadPresenter may return null; in that case neither attach nor detach happens.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in onCreate and is skipped when no presenter was loaded.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /** The root view of the screen's layout. */
    public View getView() {
        return mView;
    }

    /** Dark status bar text over a translucent status bar. */
    protected void setStatusBarDarkMode() {
        StatusBarUtil.setStatusBarMode(this, 1, 0);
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

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /** Closes every open screen but the one of this simple class name (e.g. the log-in screens left behind a register). */
    protected void Out_Other_Activity(String name) {
        // Iterates over a copy because finish() may change WoxingApplication.activitys during the
        // loop, which could make iteration over the list itself throw
        // ConcurrentModificationException.
        for (Activity activity : new java.util.ArrayList<>(WoxingApplication.activitys)) {
            // Compares simple names, so the name "MainActivity" keeps every open MainActivity and
            // finishes all other screens, including this one unless its name matches.
            if (!activity.getClass().getSimpleName().equals(name)) {
                activity.finish();
            }
        }
    }
}

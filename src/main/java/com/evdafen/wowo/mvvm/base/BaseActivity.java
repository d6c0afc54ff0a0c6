/*
 * Base for data-binding activities. onCreate inflates the subclass's layout through
 * DataBindingUtil, finds the ViewModel class from the first type argument, obtains it from a
 * ViewModelProvider and then calls setViewModel, processLogic and setListener in that order.
 * Subclasses can rely on binding and mViewModel being set by the time those hooks run.
 */
package com.evdafen.wowo.mvvm.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Data-binding screen: binds getContentViewId(), makes the ViewModel of type VM, then runs
 * setViewModel, processLogic and setListener.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener {

    protected VM mViewModel;
    protected B binding;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This replaces setContentView, so subclasses must not call it again.
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        // With the activity as lifecycle owner, LiveData bound in the layout updates only while
        // the activity is started.
        binding.setLifecycleOwner(this);
        // This needs the concrete class to extend BaseActivity directly with real type arguments.
        // A generic or deeper subclass makes this cast fail.
        Class<VM> cls = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The provider is scoped to this activity, so the same ViewModel instance survives
        // recreation.
        mViewModel = new ViewModelProvider(this).get(cls);
        setViewModel();
        processLogic(savedInstanceState);
        setListener();
    }

    public abstract int getContentViewId();

    public abstract void setViewModel();

    public abstract void processLogic(Bundle savedInstanceState);

    public abstract void setListener();
}

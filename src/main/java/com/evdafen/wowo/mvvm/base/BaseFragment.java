/*
 * Base for data-binding fragments. onCreateView inflates the layout through DataBindingUtil, takes
 * the ViewModel class from the first type argument, gets the instance from a provider scoped to
 * this fragment and then calls setViewModel, processLogic and setListener before returning the
 * root view.
 */
package com.evdafen.wowo.mvvm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;

/**
 * Data-binding fragment: binds getContentViewId(), makes the ViewModel of type VM, then runs
 * setViewModel, processLogic and setListener.
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment
        implements View.OnClickListener {

    protected VM mViewModel;
    protected B binding;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container up to the fragment manager.
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        // The fragment itself, not its view lifecycle, owns the binding's LiveData observers.
        binding.setLifecycleOwner(this);
        // The concrete fragment must extend BaseFragment directly with real type arguments,
        // otherwise the cast to ParameterizedType fails.
        Class<VM> cls = (Class<VM>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        mViewModel = new ViewModelProvider(this).get(cls);
        setViewModel();
        // savedInstanceState is null on a first creation.
        processLogic(savedInstanceState);
        setListener();
        return binding.getRoot();
    }

    public abstract int getContentViewId();

    public abstract void setViewModel();

    public abstract void processLogic(Bundle savedInstanceState);

    public abstract void setListener();
}

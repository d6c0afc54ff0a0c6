/*
 * Abstract base for route-guide widgets that holds a shared context, container, sub view, nav mode
 * and night flag, and supplies empty lifecycle hooks for subclasses to override. Each constructor
 * copies its arguments, seeds night and nav mode from global state, and registers the instance
 * with the component registry. A flag records whether applyBundle has run; resetState or
 * resetBundleFlag clears it. One named task per instance drives delayed auto hide through the
 * shared task scheduler and calls the overridable onAutoHide hook.
 */
package com.baidu.navisdk.ui.routeguide.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.navisdk.framework.interfaces.ComponentListener;
import com.baidu.navisdk.framework.interfaces.pronavi.hd.UiSwitchParams;
import com.baidu.navisdk.pronavi.util.MapLayoutUtil;
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2;
import com.baidu.navisdk.ui.routeguide.subview.RouteGuideSubView;
import com.baidu.navisdk.ui.routeguide.utils.RouteGuideUtils;
import com.baidu.navisdk.ui.util.ViewUtils;
import com.baidu.navisdk.util.common.ComponentRegistry;
import com.baidu.navisdk.util.worker.NamedWorkTask;
import com.baidu.navisdk.util.worker.TaskOptions;
import com.baidu.navisdk.util.worker.TaskScheduler;

/**
 * 封装了基本的View属性及获取
 */
public abstract class RouteGuideBaseView implements ComponentListener {

    protected Context context;
    protected ViewGroup containerView;
    
    protected RouteGuideSubView subView;
    protected int navMode;
    /**
     * The true default is always overwritten in initViews, since every constructor path reaches
     * it.
     */
    protected boolean nightMode = true;

    protected boolean hidden = false;

    /**
     * Set by applyBundle, cleared by resetBundleFlag, and read only through isBundleApplied.
     */
    private boolean bundleApplied = false;

    /**
     * 重置状态
     */
    public void resetState() {
        //总体初始化放在resetBundleFlag做了
        resetBundleFlag(null);
    }

    public void setSubView(final RouteGuideSubView subView) {
        this.subView = subView;
    }

    public void setNightMode(boolean isNight) {
        this.nightMode = isNight;
    }

    /**
     * Replaces both fields without registering again; nightMode is left unchanged.
     */
    public void setContainerAndMode(final ViewGroup containerView, int navMode) {
        this.containerView = containerView;
        this.navMode = navMode;
    }

    // ********************** 生命周期开始 **********************

    public RouteGuideBaseView(Context context, ViewGroup parentView) {
        this(context, parentView, null);
    }

    public RouteGuideBaseView(Context context,
                              ViewGroup parentView,
                              RouteGuideSubView subView) {
        initViews(context, parentView, subView);
    }

    /**
     * The type argument is not used, so this behaves like the three-argument constructor.
     */
    public RouteGuideBaseView(Context context,
                              ViewGroup parentView,
                              RouteGuideSubView subView,
                              int type) {
        initViews(context, parentView, subView);
    }

    private void initViews(Context context,
                           ViewGroup parentView,
                           RouteGuideSubView subView) {
        this.context = context;
        this.containerView = parentView;
        this.subView = subView;
        //设置默认值
        this.nightMode = ViewUtils.isNightMode();
        this.navMode = RouteGuideController2.getInstance().getCurrentMode();

        // Registration runs after every field is assigned, so the registry sees a populated
        // instance.
        ComponentRegistry.register(this);
    }

    /**
     * 在页面Resume时触发
     */
    public void onResume() {

    }

    public void onExit() {

    }

    public void onEnter() {

    }

    public void onShow() {

    }

    public void onHide() {

    }

    /**
     * 在页面pause时触发
     */
    public void onPause() {

    }

    /**
     * Clears only subView and context; containerView, the registry entry and any scheduled
     * auto-hide task are left as they are.
     */
    public void release() {
        subView = null;
        context = null;
    }

    // ********************** 生命周期结束 **********************

    /**
     * 是否在非全览模式
     *
     * @return
     */
    public boolean isNotFullScreen() {
        // Mode 2 counts as full view; every other mode value returns true.
        return navMode != 2;
    }

    /**
     * 是否是夜间
     *
     * @return
     */
    public boolean isDarkMode() {
        // Reads night state from MapLayoutUtil, not from the nightMode field, so the two can
        // differ after setNightMode.
        return MapLayoutUtil.INSTANCE.isNightMode();
    }


    public boolean isMainThread() {
        Looper mainLooper = Looper.getMainLooper();
        Thread wThread = mainLooper.getThread();
        Thread cThread = Thread.currentThread();
        // Compares the main looper's thread with the calling thread by identity.
        if (wThread == cThread) {
            return true;
        }
        return false;
    }


    public Drawable getDrawable(final int id) {
        // Uses the cached nightMode field to choose the day or night resource.
        return ViewUtils.getDrawable(id, nightMode);
    }

    /**
     * 设置Panel显示/隐藏
     * 统一UI的显示隐藏控制
     *
     * @param bVisible 是否显示
     * @param view     对应的View
     */
    public void setPanelVisible(final boolean bVisible, final View view) {
        // The controller receives the negation of bVisible as its second argument, with a fixed
        // true first argument.
        RouteGuideController2.getInstance().updatePanelVisibility(true, !bVisible, view);
    }

    @Override
    public View[] getComponentViews() {
        // The base returns null rather than an empty array, so callers must handle null.
        return null;
    }



    /**
	 * 应用外部设定的bundle值
	 * @param bundle
	 * @return
	 */
	public boolean applyBundle(Bundle bundle){
        // The bundle is not read here; the base version only sets the flag and reports success,
        // and applyDefaultBundle passes null.
        bundleApplied = true;
        return true;
	}

	/** 快速使用默认值调用applyBundle */
	public boolean applyDefaultBundle() {
	    return applyBundle(null);
	}

    /** 重置bundle应用状态 */
    public void resetBundleFlag(Bundle bundle) {
        // The bundle argument is ignored; resetState passes null.
        bundleApplied = false;
	}

	public boolean isBundleApplied() {
        return bundleApplied;
    }

	//-----------handler相关//-----------------------
	
	/** 自动收起Widget */
	public void onAutoHide() {
	}
	
	/**自动收起任务 */
	private final NamedWorkTask<String, String> autoHideTask =
			new NamedWorkTask<String,String>("BNBaseView-autoHideTask", (String)null) {

				@Override
				public String execute() {
					// Runs when the scheduler fires the task, so subclasses react by overriding
					// onAutoHide.
					onAutoHide();
					return null;
				}
				
	};

	

	/** 安排自动滑出 */
	public void scheduleAutoHide(final int delay) {
		// Cancelling the same task object first makes repeated calls restart the delay instead of
		// stacking several pending runs.
		TaskScheduler.getInstance().cancelTask(autoHideTask,false);
		final TaskOptions options = new TaskOptions(2, 0);
        TaskScheduler.getInstance().submitDelayed(autoHideTask, options, delay);
	}
	
	/** 取消自动滑出 */
	public void cancelAutoHide() {
		TaskScheduler.getInstance().cancelTask(autoHideTask,false);
	}
	
	//-----------handler相关//-----------------------
	
	//***************工具方法 **********************//
	public void onSaveInstanceState(Bundle outState) {
		
	}

	public UiSwitchParams getStateProvider() {
		return RouteGuideUtils.getUiSwitchParams();
	}

	//***************工具方法 **********************//


}

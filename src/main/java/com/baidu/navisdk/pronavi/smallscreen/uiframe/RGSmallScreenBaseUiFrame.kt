/*
 * Base UI frame for the small screen that picks its module setup at construction and loads modules
 * when created. The constructor runs the preInitModules hook and then either the car-screen or the
 * phone setup hook. onCreate registers the frame as action interceptor, loads modules for the
 * current orientation at the "onCreate" stage and tells the map controller whether it is portrait;
 * onDestroy unregisters it. The module group puts one root view, inflated from a fixed layout,
 * inside the view given to the constructor, and API call 10002 switches the shown modules.
 */
package com.baidu.navisdk.pronavi.smallscreen.uiframe

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.logic.i.ActionInterceptor
import com.baidu.navisdk.pronavi.ui.base.RGUiFrame
import com.baidu.navisdk.pronavi.ui.base.RGUiModuleGroup
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.RGRootViewFrameLayout
import com.baidu.navisdk.uiframe.UiModuleGroup
import com.baidu.navisdk.util.common.CommonUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils

/**
 * 基础Ui，管理：
 * 1. 自身的初始化、销毁
 * 2. 根据系统方向初始化对应的子模块
 */
abstract class RGSmallScreenBaseUiFrame<C : UiContext> : RGUiFrame<C>, ActionInterceptor {

    constructor(context: C, view: View?) : super("RGSmallScreenUi", context, view, false) {
        // Runs from the base-class constructor, so overridden hooks execute before subclass
        // property initializers and must not rely on them.
        initModules();
    }

    open fun preInitModules() {
    }

    private fun initModules() {
        preInitModules()
        if (getContext().isCarScreen()) {
            // 挂载 对车屏媒体模块
            initOnlyICarModule()
        } else {
            // 挂载 对手机屏媒体模块
            initOnlyPhoneModule()
        }
    }

    /**
     * 对车屏媒体模块
     */
    open fun initOnlyICarModule() {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(TAG, "initOnlyICarModule: ")
        }
    }

    /**
     * 对手机屏媒体模块
     */
    open fun initOnlyPhoneModule() {
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(TAG, "initOnlyPhoneModule: ")
        }
    }

    override fun onCreate() {
        super.onCreate()
        frameContext.getInterceptorHost()?.setInterceptor(this)
        // The stage name matches the load and show stages declared by the module group, both
        // "onCreate".
        loadModules(frameContext.getOrientation(), "onCreate", "normal")
        // Any orientation value other than 2 counts as portrait.
        frameContext.getMapController()?.setPortrait(frameContext.getOrientation() != 2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the setInterceptor call in onCreate.
        frameContext.getInterceptorHost()?.removeInterceptor(this)
    }

    override fun createModuleGroup(view: View?): UiModuleGroup<C> {
        return object : RGUiModuleGroup<C>(frameContext) {
            override fun getParentViewGroup(index: Int, parent: View?): ViewGroup {
                // The view passed to the constructor must be a ViewGroup; a null or any other view
                // fails this cast.
                return view as ViewGroup
            }

            override fun getRootView(index: Int, parent: View?): View? {
                // Inflates the root view once and reuses it on later calls.
                return if (mUiFrameRootView == null) {
                    loadUiFrameRootView(uiContext.getAndroidContext(), index)
                } else mUiFrameRootView
            }

            override fun onRelease() {
                super.onRelease()
                val rootView: RGRootViewFrameLayout? = mUiFrameRootView
                if (rootView != null) {
                    // Release detaches the shared root view from its parent.
                    CommonUtils.removeFromParent(rootView)
                }
            }

            override fun getModuleLoadStages(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun getModuleShowStages(): Array<String> {
                return arrayOf("onCreate")
            }

            override fun getModuleGroupName(): String {
                return "RGSmallScreenUiModular"
            }
        }
    }

    override fun getContext(): C {
        return super.getContext() as C
    }

    override fun handleApiCall(api: ApiRequest): ApiResult? {
        if (api.getId() == 10002) {
            val module = api.getParam("module") as String?
            if (!TextUtils.isEmpty(module)) {
                // 切换模块
                showModules("$module")
            }
            // Call 10002 is answered here with null whether or not a module name was given; other
            // ids go to the base class.
            return null
        }
        return super.handleApiCall(api)
    }

    override fun onConfigurationChanged(newConfig: Configuration, newRootView: View) {
        super.onConfigurationChanged(newConfig, newRootView)
    }

    override fun loadUiFrameRootView(
        context: Context?,
        layoutId: Int
    ): ViewGroup {
        super.loadUiFrameRootView(context, layoutId)
        if (NavLogger.PRO_NAV.isEnabled) {
            NavLogger.PRO_NAV.log(TAG, "loadUiFrameRootView:" + layoutId)
        }

        try {
            val rootView: RGRootViewFrameLayout? = mUiFrameRootView
            if (rootView != null) {
                CommonUtils.removeFromParent(rootView)
                // Any earlier root is detached and emptied before a new one is inflated; a failure
                // here is only printed, so inflation still proceeds.
                rootView.removeAllViews()
                mUiFrameRootView = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // The inflated layout's root must be an RGRootViewFrameLayout, or the cast throws.
        val root = JarUtils.preloadInflate(
            context, getLayoutId(layoutId),
            null, false
        ) as RGRootViewFrameLayout
        mUiFrameRootView = root
        return root
    }

    fun getLayoutId(layoutId: Int): Int {
        // Returns the same small-screen layout whatever id is passed.
        return R.layout.nsdk_layout_rg_small_screen_root_view
    }


    override fun isCustomStatusBar(): Boolean {
        return false
    }
}

/*
 * Keeps the enlarged road map refreshed and lets the user turn it off. Whenever the map-state type
 * changes or the configuration changes, the component re-evaluates orientation. It refreshes the
 * enlarged map only in portrait, and only while MapStateViewModel reports the map as enlarged. API
 * id 10001 counts calls; from the second call on, it shows a confirm dialog. Confirming turns off
 * the real-enlargement preference and then shows a short success tip.
 */
package com.baidu.navisdk.pronavi.ui.enlarge

import android.content.res.Configuration
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.setting.BNCommSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.model.MapStateViewModel
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.control.RouteGuideController2
import com.baidu.navisdk.ui.routeguide.mapmode.MapModeManager
import com.baidu.navisdk.ui.routeguide.mapmode.subview.CloseableSubview
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.jar.JarUtils

class RGEnlargeRoadMapComponent(context: UiContext) : RGUiComponent<UiContext>(context) {
    // 是否允许放大地图
    fun isEnlargeEnabled(): Boolean {
        // Returns the view model's isEnlarged value, or false when the context has no
        // MapStateViewModel.
        return (getComponentContext() as UiContext).getDataModel(MapStateViewModel::class.java)?.isEnlarged() ?: false
    }

    override fun onCreate() {
        super.onCreate()
        // Observation is bound to this component as lifecycle owner and starts only if the view
        // model exists.
        observeEnlargeState()
    }

    private fun observeEnlargeState() {
        (getComponentContext() as UiContext).getDataModel(MapStateViewModel::class.java)?.let { vm ->
            vm.getTypeState().observe(this) { state -> onEnlargeStateChanged(this, state) }
        }
    }

    private fun onOrientationChanged(orientation: Int) {
        // Only portrait triggers a refresh; landscape leaves the enlarged map as it is.
        if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            if (isEnlargeEnabled()) {
                MapModeManager.getInstance().refreshEnlargeRoadMap()
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration?) {
        super.onConfigurationChanged(configuration)
        // A null configuration is treated as portrait, so a refresh can still happen.
        onOrientationChanged(configuration?.orientation ?: Configuration.ORIENTATION_PORTRAIT)
    }

    /**
     * Counts 10001 calls and is never reset inside this class. For example, call 1 sets the count
     * to 1 with no dialog, call 2 sets it to 2 and shows the dialog, and call 3 shows it again.
     */
    private var enlargeTipCount = 0
    override fun handleApi(api: ApiRequest): ApiResult? {
        return when (api.getFuncId()) {
            10001 -> {
                enlargeTipCount += 1
                //点击两次弹窗
                if (enlargeTipCount > 1) showDisableEnlargeDialog()
                null
            }
            else -> super.handleApi(api)
        }
    }

    private fun showDisableEnlargeDialog() {
        // Operable notification 148 at priority 100, with confirm and cancel buttons, that hides
        // itself after 20000 ms.
        RouteGuideController2.getInstance().newOperableNotification(148).setPriority(100)
            .setConfirmText(ViewUtils.getString(R.string.nsdk_notification_confirm))
            .setCancelText(ViewUtils.getString(R.string.nsdk_notification_cancle))
            .setListener(object : CloseableSubview.OnClickListener {
                override fun onConfirm() {
                    // Confirm writes the preference off first and then shows the success tip;
                    // dismiss and cancel have no effect.
                    BNCommSettingManager.getInstance().setPrefRealEnlargementNavi(false)
                    onEnlargeDisabledTips(this@RGEnlargeRoadMapComponent)
                }

                override fun onDismiss() {}
                override fun onCancel() {}
            })
            .setTitle(ViewUtils.getString(R.string.nsdk_close_enlarge_view_content))
            .setStyle(2)
            .setAutoHideTime(20000)
            .show()
    }
    private fun showOpenEnlargeTips() {
        // Success notification 131 with an icon, hidden automatically after 5000 ms.
        RouteGuideController2.getInstance().newCommonNotification(131)
            .setIcon(ViewUtils.getDrawable(R.drawable.nsdk_notification_success))
            .setPriority(100)
            .setTitle(JarUtils.getResources().getString(R.string.nsdk_open_enlarge_view_path_tips))
            .setAutoHideTime(5000)
            .show()
    }

    companion object {
        /**
         * 底图放大状态变化的时候
         */
        private fun onEnlargeStateChanged(
            it: RGEnlargeRoadMapComponent,
            enlargeState: MapStateViewModel.TypeState
        ) {
            // The new state value is not used. The component simply re-runs the orientation check
            // with its current orientation, so a refresh happens only in portrait while enlarged.
            it.onOrientationChanged(it.orientation)
        }

        /**
         * 底图放大关闭的时候
         */
        fun onEnlargeDisabledTips(rgEnlargeRoadMapComponent: RGEnlargeRoadMapComponent) {
            // Lets the dialog's anonymous listener reach the private tip method.
            rgEnlargeRoadMapComponent.showOpenEnlargeTips()
        }
    }

    override fun getComponentName(): String {
        return "RGEnlargeRoadMapComponent"
    }
}

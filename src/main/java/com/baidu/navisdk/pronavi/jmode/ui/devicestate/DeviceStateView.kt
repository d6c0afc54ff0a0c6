/*
 * Builds and fills the device-status strip: the satellite signal panel, the volume icon and the
 * VDR signal text. inflate must run first, because it loads the layout and caches the child views
 * that each bind method writes to. Before that, every cached view is null, so bind calls do
 * nothing. Each bind method hides its view when given null data. With data, it shows or hides the
 * view by the show flag.
 */
package com.baidu.navisdk.pronavi.jmode.ui.devicestate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pronavi.data.vm.devicestate.SatelliteSignalData
import com.baidu.navisdk.pronavi.data.vm.devicestate.VdrViewData
import com.baidu.navisdk.pronavi.data.vm.devicestate.VolumeIconData
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.widget.BNDrawableTextView
import com.baidu.navisdk.util.jar.JarUtils

 class DeviceStateView(private val uiContext: UiContext) {

     private var satellitePanel: ViewGroup? = null
     private var satelliteIcon: ImageView? = null
     private var satelliteNumView: TextView? = null
     private var volumeIcon: ImageView? = null
     private var vdrSignalView: BNDrawableTextView? = null

     private var rootView: View? = null


     /**
      * Inflates without attaching to container, so the caller must add the returned view itself.
      * Each call loads a fresh layout and replaces every cached child reference, so later binds
      * only reach the newest copy. If the inflate yields null, the old child references stay in
      * place.
      */
     fun inflate(container: ViewGroup?, viewType: Int): View? {
         rootView = JarUtils.inflate (
             uiContext.getContext(),
             R.layout.nsdk_layout_rg_jmodel_device_state,
             container,
             false
         )
         rootView?.let {
             satellitePanel = it.findViewById(R.id.bnav_rg_sg_satelite_panel)
             satelliteNumView = it.findViewById(R.id.bnav_rg_sg_satelite_num)
             satelliteIcon = it.findViewById(R.id.bnav_rg_sg_satelite_icon)
             volumeIcon = it.findViewById(R.id.bnav_rg_sg_volume_icon)
             vdrSignalView = it.findViewById(R.id.bnav_rg_vdr_signal_view)
         }
         return rootView
     }


     /**
      * Icon, colour and text are written even when show is false, so the panel already holds
      * current values when a later update makes it visible. Null data hides the whole panel.
      */
     fun bindSatelliteState(data: SatelliteSignalData?) {
         data?.let {
             satelliteIcon?.setImageResource(it.gpsIconId)
             satelliteNumView?.setTextColor(it.signalTextColor)
             satelliteNumView?.text = it.signalText
             satellitePanel?.visibility = if (it.show) View.VISIBLE else View.GONE
         } ?: run {
             satellitePanel?.visibility = View.GONE
         }
     }

     /**
      * Only the icon view itself is shown or hidden. The rest of the layout is left alone.
      */
     fun bindVolumeState(data: VolumeIconData?) {
         data?.let {
             volumeIcon?.setImageResource(it.volumeIconId)
             volumeIcon?.visibility = if (it.show) View.VISIBLE else View.GONE
         } ?: run {
             volumeIcon?.visibility = View.GONE
         }
     }

     /**
      * Null data hides the view but leaves its last text in place.
      */
     fun bindVdrState(data: VdrViewData?) {
         data?.let {
             vdrSignalView?.text = it.vdrContent
             vdrSignalView?.visibility = if (it.show) View.VISIBLE else View.GONE
         } ?: run {
             vdrSignalView?.visibility = View.GONE
         }
     }


}

/*
 * Turns enlarged-junction guidance bundles into display state for J mode and publishes it through
 * LiveData. updateEnlargeGuideInfo marks the model shown, copies the route progress, picks a turn
 * icon and splits the formatted remaining distance into number and unit text, then appends arrival
 * or turn text. hideEnlarge changes only the shown flag. One EnlargeMapShowModel instance is
 * mutated and posted again on every update, so observers receive the same object each time.
 */
package com.baidu.navisdk.pronavi.jmode.vm

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.pageframe.store.data.StoreData
import com.baidu.navisdk.ui.routeguide.model.RouteGuideDataModel
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.util.common.CollectionUtils
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.jar.JarUtils
import java.util.regex.Pattern

/**
 * JModel：处理放大路口信息的VM，全局传递JModel的放大路口信息
 */
class RGEnlargeMapViewModel : StoreData() {

	/**
	 * Shared by both update paths; hideEnlarge leaves icon and text fields at the last update's
	 * values.
	 */
	private val showModel: EnlargeMapShowModel = EnlargeMapShowModel()
	private val mutableShowModelLiveData: MutableLiveData<EnlargeMapShowModel> = MutableLiveData()

	/**
	 * Exposed read-only, so only this class posts new values.
	 */
	val showModelLiveData: LiveData<EnlargeMapShowModel>
		get() = mutableShowModelLiveData

	/**
	 * The Boolean b is only logged, and a null bundle returns before any state changes or any
	 * post.
	 */
	fun updateEnlargeGuideInfo(bundle: Bundle?, b: Boolean) {
		if (NavLogger.PRO_NAV.isOpen()) {
			NavLogger.PRO_NAV.e(TAG, "updateEnlargeGuideInfo: $bundle, $b")
		}
		if (bundle == null) return

		if (!showModel.isShowEnlarge) {
			showModel.isShowEnlarge = true
		}

		val progress = RouteGuideDataModel.getInstance().getRouteProgress()
		if (progress != showModel.progress) {
			showModel.progress = progress
		}

		// The declared type is non-null String, so a missing "road_name" falls back to an empty
		// string. The same applies to "raster_type".
		val roadName: String = bundle.getString("road_name", "")
		val turnName = bundle.getString("replace_text", null)
		val totalDist = bundle.getInt("total_dist")
		val remDist = bundle.getInt("rem_dist")
		val rasterType: String = bundle.getString("raster_type", "")
		//现在的距离用文字
		val remainingDistanceHide = bundle.getBoolean("remain_dist_hide", false)

		// 转向图标显示
		val isOpenTravelMap =
			rasterType == "raster_vector" || rasterType == "raster_direct_board" || rasterType == "raster_grid" || rasterType == "common_window"
		// 原始的id
		val turnIconId = bundle.getInt("resid", 0)
		// A drawable is set only for the four listed raster types, a non-zero id other than
		// nsdk_drawable_rg_ic_turn_via_1 and no replacement text; otherwise the previous icon is
		// cleared to null.
		showModel.turnIcon =
			if (isOpenTravelMap && turnIconId != R.drawable.nsdk_drawable_rg_ic_turn_via_1 && turnIconId != 0 &&
				(turnName == null || turnName.isEmpty())
			) {
				ViewUtils.getDrawable(turnIconId)
			} else null

		//通过数字获取文字的形式进行拼接
		val distanceSb = StringBuilder()
		CollectionUtils.formatDistance(
			remDist, CollectionUtils.Language.ZH, distanceSb
		)

		// 从数字索引处截断拼接得到数字部分和单位部分
		// 假设的格式是前面全部是数字，后面是单位。直接根据第一个非数字拆分开
		var numberPart: String? = null
		var dictionaryPart = ""

		try {
			val pattern = Pattern.compile("\\d+") // 匹配一个或多个数字（正则表达式为 \d+）
			val matcher = pattern.matcher(distanceSb)
			// Only the first digit run counts: if the text were "350米", end is 3, so numberPart is
			// "350" and dictionaryPart "米". If the digits reach the end of the text or there are
			// none, numberPart stays null and dictionaryPart empty.
			if (matcher.find()) {
				// 获取下一个匹配项的结束索引
				val nextMatchEnd = matcher.end()
				if (nextMatchEnd >= 0 && nextMatchEnd < distanceSb.length) {
					//数字部分不包含后面拼接的普通汉字了
					numberPart = distanceSb.substring(0, nextMatchEnd)
					dictionaryPart = distanceSb.substring(nextMatchEnd)
				} else {
					dictionaryPart = "" // 下一个数字索引超出字符串长度
				}
			} else {
				dictionaryPart = "" // 未找到下一个数字
			}
		} catch (e: Exception) {
			if (NavLogger.PRO_NAV.isOpen()) {
				NavLogger.PRO_NAV.e(TAG, "updateEnlargeGuideInfo: $e")
			}
			dictionaryPart = "";
		}

		// 有转向名称时单位部分固定
		if (turnName != null && turnName.isNotEmpty()) {
			// This overrides any parsed unit before the check below, so with a turn name only
			// numberPart decides whether the hide flag applies.
			dictionaryPart = "米后";
		}

		// 需要隐藏剩余距离时显示“现在”
		if (!TextUtils.isEmpty(numberPart) && !TextUtils.isEmpty(dictionaryPart)) {
			if (remainingDistanceHide) {
				numberPart = "现在";
				dictionaryPart = "";
			}
		}
		// raster_street 类型时拼接到达文字
		var streetName: String? = "";
		// Only raster_street adds the nsdk_string_rg_arrive text, followed by the road name when
		// one exists; other types leave streetName empty.
		if (rasterType == "raster_street") {
			if (roadName.isEmpty()) {
				streetName = JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive);
			} else {
				streetName = JarUtils.getResources().getString(R.string.nsdk_string_rg_arrive) + roadName
			}
		}

		if (NavLogger.PRO_NAV.isOpen()) {
			NavLogger.PRO_NAV.e(
				TAG,
				"updateEnlargeGuideInfo: $numberPart,$dictionaryPart,$streetName,$turnName"
			)
		}
		showModel.distanceContent = numberPart
		// The unit text joins unit, street text and turn name: "米后", an empty street and turn name
		// "X" give "米后X". distanceContent may be null here.
		showModel.distanceUnitContent = "$dictionaryPart$streetName${turnName ?: ""}"

		if (NavLogger.PRO_NAV.isOpen()) {
			NavLogger.PRO_NAV.e(TAG, "updateEnlargeGuideInfo: $showModel")
		}

		postShowModel()
	}

	fun hideEnlarge() {
		// Posts only when going from shown to hidden, so repeated hides do not notify observers
		// again.
		if (showModel.isShowEnlarge) {
			showModel.isShowEnlarge = false
			postShowModel()
		}
	}

	private fun postShowModel() {
		// Uses the inherited updateLiveData with the same showModel object every time.
		updateLiveData(mutableShowModelLiveData, showModel)
	}

	class EnlargeMapShowModel {
		var isShowEnlarge: Boolean = false
		var progress: Int = 0
		var turnIcon: Drawable? = null
		var distanceContent: String? = null
		var distanceUnitContent: String? = null

		override fun toString(): String {
			return "RGEnlargeMapShowModel(isShowEnlarge=$isShowEnlarge, progress=$progress, turnIcon=$turnIcon" +
				", distanceContent=$distanceContent, distanceUnitContent=$distanceUnitContent)"
		}
	}

	private companion object {
		private const val TAG = "RGEnlargeMapViewVM"
	}
}

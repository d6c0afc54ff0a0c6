/*
 * Turns route guidance data into a DynaItem that describes the text, text color, icon and
 * background of the service-area dynamic panel. buildItem works in three ordered steps. First it
 * picks a factory by the title status and the highlight flag. Next it may replace that item with
 * an empty-parking-space item, when the vehicle and feature checks pass and a positive count
 * exists. Last, in white style, it overwrites the colors and swaps the icon for its white variant.
 * Because the white step runs last, it also restyles the parking item.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway

import com.baidu.navisdk.embed.R
import com.baidu.navisdk.function.FunctionConfig
import com.baidu.navisdk.module.pronavi.model.ParkingLotInfo
import com.baidu.navisdk.module.pronavi.model.RouteGuideInfo
import com.baidu.navisdk.module.vehiclemanager.VehicleManager
import com.baidu.navisdk.util.common.NavLogger

/**
 * DynaView数据集合
 * */
class DynaItemMapper {

    /**
     * The three resource ids are var so buildItem can restyle an item after it is built, while
     * text stays fixed. Every factory leaves visible at its default true, so items from buildItem
     * keep the panel shown.
     */
    class DynaItem(val text: String, var textColorResId: Int, var iconResId: Int, var bgColorResId: Int, val visible: Boolean = true) {

        /**
         * item的简单工厂
         * */
        companion object DynaItemFactory {

            /**
             * The two service-area factories ignore the title and always show the fixed text 服务区;
             * buildItem falls back to them for any status it does not match.
             */
            fun createServiceArea(): DynaItem {
                return DynaItem(
                    "服务区",
                    R.color.bnav_service_dyna_text_green,
                    R.drawable.bnav_service_icon_service,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createServiceAreaOrange(): DynaItem {
                return DynaItem(
                    "服务区",
                    R.color.bnav_service_dyna_text_orange,
                    R.drawable.bnav_service_icon_service_orange,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            /**
             * Each charge factory passes the title text through unchanged and differs from the
             * others only in its text color, icon and background resources.
             */
            fun createChargeRed(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_icon_charge_red,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            /**
             * The background here uses the text_white color resource, not bg_white as the
             * non-highlight variant does.
             */
            fun createChargeRedTextWhite(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_icon_charge_red,
                    R.color.bnav_service_dyna_text_white
                )
            }

            fun createChargeRedBgWhite(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_icon_charge_red,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createChargeRedTextWhiteAlt(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_icon_charge_red,
                    R.color.bnav_service_dyna_text_white
                )
            }

            fun createChargeGreen(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_green,
                    R.drawable.bnav_service_icon_charge_green,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createChargeOrange(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_orange,
                    R.drawable.bnav_service_icon_charge_orange,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createChargeGreenAlt(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_green,
                    R.drawable.bnav_service_icon_charge_green,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createChargeOrangeNewText(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_orange_new,
                    R.drawable.bnav_service_icon_charge_orange,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createCloseRed(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_dyna_close,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createCloseRedAlt(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_dyna_close,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            /**
             * An iconResId of -1 marks an item with no icon. BNServiceDynaItemView hides the icon
             * for any negative id, and the white-style mapping leaves -1 unchanged.
             */
            fun createGreenNoIcon(parkingLotText: String): DynaItem {
                return DynaItem(
                    parkingLotText,
                    R.color.bnav_service_dyna_text_green,
                    -1,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createOrangeNoIcon(parkingLotText: String): DynaItem {
                return DynaItem(
                    parkingLotText,
                    R.color.bnav_service_dyna_text_orange_new,
                    -1,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createGasStationRed(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_icon_gas_station_red,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createGasStationRedTextWhite(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_icon_gas_station_red,
                    R.color.bnav_service_dyna_text_white
                )
            }

            fun createGasStationRedAlt(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_icon_gas_station_red,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            fun createGasStationRedTextWhiteAlt(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_red_new,
                    R.drawable.bnav_service_icon_gas_station_red,
                    R.color.bnav_service_dyna_text_white
                )
            }

            fun createGasStationGreen(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_green,
                    R.drawable.bnav_service_icon_gas_station_green,
                    R.color.bnav_service_dyna_bg_white
                )
            }

            /**
             * Unlike the other gas-station factories, this one uses the text_white color resource
             * as its background.
             */
            fun createGasStationOrange(text: String): DynaItem {
                return DynaItem(
                    text,
                    R.color.bnav_service_dyna_text_orange_new,
                    R.drawable.bnav_service_icon_gas_station_orange,
                    R.color.bnav_service_dyna_text_white
                )
            }

            fun createSpecial(text: String): DynaItem {
                return DynaItem(text, R.color.bnav_service_dyna_text_orange, R.drawable.bnav_service_dyna_special, R.color.bnav_service_dyna_bg_white)
            }

            /**
             * This is the only factory with the bg_orange background, and its text color and icon
             * are already the white variants.
             */
            fun createSpecialWhite(text: String): DynaItem {
                return DynaItem(text, R.color.bnav_service_dyna_text_white, R.drawable.bnav_service_dyna_special_white, R.color.bnav_service_dyna_bg_orange)
            }

            fun createWarn(text: String): DynaItem {
                return DynaItem(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_dyna_warn, R.color.bnav_service_dyna_bg_white)
            }

            fun createWarnAlt(text: String): DynaItem {
                return DynaItem(text, R.color.bnav_service_dyna_text_red_new, R.drawable.bnav_service_dyna_warn, R.color.bnav_service_dyna_bg_white)
            }

        }
    }

    /**
     * 根据服务区数据构建view所对应的DynaItem
     * */
    companion object MapperFactory {

        /**
         * 根据[data]返回view所对应的DynaItem
         * @param data 服务区数据
         * @param isWhiteStyle 是否使用透明背景和白色文字、图标
         * */
        fun buildItem(data: RouteGuideInfo, isWhiteStyle: Boolean): DynaItem {
            val t = data.getDynamicTitleInfo()?.dynamicTitle.toString()
            val status = data.getDynamicTitleInfo()?.dynamicTitleStatus
            var ret: DynaItem
            // Each matched status chooses between two factories, the first when data is
            // highlighted and the second otherwise. For example, status 3 with highlight gives
            // orange_new text, the orange gas icon and a text_white background, while status 3
            // without highlight gives the green gas item. A null status, which happens when there
            // is no title info, or any status not listed, falls to the service-area item and drops
            // the title.
            ret = when (status) {
                0 -> {
                    if (data.isHighlight()) DynaItem.createCloseRedAlt(t) else DynaItem.createCloseRed(t)
                }
                1 -> {
                    if (data.isHighlight()) DynaItem.createWarnAlt(t) else DynaItem.createWarn(t)
                }
                2 -> {
                    if (data.isHighlight()) DynaItem.createSpecialWhite(t) else DynaItem.createSpecial(t)
                }
                5 -> {
                    if (data.isHighlight()) DynaItem.createGasStationRedTextWhite(t) else DynaItem.createGasStationRed(t)
                }
                4 -> {
                    if (data.isHighlight()) DynaItem.createGasStationRedTextWhiteAlt(t) else DynaItem.createGasStationRedAlt(t)
                }
                3 -> {
                    if (data.isHighlight()) DynaItem.createGasStationOrange(t) else DynaItem.createGasStationGreen(t)
                }
                8 -> {
                    if (data.isHighlight()) DynaItem.createChargeRedTextWhite(t) else DynaItem.createChargeRed(t)
                }
                7 -> {
                    if (data.isHighlight()) DynaItem.createChargeRedTextWhiteAlt(t) else DynaItem.createChargeRedBgWhite(t)
                }
                6 -> {
                    if (data.isHighlight()) DynaItem.createChargeOrangeNewText(t) else DynaItem.createChargeGreenAlt(t)
                }
                9 -> {
                    if (data.isHighlight()) DynaItem.createChargeOrange(t) else DynaItem.createChargeGreen(t)
                }
                else -> {
                    if (data.isHighlight()) DynaItem.createServiceAreaOrange() else DynaItem.createServiceArea()
                }
            }
            // The parking item replaces whatever the status branch chose, but only when the scene
            // check passes and the text is not blank. For example, a count of 12 gives 空车位12 in
            // green with no icon, or in orange_new when highlighted. A count of 0 yields null
            // text, so the status item is kept.
            if (isEmptyParkingSceneShown()) {
                val parkingLotText = getParkingLotText(data)
                if (!parkingLotText.isNullOrBlank()) {
                    ret = if (data.isHighlight()) {
                        DynaItem.createOrangeNoIcon(parkingLotText)
                    } else {
                        DynaItem.createGreenNoIcon(parkingLotText)
                    }
                }
            }

            // Each factory call builds a new DynaItem, so changing its var fields here does not
            // affect any other item. This step overrides the colors chosen above, whatever they
            // were.
            if (isWhiteStyle) {
                // 切换白色态, 值都要变
                ret.bgColorResId = R.color.nsdk_rg_transparent
                ret.textColorResId = R.color.bnav_service_dyna_text_white
                // Colored icon variants collapse to one white icon per kind. For example, status 5
                // without highlight gives bnav_service_icon_gas_station_red, which becomes
                // bnav_service_icon_gas_station_white. Ids not listed, including -1, pass through
                // unchanged.
                ret.iconResId = when (ret.iconResId) {
                    R.drawable.bnav_service_icon_charge,
                    R.drawable.bnav_service_icon_charge_orange,
                    R.drawable.bnav_service_icon_charge_red,
                    R.drawable.bnav_service_icon_charge_green,
                    -> R.drawable.bnav_service_icon_charge_white

                    R.drawable.bnav_service_dyna_close -> {
                        R.drawable.bnav_service_dyna_close_white
                    }

                    R.drawable.bnav_service_icon_gas_station,
                    R.drawable.bnav_service_icon_gas_station_orange,
                    R.drawable.bnav_service_icon_gas_station_red,
                    R.drawable.bnav_service_icon_gas_station_green,
                    -> R.drawable.bnav_service_icon_gas_station_white


                    R.drawable.bnav_service_icon_service,
                    R.drawable.bnav_service_icon_service_orange,
                    -> R.drawable.bnav_service_icon_service_white

                    R.drawable.bnav_service_dyna_special -> R.drawable.bnav_service_dyna_special_white
                    R.drawable.bnav_service_dyna_warn -> R.drawable.bnav_service_dyna_warn_white
                    else -> ret.iconResId
                }
            }
            return ret
        }

        /**
         * 空车位停车场景是否需要展示空车位信息
         */
        fun isEmptyParkingSceneShown(): Boolean {
            // This is true only when VehicleManager reports a managed vehicle and its type equals
            // 0; both calls go through getInstance on each check.
            val isCar =
                VehicleManager.getInstance().isManageVehicle && VehicleManager.getInstance().getVehicleType() == 0
            val showSwitch = FunctionConfig.FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO.isEnabled()
            // The message is built only when the PRO_NAV logger is open, so no string
            // concatenation happens otherwise.
            if (NavLogger.PRO_NAV.isOpen()) {
                NavLogger.PRO_NAV.e(
                    "isShowEmptyParkingSpaceInfoScene--> isCar-->" +
                            isCar + ", FUNC_SERVICE_AREA_EMPTY_PARKING_SPACE_INFO is -->" + showSwitch
                )
            }
            // Both conditions must hold; if either fails, buildItem never looks at parking data.
            return isCar && showSwitch
        }

        /**
         * Returns null in three cases: when there is no extra info, when no parking info is
         * stored, or when the empty-space count is 0 or below. Otherwise it returns 空车位 followed
         * by the count.
         */
        fun getParkingLotText(data: RouteGuideInfo): String? {
            return if (data.hasExtraInfo()) {
                // The value stored under parking_lot_info must be a ParkingLotInfo or null,
                // because the cast throws for any other type.
                val parkingLotInfo = data.getExtraInfo("parking_lot_info") as ParkingLotInfo?
                if (parkingLotInfo != null && parkingLotInfo.getEmptySpaceCount() > 0) {
                    "空车位${parkingLotInfo.getEmptySpaceCount()}"
                } else {
                    null
                }
            } else {
                null
            }
        }

    }
}

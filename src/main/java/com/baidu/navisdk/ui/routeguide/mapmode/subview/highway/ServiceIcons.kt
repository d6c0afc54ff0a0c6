/*
 * Defines the facility icons of a highway service area and binds them to ImageViews.
 * IconItem.create maps a facility type code to a default drawable and a "no" drawable. An
 * IconOrderProvider fixes which type sits in which slot. bindIcons walks the ImageViews by index,
 * showing the default drawable when the slot's type is in subTypes and the "no" drawable when it
 * is not.
 */
package com.baidu.navisdk.ui.routeguide.mapmode.subview.highway

import android.widget.ImageView
import com.baidu.navisdk.embed.R

/**
 * 高速服务区icon数据类型定义
 * */
class ServiceIcons {

    /**
     * type holds the facility code that bindIcons looks for in subTypes. forbidResId is the
     * drawable shown when that facility is absent.
     */
    class IconItem(val type: Int, val defaultResId: Int, val forbidResId: Int) {
        /**
         * icon item的简单工厂
         * */
        companion object IconItemFactory {
            /**
             * Only codes 1, 2, 8 and 64 produce an item, and any other code returns null.
             */
            fun create(type: Int): IconItem? {
                return when (type) {
                    // 加油站
                    1 -> IconItem(
                        type,
                        R.drawable.bnav_service_icon_gas_station,
                        R.drawable.bnav_service_icon_gas_station_no
                    )
                    // 充电站
                    2 ->
                        IconItem(
                            type,
                            R.drawable.bnav_service_icon_charge,
                            R.drawable.bnav_service_icon_charge_no
                        )
                    // 停车场
                    8 ->
                        IconItem(
                            type,
                            R.drawable.bnav_service_icon_park,
                            R.drawable.bnav_service_icon_park_no
                        )
                    // 公共厕所
                    64 ->
                        IconItem(
                            type,
                            R.drawable.bnav_service_icon_wc,
                            R.drawable.bnav_service_icon_wc_no
                        )
                    else -> null
                }
            }
        }
    }

    /**
     * icon展示顺序
     * */
    interface IconOrderProvider {
        fun getItems(): List<IconItem?>
    }

    /**
     * 停车场在前的icon顺序
     * */
    class ParkFirstIconOrder : IconOrderProvider {
        /**
         * Each order provider builds its list once, at construction, and getItems returns that
         * same list on every call.
         */
        private val items = ArrayList<IconItem?>()

        init {
            items.add(IconItem.create(8))
            items.add(IconItem.create(1))
            items.add(IconItem.create(2))
            items.add(IconItem.create(64))
        }

        override fun getItems(): List<IconItem?> {
            return items
        }
    }

    /**
     * 充电站在前的icon顺序
     * */
    class ChargeFirstIconOrder : IconOrderProvider {
        private val items = ArrayList<IconItem?>()

        init {
            items.add(IconItem.create(2))
            items.add(IconItem.create(8))
            items.add(IconItem.create(1))
            items.add(IconItem.create(64))
        }

        override fun getItems(): List<IconItem?> {
            return items
        }
    }

    /**
     * icons绑定执行器
     * */
    companion object IconBinder {
        /**
         * Slot i of imgList pairs with entry i of the provider's list, so imgList must not be
         * longer than that list or the lookup throws. For example, with ParkFirstIconOrder and
         * subTypes [1, 64], slot 0 shows the park "no" icon, slot 1 the gas icon, slot 2 the
         * charge "no" icon and slot 3 the wc icon.
         */
        fun bindIcons(subTypes: List<Int>, imgList: List<ImageView>, config: IconOrderProvider) {
            for (i in 0 until imgList.size) {
                val img = imgList[i]
                // A null entry, which create returns for an unknown code, leaves that ImageView's
                // current image untouched.
                val attrs = config.getItems()[i] ?: continue
                val defRes = attrs.defaultResId
                val forbidRes = attrs.forbidResId
                val isSupportThis = subTypes.contains(attrs.type)
                val showIndex = if (isSupportThis) defRes else forbidRes
                img.setImageResource(showIndex)
            }
        }
    }
}

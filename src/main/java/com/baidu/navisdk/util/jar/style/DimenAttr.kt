/*
 * Parses a layout dimension attribute value such as "12dip" into a float size and a TypedValue
 * unit. It also records a resource id when the value has the form "@<number>". createDimenAttr
 * rejects certain values, then the constructor assigns mAttrValue. That setter does the suffix
 * parsing. Entry name and type are filled in only when Resources is supplied and the id is
 * positive.
 */
package com.baidu.navisdk.util.jar.style

import android.content.res.Resources
import android.util.TypedValue

class DimenAttr {
    companion object {
        const val DIMEN_TYPE_PX = "px"
        const val DIMEN_TYPE_DP = "dip"
        const val DIMEN_TYPE_SP = "sp"

        const val DIMEN_WIDTH = "layout_width"
        const val DIMEN_HEIGHT = "layout_height"
        const val DIMEN_MARGIN_LEFT = "layout_marginLeft"
        const val DIMEN_MARGIN_RIGHT = "layout_marginRight"
        const val DIMEN_MARGIN_TOP = "layout_marginTop"
        const val DIMEN_MARGIN_BOTTOM = "layout_marginBottom"
        const val DIMEN_MARGIN_START = "layout_marginStart"
        const val DIMEN_MARGIN_END = "layout_marginEnd"
        const val DIMEN_MARGIN_HORIZON = "layout_marginHorizon"
        const val DIMEN_MARGIN_VERTICAL = "layout_marginVertical"
        const val DIMEN_GONE_MARGIN_BOTTOM = "layout_goneMarginBottom"
        const val DIMEN_GONE_MARGIN_LEFT = "layout_goneMarginLeft"
        const val DIMEN_GONE_MARGIN_RIGHT = "layout_goneMarginRight"
        const val DIMEN_GONE_MARGIN_TOP = "layout_goneMarginTop"
        const val DIMEN_GONE_MARGIN_START = "layout_goneMarginStart"
        const val DIMEN_GONE_MARGIN_END = "layout_goneMarginEnd"
        const val DIMEN_MIN_WIDTH = "minWidth"
        const val DIMEN_MIN_HEIGHT = "minHeight"
        const val DIMEN_PADDING_LEFT = "paddingLeft"
        const val DIMEN_PADDING_RIGHT = "paddingRight"
        const val DIMEN_PADDING_TOP = "paddingTop"
        const val DIMEN_PADDING_BOTTOM = "paddingBottom"
        const val DIMEN_PADDING_START = "paddingStart"
        const val DIMEN_PADDING_END = "paddingEnd"
        const val DIMEN_PADDING_HORIZON = "paddingHorizon"
        const val DIMEN_PADDING_VERTICAL = "paddingVertical"
        const val DIMEN_TEXT_SIZE = "textSize"


        /**
         * Every suffix is tried in this order. No string ends with more than one of them, so at
         * most one can match.
         */
        private val typeArr = arrayOf(
            DIMEN_TYPE_DP,
            DIMEN_TYPE_PX,
            DIMEN_TYPE_SP
        )


        fun createDimenAttr(attrName: String, attrValue: String?, res: Resources? = null): DimenAttr? {
            if (attrValue.isNullOrEmpty()) return null
            if (attrValue.startsWith("0") || attrValue == "-1" || attrValue == "-2") return null
            var id = 0
            if (attrValue.startsWith("@")) {
                id = attrValue.substring(1).toInt()
            }
            return DimenAttr(id, attrName, attrValue).apply {
                // getResourceEntryName and getResourceTypeName throw Resources.NotFoundException
                // if the id is not a known resource.
                if (id > 0 && res != null) {
                    this.mEntryName = res.getResourceEntryName(id)
                    this.mEntryType = res.getResourceTypeName(id)
                }
            }
        }
    }

    constructor()

    /**
     * Property initializers run before this body, so these assignments are not reset to defaults.
     * Setting mAttrValue triggers the suffix parsing.
     */
    constructor(id: Int, attrName: String?, attrValue: String?) {
        this.mId = id
        this.mAttrName = attrName
        this.mAttrValue = attrValue
    }

    var mAttrName: String? = null
    var mAttrValue: String? = null
        set(value) {
            value?.apply {
                typeArr.forEach {
                    setDimenType(this, it)
                }
            }
            field = value
        }
    var mId: Int = 0
    /**
     * Holds a TypedValue unit constant; its default 0 equals COMPLEX_UNIT_PX.
     */
    var mValueType: Int = 0
    var mSize = 0f
    var mEntryName: String? = null
    var mEntryType: String? = null

    private fun setDimenType(src: String, type: String) {
        if (src.endsWith(type)) {
            val index = src.indexOf(type)
            // A value that is only the unit, such as "sp", has no number in front of it and is
            // skipped.
            if (index <= 0) return
            try {
                // If the text before the unit is not a float, the exception is swallowed and mSize
                // and mValueType keep their previous values.
                val size = src.substring(0, index).toFloat()
                mSize = size
                mValueType = typeConvert(type)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The else branch is reached by no entry of typeArr, since each one has its own case.
     */
    private fun typeConvert(type: String): Int {
        return when (type) {
            DIMEN_TYPE_PX -> TypedValue.COMPLEX_UNIT_PX
            DIMEN_TYPE_DP -> TypedValue.COMPLEX_UNIT_DIP
            DIMEN_TYPE_SP -> TypedValue.COMPLEX_UNIT_SP
            else -> TypedValue.COMPLEX_UNIT_PX
        }
    }

    override fun toString(): String {
        return "DimenAttr(mAttrName=$mAttrName, mAttrValue=$mAttrValue, mId=$mId, mValueType=$mValueType, mSize=$mSize, mEntryName=$mEntryName, mEntryType=$mEntryType)"
    }

}

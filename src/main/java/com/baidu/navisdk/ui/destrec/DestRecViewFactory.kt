/*
 * Maps an element type number to the DestRecElement view that draws it. The first branch that
 * lists the type wins, and any unlisted type falls back to DestRecTextView. Every branch passes
 * rtl as the constructor text and the shared ViewInflater; only some branches also pass isPortrait
 * or the type.
 */
package com.baidu.navisdk.ui.destrec

import android.content.Context
import com.baidu.navisdk.ui.adapter.view.ViewInflater

fun create(
    context: Context, rtl: String?, wrapper: ViewInflater, type: Int,
    isPortrait: Boolean
): DestRecElement =
    when (type) {
        1,2,3, 16 -> DestRecTextElement(rtl,wrapper,type, isPortrait, context)
        //蓝点+文字
        4 -> DestRecBluePointElement(rtl,wrapper,isPortrait, context)
        //标签类
        5,6,7 -> DestRecLabelView(rtl,wrapper,type,isPortrait, context)

        // A number listed in two branches would only ever reach the first of them.
        9, 10, 18, 19, 13,14,8,24  -> DestRecImgTextView(rtl,wrapper,type, context)


        //image + text view
        22, 101 -> DestRecImageTextView(rtl,wrapper,type, context)

        //text + icon view
        23 -> DestRecTextIconView(rtl,wrapper,type, context)

        //label + text + icon view
        26 -> DestRecFullStateView(rtl,wrapper,type, context)

        //label + text, line break
        20, 25 -> DestRecComplexView(rtl,wrapper,type, context)

        //label + text
        17,21,27,28,31 -> DestRecTwoTextElement(rtl,wrapper,type, context)

//调出两部按钮的view
        29,30 ->DestRecButtonView(rtl,wrapper,type, context)

        //span string
        12 -> DestRecSpannableView(rtl,wrapper,type, context)

        //收起view
        11 -> DestRecMoreView(rtl,wrapper,type, context)

        else -> DestRecTextView(rtl,wrapper,type,isPortrait,context)

    }

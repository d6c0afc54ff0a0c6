/*
 * A route-guide view for the parking bottom area that also handles clicks. Its protected
 * no-argument constructor passes two nulls to RouteGuideBaseView.
 */
package com.baidu.navisdk.pronavi.ui.park.bottom

import android.annotation.SuppressLint
import android.view.View
import com.baidu.navisdk.module.park.ParkEvent
import com.baidu.navisdk.ui.routeguide.widget.RouteGuideBaseView

class ParkBottomView protected constructor( ) :
    RouteGuideBaseView(null, null),
    View.OnClickListener {

    /**
     * 外部可以调用setSubView传递ParkEvent事件
     * */
    @SuppressLint("SetTextI18n")
    fun setSubView(event: ParkEvent){

    }

    override fun onHide(){

    }

    companion object{

    }
}

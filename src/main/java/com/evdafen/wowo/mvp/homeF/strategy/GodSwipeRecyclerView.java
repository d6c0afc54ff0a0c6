/*
 * Extends the library's SwipeRecyclerView so that it asks a caller-supplied InfoHint to load the
 * next page when the list nears its end. GodOnScrollListener registers one scroll listener. That
 * listener runs the near-end test on every onScrolled pass, and again through isSx when a drag
 * begins. Both tests compare the last visible position with the item count minus a threshold. Two
 * boolean fields gate the request and are read afresh on every scroll event, so callers flip them
 * through the setters or setALL while a page loads or when nothing is left.
 */
package com.evdafen.wowo.mvp.homeF.strategy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 自定义 SwipeRecyclerView
 */

public class GodSwipeRecyclerView extends SwipeRecyclerView {
    // 标记是否可以加载下一页
    private boolean isAddLast = true;
    // 标记加载数据是否可用
    private boolean chargement_Interrupteur=true;
    /**
     * All three constructors only pass through to the superclass; both gate flags start as true,
     * so requests are allowed until a caller turns one off.
     */
    public GodSwipeRecyclerView(Context context) {
        super(context);
    }
    public GodSwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GodSwipeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * RecyclerView的滚动事件的监听
     * 是为了让RecyclerView顺利滚动到底部，请求下一页数据
     * @param lastnumberPage
     * @param infoHint
     */
    public void GodOnScrollListener(final  int lastnumberPage,final MeCustomization.InfoHint infoHint){
        // Each call adds a further listener without removing earlier ones, so calling it twice
        // makes every trigger fire twice.
        addOnScrollListener(new OnScrollListener() {

            // Kept between callbacks only as scratch values; both are recomputed on each
            // onScrolled.
            int lastVisibleItem ;
            LinearLayoutManager manager ;

            //滚动状态改变时调用
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes the current values of the two gate fields, read at the moment of the
                // event, into isSx.
                isSx(recyclerView,newState,isAddLast,chargement_Interrupteur,lastnumberPage,infoHint);
            }
            /**
             * 当视图已经滚动时，调用
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast needs a LinearLayoutManager or a subclass of it; any other layout
                // manager throws ClassCastException here.
                manager = (LinearLayoutManager)recyclerView.getLayoutManager();
                // 获取最后一个可见的ItemPosition
                lastVisibleItem = manager.findLastVisibleItemPosition();
                // Example: with 20 items and lastnumberPage 3, the request fires once the last
                // visible position reaches 17, and again on every later scroll event while that
                // holds, so the caller must clear a gate to avoid repeated loads.
                int totalItemCount = manager.getItemCount();
                // 判断是否接近底部并且允许加载
                if (lastVisibleItem >= (totalItemCount - lastnumberPage) && isAddLast && chargement_Interrupteur) {
                    //加载更多功能的代码
                    infoHint.setNoScrollGridView();
                }
            }
        });
    }

    /**
     * 拖动时判断是否接近底部，需要请求下一页数据
     * @param recyclerView
     * @param newState
     * @param isAddLast
     * @param chargement_Interrupteur
     * @param lastnumberPage
     * @param infoHint
     */
    public void isSx(RecyclerView recyclerView, int newState, boolean isAddLast, boolean chargement_Interrupteur,int lastnumberPage, MeCustomization.InfoHint infoHint){
        // Acts only when a drag starts; settling and idle states are ignored.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            LinearLayoutManager manager = (LinearLayoutManager)recyclerView.getLayoutManager();
            // 获取最后一个可见的ItemPosition
            int lastVisibleItem = manager.findLastVisibleItemPosition();
            // The +1 makes this test fire one item earlier than onScrolled: with 20 items and
            // lastnumberPage 3 it fires from position 16.
            int totalItemCount = manager.getItemCount();
            // 判断是否接近底部并且允许加载
            if (lastVisibleItem + 1 >= (totalItemCount - lastnumberPage) && isAddLast && chargement_Interrupteur) {
                //加载更多功能的代码
                infoHint.setNoScrollGridView();
            }
        }
    }


    /**
     * False stops both the scroll test and the drag test from calling setNoScrollGridView until it
     * is set true again.
     */
    public void setIsAddLast(boolean isAdd){
        this.isAddLast = isAdd ;
    }

    public boolean getIsAddLast(){
        return isAddLast ;
    }


    /**
     * Second gate with the same effect; a request needs this and isAddLast both true.
     */
    public void setChargement_Interrupteur(boolean chargement_Interrupteur) {
        this.chargement_Interrupteur = chargement_Interrupteur;
    }

    public boolean getChargement_Interrupteur() {
        return chargement_Interrupteur;
    }

    /**
     * Sets both gates in one step, so no scroll event can see one flag updated and the other not.
     */
    public void setALL(boolean isAddLast, boolean chargement_Interrupteur) {
        this.isAddLast = isAddLast;
        this.chargement_Interrupteur = chargement_Interrupteur;
    }
}

/*
 * Fills a lazy column for the rental order detail screen by adding one item per section, in order,
 * each drawn by a composable on the activity. The image viewer is opened through state shared with
 * the activity: the trade list's click callback writes the clicked images and index, then sets the
 * activity's showImageViewer flag.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.evdafen.wowo.WoxingApplication

/**
 * LazyListScope内容
 */
class IndentRentingDetailsLazyListContent(
    private val activity: IndentRentingDetailsActivityKt,
    private val viewModel: IndentRentingDetailsViewModel,
    private val imageListForViewer: MutableState<List<String>>,
    private val selectedImageIndex: MutableState<Int>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // ItemOne and ItemTwo are placed ahead of the numbered sections.
        lazyColumn.item {
            with(activity) { ItemOne() }
        }

        lazyColumn.item {
            with(activity) { ItemTwo() }
        }

        // 区块1：订单信息
        lazyColumn.item {
            with(activity) { OrderInfoSection() }
        }

        // 区块2：费用明细
        lazyColumn.item {
            with(activity) { CostDetailsSection() }
        }

        // 区块3：交易列表（点击图片打开大图浏览）
        lazyColumn.item {
            with(activity) {
                TradeListSection(viewModel, object : ImageClickListener {
                    override fun onImageClick(imageList: List<String>, index: Int) {
                        // The list and index are set before the flag so the viewer opens on the
                        // clicked image.
                        imageListForViewer.value = imageList
                        selectedImageIndex.value = index
                        with(activity) {
                            showImageViewer = true
                        }
                    }
                })
            }
        }

        // 区块4：违章状态（仅发布者或业务员可见，且需有发布者）
        activity.bean?.orderDetails?.publisherUserId?.let { publisherUserId ->
            if (activity.LoginUserId == publisherUserId.toInt() || WoxingApplication.isSalesperson) {
                // This item exists only when bean, orderDetails and publisherUserId are all
                // non-null and the user matches the publisher or is a salesperson.
                lazyColumn.item {
                    with(activity) { ViolationStatusSection(viewModel) }
                }

            }
        }

        // 区块5：操作按钮
        lazyColumn.item {
            // Action buttons and contact are added for every order.
            with(activity) { ActionButtonsSection(viewModel) }
        }

        // 区块6：联系
        lazyColumn.item {
            with(activity) { ContactSection() }
        }
    }
}

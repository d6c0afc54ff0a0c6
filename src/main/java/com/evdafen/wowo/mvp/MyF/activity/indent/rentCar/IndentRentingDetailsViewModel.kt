/*
 * Holds the state of a rental order's detail screen and turns callback-based model calls into
 * StateFlows that a view can collect. Each public method launches in viewModelScope, calls one of
 * two model objects, and writes the callback's outcome into a flow. Order details, action results
 * and errors all go to uiState, trade records go to tradeList, and the pull-to-refresh flag goes
 * to isRefreshing. Because uiState is shared, a later call's result overwrites an earlier one, so
 * the view sees only the latest outcome.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails
import com.evdafen.wowo.mvp.MyF.model.indent.MyActivity.MyActivityOrderDetailsModel
import com.evdafen.wowo.mvp.MyF.model.indent.indentRentingDetailsModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IndentRentingDetailsViewModel : ViewModel() {
    /**
     * Each value is one outcome published on uiState; Loading is only the starting value, since no
     * method sets it again.
     */
    sealed class UiState {
        object Loading : UiState()
        data class Success(val data: VOOrderDetails?) : UiState()
        data class Error(val message: String) : UiState()
        object ViolationSuccess : UiState()
        object CancelSuccess : UiState()
    }
    // 基础状态流
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    /**
     * As a StateFlow it skips an assignment equal to the current value, so two equal Error
     * messages or two ViolationSuccess results in a row reach collectors only once.
     */
    val uiState: StateFlow<UiState> = _uiState

    // 交易列表状态流
    private val _tradeList = MutableStateFlow<List<WalletOrderRvrentTrade>>(emptyList())
    val tradeList: StateFlow<List<WalletOrderRvrentTrade>> = _tradeList

    // 刷新状态
    private val _isRefreshing = MutableStateFlow(false)
    /**
     * Only getByIdRefresh sets this true; it goes back to false on a detail failure or on either
     * outcome of loadTradeList, never on a detail success.
     */
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    /**
     * Both models are created once per ViewModel and reused by every call.
     */
    private val rentingDetailsModel = indentRentingDetailsModel()
    private val activityOrderDetailsModel = MyActivityOrderDetailsModel()
    /**
     * 根据订单ID查看详情，使用 indentRentingDetailsModel
     */
    fun getById(orderId: Int) {
        viewModelScope.launch {
            try {
                // The catch around this call covers only exceptions thrown while the call itself
                // runs; failures reported through fail arrive through the callback instead.
                rentingDetailsModel.getById(orderId, object : indentRentingDetailsModel.InfoHint {
                    override fun success(data: VOOrderDetails?) {
                        _uiState.value = UiState.Success(data)
                    }

                    override fun fail(error: String?) {
                        _uiState.value = UiState.Error(error ?: "获取订单详情失败")
                        _isRefreshing.value = false
                    }
                })
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "获取订单详情异常")
                _isRefreshing.value = false
            }
        }
    }

    /**
     * 根据订单ID查看详情（刷新模式）
     */
    fun getByIdRefresh(orderId: Int) {
        // Raised before the request so the view shows refreshing at once; after a successful
        // detail load it stays true until loadTradeList finishes.
        _isRefreshing.value = true
        getById(orderId)
    }

    /**
     * 查询交易流水，使用 indentRentingDetailsModel
     */
    fun loadTradeList(orderId: Int) {
        viewModelScope.launch {
            try {
                // On failure the list is replaced with an empty one rather than kept, so trades
                // from an earlier load are not left on screen.
                rentingDetailsModel.findTradeAll(orderId, object : indentRentingDetailsModel.InfoHint2 {
                    override fun success(data: List<WalletOrderRvrentTrade>) {
                        _tradeList.value = data
                        _isRefreshing.value = false
                    }

                    override fun fail(error: String) {
                        _tradeList.value = emptyList()
                        _isRefreshing.value = false
                    }
                })
            } catch (e: Exception) {
                _tradeList.value = emptyList()
                _isRefreshing.value = false
            }
        }
    }

    /**
     * 设置订单是否违章，使用 indentRentingDetailsModel
     */
    fun setViolation(orderId: Int, isViolation: Boolean) {
        viewModelScope.launch {
            try {
                rentingDetailsModel.setViolation(orderId, isViolation, object : indentRentingDetailsModel.InfoHint1 {
                    override fun success(data: Any?) {
                        _uiState.value = UiState.ViolationSuccess
                    }

                    override fun fail(error: String?) {
                        _uiState.value = UiState.Error(error ?: "设置违章状态失败")
                    }
                })
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "设置违章状态异常")
            }
        }
    }

    /**
     * 设置交易退款，使用 indentRentingDetailsModel
     */
    fun tradeRefund(tradeId: Int, refundAmount: Int, remark: String) {
        viewModelScope.launch {
            try {
                // On success this publishes ViolationSuccess, the same state setViolation uses;
                // refundAmount is passed on exactly as given, with no unit conversion here.
                rentingDetailsModel.tradeRefund(tradeId, refundAmount, remark, object : indentRentingDetailsModel.InfoHint1 {
                    override fun success(data: Any?) {
                        _uiState.value = UiState.ViolationSuccess
                    }

                    override fun fail(error: String?) {
                        _uiState.value = UiState.Error(error ?: "设置退款失败")
                    }
                })
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "设置退款异常")
            }
        }
    }

    /**
     * 取消订单，使用 MyActivityOrderDetailsModel
     */
    fun cancelRvrentOrder(orderId: Int) {
        viewModelScope.launch {
            try {
                // Cancellation goes through the second model, and its success publishes
                // CancelSuccess instead of ViolationSuccess.
                activityOrderDetailsModel.cancelRvrentOrder(orderId, object : MyActivityOrderDetailsModel.InfoHint3 {
                    override fun success(payObject: Any?) {
                        _uiState.value = UiState.CancelSuccess
                    }

                    override fun fail(message: String?) {
                        _uiState.value = UiState.Error(message ?: "取消订单失败")
                    }
                })
            } catch (e: Exception) {
                _uiState.value = UiState.Error(e.message ?: "取消订单异常")
            }
        }
    }

    /**
     * 重置错误状态
     */
    fun clearError() {
        // Only an existing Error is replaced, with an Error carrying an empty message; any other
        // state is left unchanged. For example, Error("取消订单失败") becomes Error(""), which is not
        // equal to it, so collectors receive the new value.
        if (_uiState.value is UiState.Error) {
            _uiState.value = UiState.Error("")
        }
    }
}

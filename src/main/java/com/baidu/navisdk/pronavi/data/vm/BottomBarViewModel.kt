/*
 * Derives one show/hide flag for the bottom bar from route state. Once a context is attached, the
 * route index, the nav position and the multi-route searching flag are merged into one
 * MediatorLiveData. Each source change goes through a companion handler, which calls updateState.
 * canShowBottomBar then gates that request, so a true request still yields false in three cases:
 * outside browse-map or overview mode, during POI search, or when the status component reports a
 * result.
 */
package com.baidu.navisdk.pronavi.data.vm

import androidx.lifecycle.MediatorLiveData
import com.baidu.navisdk.model.datastruct.NavPosition
import com.baidu.navisdk.poisearch.model.PoiSearchModel
import com.baidu.navisdk.pronavi.base.BaseViewModel2
import com.baidu.navisdk.pronavi.data.vm.multiroute.MultiRouteTabVM
import com.baidu.navisdk.pronavi.ui.base.UiContext

class BottomBarViewModel : BaseViewModel2() {

    /**
     * Resolved on first access; the !! throws if no context is attached or the context holds no
     * RouteStatusViewModel.
     */
    private val navViewModel: RouteStatusViewModel by lazy {
        getUiContext()?.getViewModel(RouteStatusViewModel::class.java)!!
    }

    private val mediatorLiveData by lazy {
        MediatorLiveData<Boolean>()
    }

    private val multiRouteViewModel by lazy {
        getUiContext()?.getViewModel(MultiRouteTabVM::class.java)
    }

    /**
     * As with any MediatorLiveData, sources are only observed while this has an active observer.
     */
    val mediatorData: MediatorLiveData<Boolean>
        get() = mediatorLiveData

    init {
        // The status accessor is created but never read
        lazy { navViewModel.statusData }
    }

    private fun canShowBottomBar(): Boolean {
        // Either browse-map state or an active route overview is required; a null context or view
        // model counts as neither.
        if (!(getUiContext()?.isInState("BrowseMap") == true || multiRouteViewModel?.isOverviewOn() == true)) {
            return false
        }
        if (PoiSearchModel.getInstance().isActive() || hasBottomBarResult()) {
            return false
        }
        return true
    }

    // Asks the bottom bar status component through the api center
    private fun hasBottomBarResult(): Boolean {
        // Any null step in the chain, including a missing key, falls back to false.
        getUiContext()?.getApiCenter()?.withTarget("RGBottomBarStatusComponent")?.withApiId(10105)?.call()?.getBoolean("resultA")?.let {
            return it
        }
        return false
    }

    private fun observeSources() {
        getUiContext()?.let {
            val indexLiveData = it.getViewModel(RouteStatusViewModel::class.java)
            indexLiveData?.let { indexVM ->
                mediatorLiveData.addSource(indexVM.indexData) {
                    onIndexChanged(this, it)
                }
                mediatorLiveData.addSource(indexVM.statusData,) { state ->
                    onStatusChanged(this, state)
                }
            }
            multiRouteViewModel?.apply {
                mediatorLiveData.addSource(this.routeSearchingSource) { isSearching ->
                    onResultChanged(indexLiveData, this@BottomBarViewModel, isSearching)
                }
            }
        }
    }

    fun updateState(shouldShow: Boolean) {
        mediatorLiveData.value = shouldShow && canShowBottomBar()
    }

    override fun attachContext(context: UiContext?) {
        super.attachContext(context)
        observeSources()
    }

    companion object {
        private fun onIndexChanged(viewModel: BottomBarViewModel, index: Int?) {
            // Other index values leave the flag unchanged; index 0 shows the bar only when
            // overview is on.
            when (index) {
                1 -> {
                    viewModel.updateState(true)
                }
                0 -> {
                    viewModel.updateState(viewModel.multiRouteViewModel?.isOverviewOn() ?: false)
                }
            }
        }

        private fun onStatusChanged(viewModel: BottomBarViewModel, status: NavPosition?) {
            if (status == NavPosition.BOTTOM) {
                viewModel.updateState(true)
            } else {
                viewModel.updateState(false)
            }
        }

        private fun onResultChanged(statusViewModel: RouteStatusViewModel?, viewModel: BottomBarViewModel, busy: Boolean?) {
            // The searching flag itself is not read; only a BOTTOM position re-requests showing.
            if (statusViewModel?.statusData?.value == NavPosition.BOTTOM) {
                viewModel.updateState(true)
            }
        }
    }
}

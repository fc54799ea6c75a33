/*
 * Exposes a request history list that is rebuilt whenever the selected filter changes. The filter
 * starts at SHOW_ALL. Each new filter value is pushed into the one shared ItemSourceFactory, and
 * switchMap replaces the list with a fresh LivePagedListBuilder result: pages of 10, an initial
 * hint of 20, no placeholders. loading follows the isLoading value of whatever
 * factory.itemSourceFactory last emitted. Screens call filterRequests to change the filter and
 * observe or removeObservers to attach or detach.
 */
package com.dramevik.mid.requests.ui.history

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dramevik.mid.requests.model.RequestFilterStatus
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.events.EventBus

class RequestHistoryViewModel(requests: Requests, bus: EventBus) : ViewModel() {

    private val pageSize: Int = 10
    private val initialLoadSizeHint: Int = 20
    private val selectedFilterOption: MutableLiveData<RequestFilterStatus> =
        MutableLiveData<RequestFilterStatus>()
    val selectedFilter: LiveData<RequestFilterStatus> = selectedFilterOption

    private val config: PagedList.Config

    val getHistory: LiveData<PagedList<RequestModel>>

    val loading: LiveData<Boolean>

    private val factory: ItemSourceFactory

    init {

        // This must run before the factory is built, because that line reads the value with !! and
        // would throw if it were unset.
        selectedFilterOption.value = RequestFilterStatus.SHOW_ALL

        config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(initialLoadSizeHint)
            .setEnablePlaceholders(false)
            .build()

        factory = ItemSourceFactory(requests, selectedFilterOption.value!!, bus)

        getHistory = selectedFilterOption.switchMap {
            val filter = selectedFilterOption.value ?: RequestFilterStatus.SHOW_ALL
            // The same factory instance is reused, so the filter must be updated before the
            // builder creates the new list's sources.
            factory.updateFilter(filter)
            LivePagedListBuilder<Int, RequestModel>(factory, config).build()
        }

        // Re-targets onto each source's isLoading, so a rebuilt list reports its own loading
        // state.
        loading = factory.itemSourceFactory.switchMap {
            return@switchMap it.isLoading
        }
    }

    fun observe(lifecycleOwner: LifecycleOwner, action: (pagedList: PagedList<RequestModel>) -> Unit) {
        getHistory.observe(lifecycleOwner) { requestModels -> action(requestModels) }
    }

    fun filterRequests(status: RequestFilterStatus) {
        // Uses setValue, so it must be called on the main thread. Setting the same status again
        // still rebuilds the list from the start.
        selectedFilterOption.value = status
    }

    fun removeObservers(lifecycleOwner: LifecycleOwner) {
        getHistory.removeObservers(lifecycleOwner)
    }
}

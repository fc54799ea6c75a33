/*
 * Supplies the request history to a paging list, one status filter at a time. The paging library
 * calls create for a fresh ItemSource, and each one is posted to itemSourceFactory so observers
 * can follow its loading state. updateFilter stores a new filter and invalidates the current
 * source, so the library calls create again and reloads from the first page with that filter. Each
 * source pages forward only, keyed by item offset, and turns a failed download into an error event
 * and an empty page.
 */
package com.dramevik.mid.requests.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import com.dramevik.mid.requests.R
import com.dramevik.mid.requests.model.RequestFilterStatus
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.service.Page
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.models.Result
import kotlinx.coroutines.runBlocking

/**
 * Makes the pages of the request history for the selected filter.
 */
class ItemSourceFactory(
    private val requests: Requests,
    private var filter: RequestFilterStatus,
    private val bus: EventBus,
) : DataSource.Factory<Int, RequestModel>() {
    /**
     * Holds the newest source. It is set with postValue, so it can lag briefly behind create.
     */
    private val source = MutableLiveData<ItemSource>()
    val itemSourceFactory: LiveData<ItemSource> = source

    /**
     * The filter must be stored before invalidating, because the replacement source reads it in
     * create. When no source exists yet, only the next create sees it.
     */
    fun updateFilter(filter: RequestFilterStatus) {
        this.filter = filter
        source.value?.invalidate()
    }

    override fun create(): DataSource<Int, RequestModel> =
        ItemSource(requests, filter, bus).also { source.postValue(it) }

    /** Pages of requests with the statuses of one filter, fetched as the list scrolls; a key is the offset of a page's first item. */
    class ItemSource(
        private val requests: Requests,
        private val filter: RequestFilterStatus,
        private val bus: EventBus,
    ) : PageKeyedDataSource<Int, RequestModel>() {
        /**
         * True only while a fetch is running. It is posted, so it can be set from the loading
         * thread.
         */
        val isLoading = MutableLiveData(false)

        override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, RequestModel>) {
            val items = fetch(Page(Page.FIRST_PAGE, params.requestedLoadSize))
            // The next key is the number of items loaded. A page shorter than requested, including
            // the empty list from a failed fetch, gives null and ends the list. The previous key
            // is null, so loadBefore is never asked for.
            callback.onResult(items, null, if (items.size < params.requestedLoadSize) null else items.size)
        }

        override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, RequestModel>) {
            // The key is an item offset divided by the load size: key 40 with a load size of 20
            // passes 2 to Page. If 20 items come back, the next key is 60.
            val items = fetch(Page(params.key / params.requestedLoadSize, params.requestedLoadSize))
            callback.onResult(items, if (items.size < params.requestedLoadSize) null else params.key + items.size)
        }

        override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, RequestModel>) = Unit

        private fun fetch(page: Page): List<RequestModel> {
            isLoading.postValue(true)
            // runBlocking makes the suspending request synchronous on the thread the paging
            // library loads on.
            val result = runBlocking { requests.get(page, filter.statuses) }
            isLoading.postValue(false)
            return when (result) {
                is Result.Success -> result.data.map { RequestModel.create(it) }
                is Result.Failure -> {
                    // Each failed fetch sends one error event with the failure's code and yields
                    // no items.
                    bus.send(DisplayErrorEvent(R.string.error_title, R.string.error_request_download_message, result.errorCode))
                    emptyList()
                }
            }
        }
    }
}

/*
 * Loads notification requests with status NEW or READ on the view model's coroutine scope and
 * reports how many were found through the event bus. load launches fetchRequests, which runs the
 * service call on the IO dispatcher and maps each returned item with RequestModel.create. On
 * failure it posts a DisplayErrorEvent carrying the response's error code and returns an empty
 * list.
 */
package com.dortavan.eid.document

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.requests.event.NewRequestEvent
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.service.Page
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.models.Result
import com.dortavan.eid.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reflect.QI

@QI
class NotificationsViewModel(
    private val requestService: Requests,
    private val eventBus: EventBus,
) : ViewModel() {

    fun load() = viewModelScope.launch {
        val requests = fetchRequests()
        if (requests.isNotEmpty()) {
            // The count event is sent only for a non-empty result, so an empty fetch or a failure
            // produces no NewRequestEvent.
            eventBus.send(NewRequestEvent(requests.size))
        }
    }

    private suspend fun fetchRequests(): List<RequestModel> {
        // Only page 0 with up to 1000 items is requested, so requests beyond that page are neither
        // fetched nor counted.
        val page = Page(FIRST_PAGE, PAGE_SIZE)
        val filter = setOf(Notification.Status.NEW, Notification.Status.READ)

        val response = withContext(Dispatchers.IO) { requestService.get(page, filter) }
        return when (response) {
            is Result.Success -> response.data.map { RequestModel.create(it) }
            is Result.Failure -> {
                eventBus.send(
                    DisplayErrorEvent(
                        R.string.error_title,
                        R.string.error_request_download_message,
                        response.errorCode
                    ), Dispatchers.IO
                )
                emptyList()
            }
        }
    }

    private companion object {
        private const val FIRST_PAGE = 0
        private const val PAGE_SIZE = 1000
    }
}

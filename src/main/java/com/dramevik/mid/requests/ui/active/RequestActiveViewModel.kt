/*
 * Holds the requests that still wait for an answer and keeps the count and the badge in step with
 * them. load() fetches the first page of NEW and READ notifications. Later changes, such as an
 * answer from a card or a Gluu result, go through replace(), which swaps one request by
 * notification id and drops it once it is no longer pending. show() then publishes the list, the
 * count and the badge. The work runs in viewModelScope, with fetches and actions on
 * Dispatchers.IO.
 */
package com.dramevik.mid.requests.ui.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.requests.event.GluuEvent
import com.dramevik.mid.requests.event.PushNotificationReceivedEvent
import com.dramevik.mid.requests.model.Notification
import com.dramevik.mid.requests.model.RequestBadge
import com.dramevik.mid.requests.model.RequestModel
import com.dramevik.mid.requests.service.Page
import com.dramevik.mid.requests.service.Requests
import com.dramevik.mid.requests.ui.active.interaction.Interaction
import com.dramevik.mid.requests.ui.active.interaction.NotificationActionsFactory
import com.dramevik.mobileid.common.events.DisplayErrorEvent
import com.dramevik.mobileid.common.events.EventBus
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.models.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The stack of requests that wait for an answer.
 */
class RequestActiveViewModel(
    private val actionsFactory: NotificationActionsFactory,
    private val requestService: Requests,
    private val eventBus: EventBus,
    private val requestBadge: RequestBadge,
) : ViewModel() {
    private val _requests = MutableLiveData<List<RequestModel>>(emptyList())
    val requests: LiveData<List<RequestModel>> = _requests

    private val _requestCount = MutableLiveData(0)
    val requestCount: LiveData<Int> = _requestCount

    /**
     * Index of the top card; swipedItem only moves it forward, and neither load nor replace resets
     * it.
     */
    private val _currentPosition = MutableLiveData(0)
    val currentPosition: LiveData<Int> = _currentPosition

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    private val _eventRequestToUnlock = MutableLiveData<LiveDataEvent<RequestModel>>()
    val eventRequestToUnlock: LiveData<LiveDataEvent<RequestModel>> = _eventRequestToUnlock

    fun load() = viewModelScope.launch {
        // The loading flag stays true while the fetch runs. A failure is reported through the
        // event bus before the flag is cleared, and onEventReceived for DisplayErrorEvent clears
        // it as well.
        _loading.value = true
        val result = withContext(Dispatchers.IO) {
            requestService.get(Page.FIRST, setOf(Notification.Status.NEW, Notification.Status.READ))
        }
        // On success the fetched list replaces the whole stack, so requests answered elsewhere
        // disappear.
        when (result) {
            is Result.Success -> show(result.data.map { RequestModel.create(it) })
            is Result.Failure -> eventBus.send(DisplayErrorEvent(ERROR_TITLE, ERROR_MESSAGE, result.errorCode))
        }
        _loading.value = false
    }

    fun swipedItem() {
        // A null value counts as 0, so the first swipe sets 1.
        _currentPosition.value = (_currentPosition.value ?: 0) + 1
    }

    /**
     * The copy only changes locked. While its notification is still NEW or READ, replace keeps it,
     * and the adapter switches the card to the unlocked layout.
     */
    fun showUnlocked(model: RequestModel) = replace(model, model.copy(locked = false))

    /** Asks the screen to unlock [model] before it can be answered. */
    fun requestUnlock(model: RequestModel) {
        _eventRequestToUnlock.value = LiveDataEvent(model)
    }

    /**
     * Cards of the same notification type share the single interaction instance that the factory
     * holds for that type.
     */
    fun interaction(model: RequestModel): Interaction = actionsFactory.create(model.notification.type)

    /** Runs [action] on [model] and shows the request as it stands afterwards. */
    fun execute(model: RequestModel, action: Interaction.Action) = viewModelScope.launch {
        _loading.value = true
        // The action returns the request as it now stands; for example, if the notification
        // becomes APPROVED, replace removes the card from the stack.
        val updated = withContext(Dispatchers.IO) { action.execute(model) }
        replace(model, updated)
        _loading.value = false
    }

    fun onEventReceived(event: PushNotificationReceivedEvent) {
        load()
    }

    fun onEventReceived(event: GluuEvent) {
        // INIT events ask for the authentication; only events that carry a result, SUCCESS or
        // FAILED, update the card.
        if (event.status == GluuEvent.Status.INIT) return
        viewModelScope.launch {
            // The interaction is picked from the request's notification type, so claims and
            // consent results reach their own handlers.
            val updated = withContext(Dispatchers.IO) { interaction(event.requestModel).onGluuReceived(event) }
            replace(event.requestModel, updated)
        }
    }

    fun onEventReceived(event: DisplayErrorEvent) {
        // Clears the loading flag whenever an error is displayed, including the error that load
        // sends itself.
        _loading.value = false
    }

    /** Puts [updated] in place of [old]; a request that is no longer pending leaves the stack. */
    private fun replace(old: RequestModel, updated: RequestModel) {
        // Matching is by notification id, not by model equality, because old may differ from the
        // list entry, for example in locked. If no entry matches, the list is published unchanged
        // and updated is not added.
        val current = _requests.value.orEmpty()
        val next = current.mapNotNull {
            when {
                it.notification.id != old.notification.id -> it
                // For example, an updated request with status READ takes the old entry's place,
                // while one with APPROVED, DENIED or EXPIRED maps to null and mapNotNull drops it.
                updated.notification.status.isPending() -> updated
                else -> null
            }
        }
        show(next)
    }

    private fun show(models: List<RequestModel>) {
        _requests.value = models
        _requestCount.value = models.size
        // The badge counts only NEW requests, while requestCount counts NEW and READ alike; two
        // NEW and one READ give a count of 3 and a badge of 2.
        requestBadge.setCount(models.count { it.notification.status == Notification.Status.NEW })
        requestBadge.check()
    }

    private fun Notification.Status.isPending() =
        this == Notification.Status.NEW || this == Notification.Status.READ

    private companion object {
        val ERROR_TITLE = com.dramevik.mid.requests.R.string.error_title
        val ERROR_MESSAGE = com.dramevik.mid.requests.R.string.error_request_download_message
    }
}

/*
 * Exposes whether the menu offers a Real ID application and relays the menu's two clicks as
 * one-shot events. Eligibility is computed once at construction from the stored credential
 * attributes and the cached application status. It is recomputed whenever the event bus delivers
 * an update event that carries at least one diff.
 */
package com.dramevik.mobileid.main.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.aamva.encoder.common.Formatter
import com.dramevik.mobileid.common.events.EventBusHelper
import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.realid.RealIdProcessStatus
import com.dortavan.eid.issuance.IssuanceStorage
import com.dortavan.eid.issuance.event.UpdateEvent

/**
 * The document's menu: apply for a Real ID (while the credential is eligible) or share the
 * licence; the dialog observes the two click events.
 */
class DocumentMenuViewModel(
    eventBusHelper: EventBusHelper,
    private val issuanceStorage: IssuanceStorage,
    private val cache: Cache
) : ViewModel() {

    private val _eligibleForRealId = MutableLiveData(isEligibleForRealId())
    val eligibleForRealId: LiveData<Boolean> = _eligibleForRealId

    val realIdClicked = MutableLiveData<LiveDataEvent<Unit>>()
    val shareIdClicked = MutableLiveData<LiveDataEvent<Unit>>()

    init {
        // Update events with empty diffs leave the value unchanged, so eligibility is only
        // recomputed when the update reports changes.
        eventBusHelper.subscribe { event ->
            if (event is UpdateEvent && event.diffs.isNotEmpty()) {
                _eligibleForRealId.value = isEligibleForRealId()
            }
        }
    }

    fun onRealIdClicked() = realIdClicked.emit()

    fun onShareIdClicked() = shareIdClicked.emit()

    private fun isEligibleForRealId(): Boolean {
        // Compliance type and limited-duration indicator are passed in their string form, or as
        // null when absent, while a missing cached application status becomes an empty string.
        val attributes = issuanceStorage.attributes.map
        return RealIdProcessStatus.isEligibleForRealId(
            attributes[COMPLIANCE_TYPE]?.toString(),
            attributes[LIMITED_DURATION_INDICATOR]?.toString(),
            cache[REAL_ID_APPLICATION_STATUS] ?: ""
        )
    }

    private companion object {
        const val COMPLIANCE_TYPE = Formatter.REAL_ID_COMPLIANCE
        const val LIMITED_DURATION_INDICATOR = Formatter.LIMITED_DURATION
        const val REAL_ID_APPLICATION_STATUS = "real_id_application_status"
    }
}

/*
 * Holds a proof of residency's address, city, state, zip code and statement date in LiveData the
 * form binds to, and converts them to and from the metadata map the base class stores for the
 * document. metadata() turns the state name into its shortcut and the date from US medium format
 * into ISO 8601; showMetadata() reverses both when stored data is loaded. The primary button
 * follows the five fields through a MediatorLiveData.
 */
package com.dramevik.mobileid.realid.ui.flow.twoproofs.completedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.ISO8601TimestampFormat
import com.dramevik.mobileid.common.utils.USAMediumDateFormat
import com.dramevik.mobileid.realid.DateFormatter
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.StateMapper
import com.dramevik.mobileid.realid.ui.flow.CompleteDataInformation
import com.dramevik.mobileid.realid.ui.flow.RealIDCompleteDataViewModel
import java.util.Calendar

/**
 * A proof of residency: the address it is sent to and the date of the statement.
 */
class RealIDTwoProofsCompleteDataViewModel internal constructor(
    documentInformation: DocumentInformation,
    resourcesProvider: ResourcesProvider,
    service: DocumentDataService,
    completeDataInformation: CompleteDataInformation,
    eventSender: RealIDAnalyticsEventSender,
    isAfterScan: Boolean
) : RealIDCompleteDataViewModel(service, documentInformation, eventSender, isAfterScan) {

    /**
     * Converts between state names and their shortcuts, in both metadata directions.
     */
    val stateMapper = StateMapper(resourcesProvider)

    val title: String = titleOf(completeDataInformation)
    val subtitle: String = subtitleOf(completeDataInformation)
    val primaryButtonText: String = primaryButtonText(resourcesProvider)

    private val _statementDate = MutableLiveData<String>()
    val statementDate: LiveData<String> = _statementDate

    val address: MutableLiveData<String> = MutableLiveData()
    val city: MutableLiveData<String> = MutableLiveData()
    val state: MutableLiveData<String> = MutableLiveData()
    val zipCode: MutableLiveData<String> = MutableLiveData()

    // Enabled only when every form field holds a value
    val isPrimaryButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().addSources(
        address,
        city,
        state,
        zipCode,
        statementDate
    ) { checkIfValuesAreNotEmpty(*it) }

    init {
        // Has to stay below the field declarations, because properties and init blocks run top to
        // bottom; anything checkIfAfterScan reaches would otherwise find the LiveData fields still
        // unset.
        checkIfAfterScan()
    }

    /**
     * month follows Calendar's zero-based numbering, so (year, 0, 15) stores the 15th of January
     * in US medium format. The time of day is left as getInstance() set it.
     */
    fun updateStatementDate(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        _statementDate.value = USAMediumDateFormat.format(calendar.time)
    }

    /**
     * Unset fields become empty strings, so even an incomplete form yields all five keys.
     */
    override fun metadata(): Map<String, String> = mapOf(
        ADDRESS to (address.value ?: ""),
        CITY to (city.value ?: ""),
        STATE to stateMapper.getShortcut(state.value ?: ""),
        ZIP_CODE to (zipCode.value ?: ""),
        STATEMENT_DATE to DateFormatter.changeFormat(statementDate.value ?: "", USAMediumDateFormat, ISO8601TimestampFormat)
    )

    /**
     * Uses postValue, so it can be called off the main thread. A key missing from the map leaves
     * its field unchanged.
     */
    override fun showMetadata(metadata: Map<String, String>) {
        metadata[ADDRESS]?.let(address::postValue)
        metadata[CITY]?.let(city::postValue)
        // The stored shortcut is turned back into the state's name for display.
        metadata[STATE]?.let { state.postValue(stateMapper.getState(it)) }
        metadata[ZIP_CODE]?.let(zipCode::postValue)
        metadata[STATEMENT_DATE]?.let {
            _statementDate.postValue(DateFormatter.changeFormat(it, ISO8601TimestampFormat, USAMediumDateFormat))
        }
    }

    /**
     * Points to the tutorial step for this document's information.
     */
    override fun tutorialDirections(): NavDirections? =
        RealIDTwoProofsCompleteDataFragmentDirections.toTutorialStep(documentInformation)

    private companion object {
        const val ADDRESS = "address"
        const val CITY = "city"
        const val STATE = "state"
        const val ZIP_CODE = "zipCode"
        const val STATEMENT_DATE = "statementDate"
    }
}

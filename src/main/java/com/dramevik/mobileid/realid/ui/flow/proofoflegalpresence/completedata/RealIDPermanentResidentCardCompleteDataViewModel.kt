/*
 * Backs a form where the user checks and edits data read from a scanned permanent resident card.
 * On creation it loads the stored document on the IO dispatcher and fills the last name, gender,
 * alien number, date of birth and photo. The primary button turns on only while all four text
 * fields are non-empty. Pressing it saves the edited values, ends the analytics events and returns
 * to the requirements screen. Recapture and cancel both clear the stored files first, then go back
 * one step or to the requirements screen.
 */
package com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.completedata

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.extensions.addSources
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.utils.ISO8601TimestampFormat
import com.dramevik.mobileid.common.utils.USAMediumDateFormat
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.DateFormatter
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.flow.proofoflegalpresence.GenderResolver
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RealIDPermanentResidentCardCompleteDataViewModel(
    provider: ResourcesProvider,
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * Turns stored gender metadata into a display value when loading, and turns it back into a
     * shortcut when saving.
     */
    private val genderResolver: GenderResolver = GenderResolver(provider)
    private val _photo = MutableLiveData<Bitmap>()
    private val _loaderVisible = LoaderLiveData()
    /**
     * Holds the date in USA medium format; it is converted back to ISO 8601 only when saving.
     */
    private val _dateOfBirth = MutableLiveData<String?>()

    val photo: LiveData<Bitmap> = _photo
    val loaderVisible: LiveData<Boolean> = _loaderVisible
    val dateOfBirth: LiveData<String?> = _dateOfBirth

    /**
     * Public and mutable so the view can write user edits straight in; updateDatabase reads these
     * values.
     */
    val lastName: MutableLiveData<String?> = MutableLiveData()
    val gender: MutableLiveData<String?> = MutableLiveData()
    val alienNumber: MutableLiveData<String?> = MutableLiveData()

    // Enabled only when every form field holds a non-empty value
    val isPrimaryButtonEnabled: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().addSources(
        lastName,
        dateOfBirth,
        gender,
        alienNumber
    ) { checkIfValuesAreNotEmpty(*it) }

    /**
     * Reads the current value of every source, so a change in any one field re-checks all four.
     */
    private fun checkIfValuesAreNotEmpty(vararg datas: LiveData<String?>) = datas.all {
        !it.value.isNullOrEmpty()
    }

    /**
     * Runs off the main thread, so every field is set with postValue; LiveData.setValue may only
     * be called on the main thread.
     */
    fun loadDefaultValues() = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            val document = service.getDocument(documentInformation)
            lastName.postValue(document.metadata[""])
            gender.postValue(
                genderResolver.from(document.metadata[""] ?: "")
            )
            alienNumber.postValue(document.metadata[""])
            // The stored ISO 8601 date is reformatted to USA medium for display.
            _dateOfBirth.postValue(DateFormatter.changeFormat(document.metadata[""] ?: "", ISO8601TimestampFormat, USAMediumDateFormat))
            // Only the first photo is decoded; with no photos, the photo LiveData keeps no value.
            if (document.photo.isNotEmpty()) {
                val bytes = document.photo.first().toBase64().decoded().bytes
                _photo.postValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            }
        }
    }

    init {
        loadDefaultValues()
    }

    fun updateDateOfBirth(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so (1990, 0, 15) means 15 January 1990; the time of day
        // is left at now, but the format drops it.
        calendar.set(year, month, day)
        // Uses setValue, so this must be called on the main thread, for example from a picker
        // callback.
        _dateOfBirth.value = USAMediumDateFormat.format(calendar.time)
    }

    fun onRecapturePhotoClick() = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.Back)
        }
    }

    /**
     * updateDatabase suspends until the save returns, so the analytics events end and navigation
     * happens only after saving.
     */
    fun onClick() = viewModelScope.launch(Dispatchers.IO) {
        updateDatabase()
        realIDAnalyticsEventSender.flow().end(documentInformation.flowName)
        realIDAnalyticsEventSender.documentScanning().end(
            DocumentScanningEvent(
                documentInformation.flowName,
                documentInformation.documentName,
            )
        )
        navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
    }

    fun onCancelClick() = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
        }
    }

    /**
     * Missing values are saved as empty strings, and the date and gender are turned back into
     * their stored forms.
     */
    private suspend fun updateDatabase() {
        _loaderVisible.run {
            service.saveDocument(
                documentInformation,
                mapOf(
                    "" to (lastName.value
                        ?: ""),
                    "" to DateFormatter.changeFormat(
                        dateOfBirth.value ?: "",
                        USAMediumDateFormat,
                        ISO8601TimestampFormat,
                    ),
                    "" to genderResolver.toShortcut(gender.value ?: ""),
                    "" to (alienNumber.value
                        ?: ""),
                ),
                true
            )
        }
    }
}

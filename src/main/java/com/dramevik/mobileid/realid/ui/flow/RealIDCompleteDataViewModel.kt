package com.dramevik.mobileid.realid.ui.flow

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.dramevik.mobileid.common.lifecycle.LoaderLiveData
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.event.DocumentScanningEvent
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A screen where the data of a document is entered: before its scan (the data is kept and the capture tutorial
 * follows) and after it (the scanned page is shown and the document is saved as scanned).
 */
abstract class RealIDCompleteDataViewModel internal constructor(
    protected val service: DocumentDataService,
    protected val documentInformation: DocumentInformation,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    val isAfterScan: Boolean
) : ViewModel(), Navigator by DefaultNavigator() {

    private val _photo = MutableLiveData<Bitmap>()
    private val _loaderVisible = LoaderLiveData()

    val photo: LiveData<Bitmap> = _photo
    val loaderVisible: LiveData<Boolean> = _loaderVisible

    /** The metadata entered on the screen, by key. */
    protected abstract fun metadata(): Map<String, String>

    /** Shows the metadata saved for the document (called off the main thread). */
    protected abstract fun showMetadata(metadata: Map<String, String>)

    /** Where the capture of the document starts; none for a document whose data is only entered after its scan. */
    protected abstract fun tutorialDirections(): NavDirections?

    /** Save after the scan, continue to the capture before it. */
    protected fun primaryButtonText(resourcesProvider: ResourcesProvider): String =
        resourcesProvider.getString(if (isAfterScan) R.string.real_id_save else R.string.real_id_continue)

    protected fun titleOf(information: CompleteDataInformation): String =
        if (isAfterScan) information.titleAfterScanId else information.titleBeforeScanId

    protected fun subtitleOf(information: CompleteDataInformation): String =
        if (isAfterScan) information.subtitleAfterScanId else information.subtitleBeforeScanId

    protected fun checkIfValuesAreNotEmpty(vararg values: LiveData<String>): Boolean = values.all {
        !it.value.isNullOrEmpty()
    }

    /** Loads what was saved for the document and, after the scan, its captured page. */
    fun checkIfAfterScan(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            val document = service.getDocument(documentInformation)
            showMetadata(document.metadata)
            if (isAfterScan && document.photo.isNotEmpty()) {
                val bytes = document.photo.first().bytes
                _photo.postValue(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            }
        }
    }

    fun onClick(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            service.saveDocument(documentInformation, metadata(), isAfterScan)
        }
        if (isAfterScan) {
            realIDAnalyticsEventSender.flow().end(documentInformation.flowName)
            realIDAnalyticsEventSender.documentScanning().end(
                DocumentScanningEvent(documentInformation.flowName, documentInformation.documentName)
            )
            navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
        } else {
            tutorialDirections()?.let { navigate(NavigationCommand.To(it)) }
        }
    }

    fun onRecapturePhotoClick(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.Back)
        }
    }

    fun onCancelClick(): Job = viewModelScope.launch(Dispatchers.IO) {
        _loaderVisible.run {
            service.clearFiles(documentInformation)
            navigate(NavigationCommand.BackTo(R.id.realIDRequirementsFragment))
        }
    }
}

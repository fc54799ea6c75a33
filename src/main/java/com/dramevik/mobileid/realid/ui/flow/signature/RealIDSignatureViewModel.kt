/*
 * Drives the signature step of the flow. loadSavedSignature starts the analytics phase and, after
 * a scan, posts the first stored photo entry as the signature. The bound view writes drawn
 * signatures back into signature. clearSignature resets the value and fires a one-shot event.
 * saveSignature stores the image, ends the phase and navigates to application review. Navigation
 * calls are forwarded to one DefaultNavigator, whose LiveData the screen observes.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections

import com.dramevik.mobileid.common.events.LiveDataEvent
import com.dramevik.mobileid.common.events.emit
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.event.RealIDAnalyticsEventSender
import com.dramevik.mobileid.realid.event.RealIDPhase
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RealIDSignatureViewModel(
    private val documentInformation: DocumentInformation,
    private val service: DocumentDataService,
    private val realIDAnalyticsEventSender: RealIDAnalyticsEventSender,
    private val isAfterScan: Boolean
) : ViewModel(), Navigator {

    /**
     * Every navigate overload writes through this instance, so navigationCommands returns the same
     * LiveData it fills.
     */
    private val delegate = DefaultNavigator()

    /**
     * Two-way bound to the signature view; null means nothing is set or it was cleared.
     */
    val signature = MutableLiveData<Signature>()

    // Emits true only when a signature is present and not blank
    val isSignatureDrawn: LiveData<Boolean> = signature.map { !(it?.isEmpty() ?: true) }
    /**
     * Emitted by clearSignature only after the value has been reset to null.
     */
    val clearSignatureEvent = MutableLiveData<LiveDataEvent<Unit>>()

    override val navigationCommands: MutableLiveData<LiveDataEvent<NavigationCommand>>
        get() = delegate.navigationCommands

    /**
     * viewModelScope launches on the main dispatcher here, so signature.value can be assigned
     * directly.
     */
    fun clearSignature(): Job = viewModelScope.launch {
        signature.value = null
        realIDAnalyticsEventSender.signature().clear()
        clearSignatureEvent.emit()
    }

    /**
     * Runs on IO, so the result must go through postValue rather than value. When isAfterScan is
     * false, only the phase is started and nothing is preloaded.
     */
    fun loadSavedSignature(): Job = viewModelScope.launch(Dispatchers.IO) {
        realIDAnalyticsEventSender.phase().begin(RealIDPhase.SIGNATURE)
        if (isAfterScan) {
            val document = service.getDocument(documentInformation)
            // Only the first entry is used; an empty list leaves signature unset.
            if (!document.photo.isEmpty()) {
                signature.postValue(Signature(document.photo.first()))
            }
        }
    }

    override fun navigate(directions: NavDirections) {
        delegate.navigate(directions)
    }

    override fun navigate(command: NavigationCommand) {
        delegate.navigate(command)
    }

    /**
     * With no signature set, nothing is stored, but the accept event, the phase end and navigation
     * still happen.
     */
    fun saveSignature(): Job = viewModelScope.launch(Dispatchers.IO) {
        signature.value?.let {
            service.setPhoto(documentInformation.fileName, it.toByteArray())
            service.saveDocument(documentInformation, emptyMap(), true)
        }
        realIDAnalyticsEventSender.signature().accept()
        realIDAnalyticsEventSender.phase().end(RealIDPhase.SIGNATURE)
        // Navigation is issued only after the phase end event has been sent.
        val direction = RealIDSignatureFragmentDirections.toApplicationReviewFragment()
        navigate(NavigationCommand.To(direction))
    }
}

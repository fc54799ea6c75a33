/*
 * Drives the screen listing ways to register. At construction it builds card buttons from the
 * configured enrollment methods. Both button clicks and the automatic selection in start go
 * through navigateTo. The ID path launches a coroutine that turns on the loader LiveData, asks the
 * registration manager for the first step, records a start event and navigates to that step.
 * Failures go to an error screen with a mapped code, while the QR path opens a tutorial screen.
 */
package com.dortavan.eid.registration.ui.registrationways

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mid.localytics.RegistrationEvent
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.Navigator
import com.dramevik.mobileid.common.sdk.ResourcesProvider
import com.dramevik.mobileid.common.ui.model.CardViewButtonModel
import com.dortavan.eid.R
import com.dortavan.eid.activity.info.ErrorDisplayActivity
import com.dortavan.eid.error.toUiErrorCode
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.RegistrationNavigator
import com.dortavan.eid.registration.UiRegistrationStep
import com.dortavan.eid.registration.configuration.EnrollmentMethod
import com.dortavan.eid.registration.configuration.EnrollmentMethods
import com.dortavan.eid.registration.ui.inperson.RegisterWithQrCodeTutorialActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import app.reflect.JW
import app.reflect.LW
import app.reflect.Mz
import app.reflect.Rz
import app.reflect.kX
import app.reflect.lX
import app.reflect.uX

internal class WaysViewModel(
    resourceProvider: ResourcesProvider,
    private val enrollmentMethods: EnrollmentMethods,

    private val registrationEvent: RegistrationEvent,

    private val navigator: Navigator,

    private val registrationManager: RegistrationManager,

    private val registrationNavigator: RegistrationNavigator,

) : ViewModel() {

    private val log by LoggerFactory()

    /**
     * The click callback points at navigateTo, so taps and auto-selection share one routing path.
     */
    private val buttons = SupportedWaysButtons(
        resourcesProvider = resourceProvider,
        enrollmentMethods = enrollmentMethods,
        onClick = { navigateTo(it) },
    )
    /**
     * Starts as false, so observers see no loader until an ID registration begins.
     */
    private val _loader = MutableLiveData<Boolean>().apply { value = false }

    val title: String = resourceProvider.getString(
        R.string.registration_ways_title,
        resourceProvider.getString(R.string.app_name)
    )
    /**
     * Computed once at construction, so later changes to enrollmentMethods are not reflected in
     * this list.
     */
    val ways: List<CardViewButtonModel> = buttons.supported()

    val loader: LiveData<Boolean>
        get() = _loader

    fun start() {
        // In auto-selection mode the list is bypassed and the first configured method, or the
        // default, starts at once.
        if (enrollmentMethods.autoSelectionMode) {
            navigateTo(enrollmentMethods.firstOrDefault)
        }
    }

    private fun navigateTo(method: EnrollmentMethod) {
        // Only ID and QrCode do anything; any other method reaches the else branch, so clicking it
        // has no effect.
        when (method) {
            EnrollmentMethod.ID -> startRegistrationWithId()
            EnrollmentMethod.QrCode -> startQrCodeRegistration(method)
            else -> Unit
        }
    }

    private fun showError(throwable: Throwable) {
        val seedBase = lX.pz()
        val seed = (((-10708).inv() and seedBase) or (seedBase.inv() and 0x29d3.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
            val next = reader.Fz()
            val codec = uX.zz(next)
            val value = codec.Gz(next)
            val shift = seed + seed
            // (shift and index) + (shift or index) equals shift + index, so each code is lowered
            // by twice the seed plus its position; for example, seed 3 at index 2 subtracts 8.
            codes[index] = codec.lz(value - ((shift and index) + (shift or index)))
            // The same identity makes this index + 1; for example, index 4 gives 0 + 5 = 5.
            index = (index and 1) + (index or 1)
        }
        log.e(String(codes, 0, index), throwable)
        // The bundle carries a code mapped from the throwable under ERROR_CODE_TAG, not the
        // throwable itself.
        navigator.navigate(ErrorDisplayActivity::class.java, onBundle = {
            it.putInt(ErrorInfoActivity.ERROR_CODE_TAG, throwable.toUiErrorCode().value)
        })
    }

    private fun showLoader() {
        // postValue lets this be called from any thread; the new value is delivered on the main
        // thread afterwards.
        _loader.postValue(true)
    }

    private fun startQrCodeRegistration(method: EnrollmentMethod){
        val firstSeed = kX.pz()
        val secondSeed = kX.pz()
        log.d(
            JW.Fz(
                "",
                (((-19690).inv() and firstSeed) or (firstSeed.inv() and 0x4ce9.inv())).toShort(),
                (((-28318).inv() and secondSeed) or (secondSeed.inv() and 0x6e9d.inv())).toShort()
            ) + method
        )
        navigator.navigate(RegisterWithQrCodeTutorialActivity::class.java)
        // The current screen is closed only in auto-selection mode, where the list was never
        // offered as a choice.
        if (enrollmentMethods.autoSelectionMode){
            navigator.finishCurrent()
        }
    }

    private fun startRegistrationWithId() = viewModelScope.launch {
        val startSeedBase = Rz.pz()
        val startSeed = ((startSeedBase or 0x794f) and (startSeedBase.inv() or 31055.inv())).toShort().toInt()
        val startCodes = IntArray("".length)
        val startReader = Mz("")
        var startIndex = 0
        while (startReader.dz()) {
            val next = startReader.Fz()
            val codec = uX.zz(next)
            var value = codec.Gz(next)
            // This expression is startIndex xor startSeed; for example, index 5 with seed 3 gives
            // 6, and the loop below then adds the codec value to it.
            var sum = (startIndex.inv() and startSeed) or (startSeed.inv() and startIndex)
            // carry-propagating addition
            while (value != 0) {
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            startCodes[startIndex] = codec.lz(sum)
            startIndex++
        }
        log.d(String(startCodes, 0, startIndex))
        showLoader()
        try {
            // startRegistration suspends; if it throws, the start event and the navigation below
            // are skipped.
            val step: UiRegistrationStep = registrationManager.startRegistration()

            registrationEvent.registrationStart()

            registrationNavigator.navigate(step)
        } catch (cancel: CancellationException) {
            val cancelSeedBase = lX.pz()
            val cancelSeed = (((-28221).inv() and cancelSeedBase) or (cancelSeedBase.inv() and 0x6e3c.inv())).toShort().toInt()
            val cancelCodes = IntArray("".length)
            val cancelReader = Mz("")
            var cancelIndex = 0
            while (cancelReader.dz()) {
                val next = cancelReader.Fz()
                val codec = uX.zz(next)
                // Here the position is added directly; for example, seed 2 at index 1 adds 5
                // before the codec value.
                cancelCodes[cancelIndex] = codec.lz(cancelSeed + cancelSeed + cancelIndex + codec.Gz(next))
                cancelIndex++
            }
            log.d(String(cancelCodes, 0, cancelIndex))
        } catch (error: Throwable) {
            // Any other failure is logged and then handed to showError, which opens the error
            // screen.
            log.e(LW.Qz("", (kX.pz() xor 0xffffbda7.toInt()).toShort()), error)
            showError(error)
        }
    }
}

/*
 * Drives the unlock error and security-lockout screen state for a UI that observes its LiveData
 * fields. Callers report the selected method, failures and successes. Each failure raises a retry
 * count stored in the cache, and reaching RETRY_COUNT starts a lockout through the lockout
 * manager. While locked, a CountDownTimer refreshes the remaining-minutes message every second. It
 * clears the lockout when time runs out or when the manager reports the lockout already gone.
 * onPause cancels the timer and onResume rebuilds the view from the manager's current state, so
 * the two are meant to be called in pairs.
 */
package com.dramevik.mid.unlock.app

import android.os.CountDownTimer

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mid.localytics.ScreenEvent
import com.dramevik.mid.localytics.UnlockEvent
import com.dramevik.mid.unlock.LockoutManager
import com.dramevik.mid.unlock.R
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.sdk.ResourcesProvider

internal class UnlockErrorViewModel(
    private val lockoutManager: LockoutManager,
    private val resourcesProvider: ResourcesProvider,
    private val unlockEvent: UnlockEvent,
    private val screenEvent: ScreenEvent,
    private val cache: Cache,
) {
    private val log by LoggerFactory()

    private val _isUnlockState = MutableLiveData<Boolean>().apply { value = true }
    val isUnlockState: LiveData<Boolean> = _isUnlockState

    private val _isSecurityLockState = MutableLiveData<Boolean>().apply { value = false }
    val isSecurityLockState: LiveData<Boolean> = _isSecurityLockState

    private val _titleText = MutableLiveData<String>()
    val titleText: LiveData<String> = _titleText

    private val _messageText = MutableLiveData<String>()
    val messageText: LiveData<String> = _messageText

    private val _imageVisible = MutableLiveData<Boolean>()
    val imageVisible: LiveData<Boolean> = _imageVisible

    private val _buttonVisible = MutableLiveData<Boolean>()
    val buttonVisible: LiveData<Boolean> = _buttonVisible

    private var _errorUnlockType: UnlockType? = null
    val errorUnlockType: UnlockType?
        get() = _errorUnlockType

    /**
     * Mirror of the stored retry count. Reads go through getCounterError, which takes the cache
     * value, so the count carries over to new instances.
     */
    private var counterError: Int = 0
    private var securityTimer: CountDownTimer? = null

    /**
     * Start time of the current attempt, sent with each success or failure event and reset by
     * updateSelectedType.
     */
    private var requestTime: Long = 0

    init {
        counterError = cache.get(RETRY_COUNT_KEY)?.toInt() ?: 0
        requestTime = System.currentTimeMillis()
    }

    private fun checkSecurityLock() {
        // Example: with two failures stored, a third makes the count 3, so the lockout starts.
        // configureSecurityLocked then resets the count to 0, which ends the nested
        // setCounterError call because 0 is below the limit.
        if (getCounterError() >= RETRY_COUNT) {
            lockoutManager.doSecurityLockout()
            _isSecurityLockState.value = lockoutManager.hasSecurityLockout()
            configureSecurityLocked()
        }
    }

    private fun configureErrorState(type: UnlockType, message: String) {
        when (type) {
            UnlockType.PIN -> configurePinError(message)
            UnlockType.FACE -> configureFaceError(message)
            UnlockType.UNKNOWN -> configureLocked()
            else -> Unit
        }
    }

    private fun configureFaceError(message: String) {
        log.d("")
        _errorUnlockType = UnlockType.FACE
        // The view is set before the counter changes, so if this failure starts a lockout, the
        // security view written afterwards replaces the face error text.
        configureView(R.string.app_unlock_error_face_title, R.string.app_unlock_error_face_prompt, false)
        val sender = unlockEvent.face()
        setCounterError(getCounterError() + 1)
        sender.failure(requestTime, getCounterError(), message)
    }

    private fun configureLocked() {
        log.d("")
        configureView(R.string.app_unlock_locked)
    }

    private fun configurePinError(message: String) {
        log.d("")
        _errorUnlockType = UnlockType.PIN

        configureView(R.string.app_unlock_error_pin_title, R.string.app_unlock_error_pin_prompt, false)
        val sender = unlockEvent.pin()
        setCounterError(getCounterError() + 1)
        sender.failure(requestTime, getCounterError(), message)
    }

    private fun configureSecurityLocked() {
        setCounterError(0)
        val restOfTime = lockoutManager.securityLockoutRestOfTime

        // A rest of time of zero or less means the lockout has already expired, so it is cleared
        // at once instead of starting a timer.
        if (restOfTime > 0) {
            securityTimer(restOfTime)
        } else {
            removeSecurityLock()
        }
    }

    private fun configureView(
        @StringRes title: Int?,
        @StringRes message: Int? = null,
        visibleImage: Boolean = true,
        visibleButton: Boolean = true,
    ) {
        // The title resource takes the app name as a format argument, and a null result from the
        // provider falls back to empty text.
        _titleText.value =
            if (title != null)
                resourcesProvider.getString(title, resourcesProvider.getString(R.string.app_name)) ?: EMPTY_TEXT
            else
                EMPTY_TEXT

        _messageText.value =
            if (message != null)
                resourcesProvider.getString(message) ?: EMPTY_TEXT
            else
                EMPTY_TEXT

        _imageVisible.value = visibleImage
        _buttonVisible.value = visibleButton
    }

    private fun eventSend(type: UnlockType) {
        when (type) {
            UnlockType.PIN -> screenEvent.shown("")
            UnlockType.FACE -> screenEvent.shown("")
            else -> Unit
        }
    }

    private fun getCounterError(): Int =
        cache.get(RETRY_COUNT_KEY)?.toInt() ?: 0

    private fun initTimer(timer: Long) {
        // Ticks every second. Each tick first asks the manager, so a lockout cleared elsewhere
        // ends the countdown early.
        securityTimer = object : CountDownTimer(timer, TIME_SECURITY_INTERVAL) {
            override fun onFinish() {
                removeSecurityLock()
            }

            override fun onTick(untilFinished: Long) {
                if (lockoutManager.hasSecurityLockout().not()) {
                    removeSecurityLock()
                    cancel()
                } else {
                    updateSecurityView(untilFinished)
                }
            }
        }
    }

    internal fun removeSecurityLock() {
        setCounterError(0)
        lockoutManager.clearSecurityLockout()
        configureLocked()
        // postValue hands the flag to the main thread asynchronously instead of setting it in
        // place.
        _isSecurityLockState.postValue(lockoutManager.hasSecurityLockout())
    }

    private fun securityTimer(timer: Long) {
        // Filled here so the lockout text shows without waiting for the timer's callbacks.
        updateSecurityView(timer)
        val securityTimer = timer(timer)
        securityTimer.start()
    }

    private fun setCounterError(counter: Int) {
        counterError = counter
        // Storing the count in the cache keeps it across instances. Every write, including a reset
        // to 0, rechecks the lockout limit.
        cache[RETRY_COUNT_KEY] = counterError.toString()
        checkSecurityLock()
    }

    private fun timer(timer: Long): CountDownTimer {
        // Cancels any running countdown first, so only the timer held in securityTimer drives the
        // view.
        securityTimer?.cancel()
        initTimer(timer)
        return checkNotNull(securityTimer)
    }

    internal fun updateSecurityView(untilFinished: Long) {
        _titleText.value = resourcesProvider.getString(R.string.app_unlock_locked_security, resourcesProvider.getString(R.string.app_name))

        // Rounds up to whole minutes: 90000 ms gives 1 + 1 = 2, 59999 ms gives 0 + 1 = 1, and
        // exactly 60000 ms shows 2.
        val time = untilFinished.toInt() / ONE_MINUTE_MS + 1
        val minutes = resourcesProvider.getQuantityString(R.plurals.minutes, time, time)

        val text = resourcesProvider.getString(R.string.app_unlock_locked_security_prompt, minutes)
        _messageText.value = text
        _buttonVisible.value = false
    }

    fun onFailure(type: UnlockType, error: String) {
        configureErrorState(type, error)
        _isUnlockState.value = true
    }

    fun onPause() {
        securityTimer?.cancel()
    }

    fun onResume() {
        // Restarts the countdown cancelled in onPause, using the manager's remaining time rather
        // than any timer state.
        _isSecurityLockState.value = lockoutManager.hasSecurityLockout()
        if (lockoutManager.hasSecurityLockout()) {
            configureSecurityLocked()
        } else {
            configureLocked()
        }
    }

    fun onSuccess(type: UnlockType, method: String) {
        when (type) {
            // Events report the count before it is reset, so a success after two failures carries
            // 2.
            UnlockType.PIN -> unlockEvent.pin().success(requestTime, getCounterError(), method)
            UnlockType.FACE -> unlockEvent.face().success(requestTime, getCounterError(), method)
            else -> Unit
        }
        setCounterError(0)
    }

    fun updateSelectedType(type: UnlockType) {
        requestTime = System.currentTimeMillis()
        // Only UNKNOWN counts as unlock state, and choosing PIN or FACE clears it.
        _isUnlockState.value = type == UnlockType.UNKNOWN
        eventSend(type)
    }

    companion object {
        const val EMPTY_TEXT = ""
        const val ONE_MINUTE_MS = 60 * 1000
        const val RETRY_COUNT = 3
        const val RETRY_COUNT_KEY = ""
        const val TIME_SECURITY_INTERVAL = 1000L
    }
}

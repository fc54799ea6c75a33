/*
 * Decides when the app must lock and drives that lock. Each call to startTimer creates a new
 * one-shot Timer that waits for the cached lockout duration. When it fires, checkToLockOnTimeout
 * locks only if lockout is still supported and timeoutLockEnabled is on. lockout() shows the
 * unlock screen only while the app is in the foreground. A separate security lockout stores an ISO
 * 8601 expiry timestamp in the cache, which getLockoutDate treats as active until that moment.
 * unlock() clears the locked flag and restarts the timer, but only if one was created before.
 */
package com.dramevik.mid.unlock

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mid.unlock.app.AppUnlockActivity
import com.dramevik.mobileid.common.listener.LifecycleListener
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.utils.getISO8601TimestampFormat
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import obfuscation.Keep
import java.text.ParseException
import java.util.Date
import java.util.Timer
import java.util.TimerTask

@Keep
internal class LockoutManager constructor(private val context: Context, private val cache: Cache, private val lifecycleListener: LifecycleListener) {

    private val log: Logger by LoggerFactory()
    var enabled = false
    var timeoutLockEnabled = true
    var locked = false
    private var lockoutTimer : Timer? = null
    private var currentLockoutTimerDuration: Long = 0

    fun isLockoutSupported(): Boolean {
        // Feature is disabled
        if (!enabled) return false

        // Do not lock if already locked
        if (locked) return false

        // Do not lock before registration is complete
        if(RegistrationState[context] != RegistrationState.REGISTERED) return false

        // Lockout is supported while a security lockout is still active, or when the timeout
        // duration is positive; a cached duration of 0 turns timeout locking off unless a security
        // lockout is pending.
        return hasSecurityLockout() || lockoutDuration > 0
    }

    private fun checkToLockOnTimeout() {
        if (isLockoutSupported() && timeoutLockEnabled) {
            lockout()
        }
    }

    fun lockout() {
        // The flag is set even when the app is in the background, and while it stays set
        // isLockoutSupported returns false, so later timeout and lockoutIfApplicable checks do
        // nothing until unlock().
        locked = true
        if (lifecycleListener.isAppInForeground()) {
            AppUnlockActivity.start(context)
        }
    }

    fun lockoutIfApplicable() {
        if (isLockoutSupported()) {
            lockout()
        }
    }

    /**
     * Returns the cached date only when it parses and still lies in the future; otherwise the
     * entry is removed and null is returned, so reading an expired or unparsable entry also
     * deletes it.
     */
    private fun getLockoutDate(cacheKey: String): Date? {
        var safe = false
        var lockoutDate: Date? = null
        val timestamp = cache[cacheKey]
        timestamp?.let {
            try {
                lockoutDate = getISO8601TimestampFormat().parse(it)
                // safe = the lockout date still lies in the future
                safe = Date().before(lockoutDate)
            } catch (e: ParseException) {
                log.e("", e)
            }
        }

        // Remove entry if no longer safe
        if (!safe) cache.remove(cacheKey)
        return lockoutDate.takeIf { safe }
    }

    private val lockoutDuration: Long
        get() {
            // With no cached value the timeout is 2 * 60 * 1000 = 120000 ms, that is two minutes;
            // a cached value is read as milliseconds.
            var lockoutDuration = DEFAULT_LOCKOUT_DURATION

            val durationText = cache[LOCKOUT_DURATION]
            if (durationText != null) lockoutDuration = durationText.toLong()

            return lockoutDuration
        }

    private val securityLockoutDuration: Long
        get() {
            var lockoutDuration = DEFAULT_SECURITY_LOCKOUT_DURATION

            val durationText = cache[SECURITY_LOCKOUT_DURATION]
            if (durationText != null) lockoutDuration = durationText.toLong()

            return lockoutDuration
        }


    private fun setLockoutTimer(cacheKey: String) {
        val now = Date().time
        // The expiry is now plus the security duration; with the default, 15 * 60 * 1000 = 900000
        // ms are added.
        val lockoutDate = Date(now + securityLockoutDuration)
        val lockoutDateStringDate = getISO8601TimestampFormat().format(lockoutDate)
        cache[cacheKey] = lockoutDateStringDate
    }

    fun doSecurityLockout() {
        setLockoutTimer(SECURITY_LOCKOUT_TIMER)
    }

    fun clearSecurityLockout() {
        cache.remove(SECURITY_LOCKOUT_TIMER)
    }

    fun hasSecurityLockout(): Boolean {
        val lockoutDate = getLockoutDate(SECURITY_LOCKOUT_TIMER)
        return lockoutDate != null
    }

    val securityLockoutRestOfTime: Long
        get() {
            var restOfTime: Long = 0
            (getLockoutDate(SECURITY_LOCKOUT_TIMER))?.let {
                // Remaining milliseconds until expiry; stays 0 when no security lockout is active.
                restOfTime = it.time - Date().time
            }
            return restOfTime
        }

    fun unlock() {
        locked = false
        resetLockoutTimer()
    }

    fun updateLockoutTimerIfSupported() {
        if (isLockoutSupported()) {
            updateLockoutTimer()
        }
    }

    fun updateLockoutTimer() {
        // Cancelling first means this manager keeps at most one pending timeout task.
        lockoutTimer?.let {
            it.cancel()
        }
        // The duration is captured here, and resetLockoutTimer reuses this value rather than
        // reading the cache again.
        currentLockoutTimerDuration = lockoutDuration
        if (currentLockoutTimerDuration > 0) {
            startTimer()
        }
    }

    fun resetLockoutTimer() {
        // Does nothing until updateLockoutTimer has created a timer; a cancelled Timer cannot be
        // scheduled again, so startTimer builds a new one.
        lockoutTimer?.let {
            it.cancel()
            startTimer()
        }
    }

    private fun startTimer() {
        // The task runs on the Timer's own non-daemon thread, not the main thread, so
        // checkToLockOnTimeout and lockout run there.
        lockoutTimer = Timer("", false)
        lockoutTimer!!.schedule(object : TimerTask() {
            override fun run() { checkToLockOnTimeout() }
        }, currentLockoutTimerDuration)
    }

    @Keep
    companion object {
        /**
         * Durations are in milliseconds.
         */
        const val DEFAULT_LOCKOUT_DURATION = 2 * 60 * 1000L
        const val DEFAULT_SECURITY_LOCKOUT_DURATION = 15 * 60 * 1000L
        // Cache entry keys
        const val SECURITY_LOCKOUT_TIMER_TIMESTAMP = ""
        const val SECURITY_LOCKOUT_TIMER = ""
        const val SECURITY_LOCKOUT_DURATION = ""
        const val LOCKOUT_DURATION = ""
    }
}

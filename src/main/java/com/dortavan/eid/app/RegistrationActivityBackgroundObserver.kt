/*
 * Watches an activity's lifecycle to cancel an enrollment that appears abandoned. ON_STOP records
 * that the activity went to the background. On a later ON_START, if registration state is
 * REGISTRATION_STARTED, a background IO task runs and cancels the enrollment only when the network
 * is available and the registration manager reports nothing in progress.
 */
package com.dortavan.eid.app

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.Launch
import com.dramevik.mobileid.enrollment.registration.RegistrationState
import com.dortavan.eid.registration.RegistrationManager
import com.dortavan.eid.registration.ui.cancel.EnrollmentCancel
import app.reflect.GeneratedMarker
import guard.LogTextDecoder
import guard.SaltSource

@GeneratedMarker
class RegistrationActivityBackgroundObserver(
  context: Context,
  registrationManager: RegistrationManager,
  enrollmentCancel: EnrollmentCancel
) : LifecycleObserver {
  private val context: Context
  private val registrationManager: RegistrationManager
  private val enrollmentCancel: EnrollmentCancel
  private val log: Logger by com.dramevik.mobileid.common.log.LoggerFactory()

  init {
    this.context = context
    this.registrationManager = registrationManager
    this.enrollmentCancel = enrollmentCancel
  }

  /**
   * The callback runs on an IO coroutine, not the caller's thread; without network, or while the
   * manager reports a transaction in progress, nothing happens.
   */
  private fun onTransactionExpired(function: () -> Unit) {
    registrationManager?.run {
      Launch.IO {
        if (EIDApp.isNetworkAvailable()) {
          val isInProgress = isInProgress()
          if (!isInProgress) {
            function()
          }
        }
      }
    }
  }

  /**
   * Starts false, so the first ON_START after creation never triggers a cancel check.
   */
  var wasSentToBackground = false

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun checkTransactionStillValid() {
    // Both conditions are required; a foreground return with any other registration state does
    // nothing.
    if (wasSentToBackground && RegistrationState.get(this.context) === RegistrationState.REGISTRATION_STARTED) {
      onTransactionExpired {
        log.i(LogTextDecoder.reveal("", (SaltSource.salt() xor -11941).toShort()))
        enrollmentCancel.cancel()
      }
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun markAsSentToBackground() {
    // Only ever set to true here.
    wasSentToBackground = true
  }
}

package com.dortavan.eid.cancellation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dortavan.eid.activity.info.AccountLockedActivity
import com.dortavan.eid.activity.info.DeviceRemovedActivity
import com.dortavan.eid.ui.welcome.WelcomeActivity
import com.dramevik.mid.requests.cancellation.CancellationService

/**
 * Screens shown when the issuer has cancelled this enrollment: the account locked, or the device removed
 * (which wipes the local enrollment); an account active again goes back through the launcher. Each replaces the
 * screens of the task.
 */
class CancellationNavigator(private val context: Context) : CancellationService.Navigator {

    override fun showAccountLocked() = show(AccountLockedActivity::class.java)

    override fun showDeviceRemoved() = show(DeviceRemovedActivity::class.java)

    override fun showAccountActive() = show(WelcomeActivity::class.java)

    private fun show(screen: Class<out Activity>) {
        context.startActivity(
            Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}

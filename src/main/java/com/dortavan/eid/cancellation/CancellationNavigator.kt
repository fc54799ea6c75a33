package com.dortavan.eid.cancellation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dortavan.eid.activity.info.AccountLockedActivity
import com.dortavan.eid.activity.info.DeviceRemovedActivity

/**
 * Screens shown when the issuer has cancelled this enrollment: the account locked, or the device removed
 * (which wipes the local enrollment). Each replaces the screens of the task.
 */
class CancellationNavigator(private val context: Context) {

    fun showAccountLocked() = show(AccountLockedActivity::class.java)

    fun showDeviceRemoved() = show(DeviceRemovedActivity::class.java)

    private fun show(screen: Class<out Activity>) {
        context.startActivity(
            Intent(context, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}

/*
 * Builds an alert dialog saying the nearby-devices permission is missing, with the app name from
 * settings in the message. Pressing OK requests the permission, and cancelling the dialog finishes
 * the host activity.
 */
package com.dramevik.mobileid.permission

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.permission.AndroidPermission
import com.dortavan.eid.R

class NearbyDevicesPermissionDialogBuilder(activity: Activity, permission: AndroidPermission, settings: Settings) : AlertDialog.Builder(activity) {

    init {
        setTitle(context.getString(R.string.nearby_devices_permission_not_granted_title))
        setMessage(context.getString(R.string.nearby_devices_permission_not_granted_message, settings.info.appName))
        setPositiveButton(R.string.ok) { _, _ -> permission.requestPermission() }
        // Cancelling the dialog, for example with back, ends the activity rather than leaving it
        // open without a request.
        setOnCancelListener { activity.finish() }
    }
}

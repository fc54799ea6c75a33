package com.dortavan.eid.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens this app's page of the system settings (where a permission refused for good can be granted). */
class SystemSettings(private val activity: Activity) {

    fun openSetttings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        activity.startActivity(intent)
    }
}

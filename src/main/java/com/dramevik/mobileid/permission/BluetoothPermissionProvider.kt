/*
 * Picks the permission controller for the running Android version: the Bluetooth controller from
 * API 31 (S) and the location controller below it. It starts observing the controller's navigation
 * on the activity's lifecycle and wraps it in a RequestPermissionController.
 */
package com.dramevik.mobileid.permission

import android.app.Activity
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.core.navigation.observeNavigation

object BluetoothPermissionProvider {

    private fun hasSdk31(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    fun provide(activity: Activity, settings: Settings): RequestPermissionController {
        val permissionController: PermissionController =
            if (hasSdk31()) BluetoothPermissionController(activity, settings)
            else LocationPermissionController(activity, settings)

        (permissionController as Navigator).observeNavigation(activity as LifecycleOwner)

        return RequestPermissionController(permissionController)
    }
}

package com.dramevik.mobileid.common.permission

import android.Manifest
import android.app.Activity

/**
 * The location permission, which Bluetooth scanning needs before Android 12.
 */
class LocationPermission(activity: Activity) :
    AndroidPermission(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE) {

    companion object {
        const val REQUEST_CODE = 102
    }
}

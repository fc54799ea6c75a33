package com.dramevik.mobileid.common.permission

import android.Manifest
import android.app.Activity

/**
 * The nearby devices permissions (Android 12 and later) of the Bluetooth transfers.
 */
class BluetoothPermission(activity: Activity) : AndroidPermission(
    activity,
    arrayOf(
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_ADVERTISE,
        Manifest.permission.BLUETOOTH_CONNECT
    ),
    REQUEST_CODE
) {

    companion object {
        const val REQUEST_CODE = 103
    }
}

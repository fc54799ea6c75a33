/*
 * Asks for the camera permission alone, under its own request code, so its answer can be told
 * apart.
 */
package com.dramevik.mobileid.common.permission

import android.Manifest
import android.app.Activity

class CameraPermission(activity: Activity) :
    AndroidPermission(activity, arrayOf(Manifest.permission.CAMERA), REQUEST_CODE) {

    companion object {
        const val REQUEST_CODE = 101
    }
}

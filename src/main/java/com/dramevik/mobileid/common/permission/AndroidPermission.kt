/*
 * Treats a set of Android runtime permissions as one: it is granted only when every one of them is
 * granted, all are requested together under one request code, and the answer is matched by that
 * code.
 */
package com.dramevik.mobileid.common.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * A [Permission] made of the Android [permissions], asked for by [activity] with [requestCode].
 */
open class AndroidPermission(
    private val activity: Activity,
    private val permissions: Array<String>,
    private val requestCode: Int
) : Permission {

    override val hasPermission: Boolean
        get() = permissions.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    override fun requestPermission() {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    override fun canRequest(): Boolean =
        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        onResult: (Boolean) -> Unit
    ) {
        // The activity passes the results of every permission request here, so answers with
        // another code are dropped and onResult is not called.
        if (requestCode != this.requestCode) return
        // Android gives an empty results array when the request is interrupted, and that case
        // counts as refused.
        onResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}

package com.dramevik.mobileid.common.permission

/**
 * A runtime permission the app asks the user for.
 */
interface Permission {

    val hasPermission: Boolean

    fun requestPermission()

    /** @return true while the permission may still be asked for (the user did not refuse it for good) */
    fun canRequest(): Boolean

    /**
     * Hands the answer to the request of this permission to [onResult] (true when granted); answers
     * to other requests are ignored.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        onResult: (Boolean) -> Unit
    )
}

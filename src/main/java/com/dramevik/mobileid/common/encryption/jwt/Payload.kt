package com.dramevik.mobileid.common.encryption.jwt

import org.json.JSONObject

/**
 * The claims of the app's authorization token: the user, the device and the expiry time (seconds).
 */
class Payload(val userId: String, val deviceId: String, val expiration: Long) {

    /** Reads the claims of the JSON [payload]. */
    constructor(payload: String) : this(JSONObject(payload))

    private constructor(json: JSONObject) : this(
        json.optString(USER_ID), json.optString(DEVICE_ID), json.optLong(EXPIRATION)
    )

    fun prepare(): JSONObject =
        JSONObject().put(USER_ID, userId).put(DEVICE_ID, deviceId).put(EXPIRATION, expiration)

    companion object {
        const val USER_ID = "sub"
        const val DEVICE_ID = "deviceId"
        const val EXPIRATION = "exp"
    }
}

package com.dramevik.mobileid.common.encryption.jwt

import org.json.JSONObject

/**
 * The header of a JSON web token.
 */
class Header(val algorithm: String, val type: String) {

    fun prepare(): JSONObject = JSONObject().put("alg", algorithm).put("typ", type)

    companion object {
        /** An ES256 (ECDSA P-256, SHA-256) signed token. */
        @JvmStatic
        fun default(): Header = Header("ES256", "JWT")
    }
}
